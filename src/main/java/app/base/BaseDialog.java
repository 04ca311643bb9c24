/*
 * Builds and shows a dialog from a content view inflated ahead of time plus a set of window
 * settings. A Builder subclass collects the view, listeners and settings through chained setters.
 * create() then makes a BaseDialog, applies them to it and its window, and keeps it in the dialog
 * field. show() reuses that dialog and makes it only on first use. setContentView must run before
 * findViewById, before listeners go on found views, and before create.
 */
package app.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog built by a {@link Builder}.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
        // The title feature is dropped here, before create() sets the content view, since window
        // features must be requested before any content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Collects the content view and window settings; the dialog itself is made on create().
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends BaseDialog.Builder<?>> {

        public final Context context;
        /** Null until create() or show(). */
        public BaseDialog dialog;
        public View contentView;

        public int animationStyle;
        /**
         * These defaults give a centred, cancelable dialog that dims what lies behind it to half
         * strength.
         */
        public int gravity = Gravity.CENTER;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public boolean dimEnabled = true;
        public float dimAmount = 0.5F;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout at once (into a throwaway parent, so its layout params are kept), so
         * its views can be looked up before the dialog exists.
         */
        public B setContentView(@LayoutRes int id) {
            contentView = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
            // The unchecked cast lets a subclass declared as Builder<MyBuilder> chain its own
            // setters after the base ones.
            return (B) this;
        }

        public B setAnimationStyle(@StyleRes int id) {
            animationStyle = id;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // contentView is null before setContentView, so calling this earlier throws a
            // NullPointerException.
            return (V) contentView.findViewById(id);
        }

        public B setOnClickListener(View.OnClickListener listener, View... views) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
            return (B) this;
        }

        public boolean hasWindow() {
            // Stays true after dismiss(), as the dialog that was made is kept.
            return dialog != null;
        }

        @NonNull
        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public BaseDialog create() {
            // Each call makes a new dialog and replaces the one held, so settings changed later
            // need another create(); show() does not call it again once a dialog exists.
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            window.setWindowAnimations(animationStyle);
            window.setGravity(gravity);
            if (dimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(dimAmount);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return dialog;
        }

        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }
    }
}
