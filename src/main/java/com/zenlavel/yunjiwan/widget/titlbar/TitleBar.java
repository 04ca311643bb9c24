/*
 * Builds a 48 dp bar from three text views in a FrameLayout: a left and a right view from
 * createSideView, and a title view supplied by the style. The style is the static defaultStyle if
 * one was set before construction, otherwise a fresh TitleBarStyleBase. It also supplies the left
 * icon, and a background that is used only when the layout gave none. All three views report
 * clicks to this bar, whose onClick forwards them to mListener depending on which view was
 * clicked.
 */
package com.zenlavel.yunjiwan.widget.titlbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlavel.yunjiwan.helper.DensityUtil;

import app.titlebar.TitleBarHost;
import ui.callback.title.style.TitleBarStyleBase;

/**
 * Title bar with a left view (back icon by default), a centred title and a right view. The three
 * views report their clicks to mListener. The title can be given as android:text in the layout.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Shared by every TitleBar built after it is set; bars that already exist keep the style they
     * were built with.
     */
    public static TitleBarStyleBase defaultStyle;

    public TextView leftView;
    public TextView titleView;
    public TextView rightView;
    /**
     * Receives the three kinds of click; stays null until a host assigns it.
     */
    public TitleBarHost mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style is read only here, so setDefaultStyle must run before bars are inflated for it
        // to take effect.
        TitleBarStyleBase style = defaultStyle != null ? defaultStyle : new TitleBarStyleBase();
        int barHeight = DensityUtil.dp2px(context, 48);

        leftView = createSideView(context);
        // leftView must exist before setLeftIcon, which writes into it.
        setLeftIcon(style.getLeftIcon(context));

        titleView = style.createTitleView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // These settings run after createTitleView, so they override anything the style set on the
        // same properties.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);

        rightView = createSideView(context);

        // Reads android:text from the layout; if it is absent, getText returns null and the title
        // stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(array.getText(0));
        // A TypedArray must be recycled once read.
        array.recycle();

        // A background from the layout wins over the style's.
        if (getBackground() == null) {
            setBackground(style.getBackgroundDrawable(context));
        }

        // The title is as tall as the bar and centred in both directions.
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER);
        // Equal side margins keep the title centred and clear of the left and right views.
        titleParams.leftMargin = DensityUtil.dp2px(context, 60);
        titleParams.rightMargin = titleParams.leftMargin;
        // Children are added left, title, right; in a FrameLayout a later child draws over an
        // earlier one where they overlap.
        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, titleParams);
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        // The bar itself listens to all three views, so onClick tells them apart by reference.
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /** The left and right views: text with an optional icon, padded on both sides. */
    private static TextView createSideView(Context context) {
        TextView view = new AppCompatTextView(context);
        int sidePadding = DensityUtil.dp2px(context, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // Horizontal padding only; the height comes from the bar's layout params.
        view.setPadding(sidePadding, 0, sidePadding, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.parseColor("#333333"));
        // Gap between the icon and any text in the same view.
        view.setCompoundDrawablePadding(DensityUtil.dp2px(context, 5));
        return view;
    }

    public static void setDefaultStyle(TitleBarStyleBase style) {
        defaultStyle = style;
    }

    public void setLeftIcon(Drawable drawable) {
        // The icon goes in the left compound slot at its intrinsic size; null removes it.
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public Drawable getLeftIcon() {
        // Slot 0 of getCompoundDrawables is the left one, written by setLeftIcon.
        return leftView.getCompoundDrawables()[0];
    }

    public void setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public Drawable getRightIcon() {
        // Slot 2 is the right one, matching setRightIcon.
        return rightView.getCompoundDrawables()[2];
    }

    @Override
    public void onClick(View v) {
        // Clicks before a host is attached are dropped.
        if (mListener == null) {
            return;
        }
        // Compared by reference with the three views built in the constructor; a click from any
        // other view is ignored.
        if (v == leftView) {
            mListener.onLeftClick(v);
        } else if (v == titleView) {
            mListener.onTitleClick(v);
        } else if (v == rightView) {
            mListener.onRightClick(v);
        }
    }
}
