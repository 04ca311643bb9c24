/*
 * An EditText for search boxes. While its hint is showing, it draws a search icon and shifts the
 * canvas so the icon and hint sit together in the middle; otherwise it shows the icon at the left
 * edge or hides it. Styled attributes are read once during construction. When the context is an
 * Activity, a soft-keyboard listener then sets hintShowing, the hint text and the gravity, and
 * onDraw reads those values on every draw. Each text change reschedules debounceTask to run 500 ms
 * later, and detaching from the window cancels a pending run.
 */
package com.zenlavel.yunjiwan.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.zenlavel.yunjiwan.helper.SoftKeyBoardListener;
import com.zhengjieweather.app.R;

@SuppressLint("AppCompatCustomView")
public class SearchEditText extends EditText {

    /**
     * Read by onDraw and initAttributes; when false the view draws like a plain EditText and no
     * keyboard listener is registered.
     */
    public boolean customDrawEnabled = true;
    public boolean iconAlwaysVisible, centerTextOnFocus, hintCentered;
    public int searchIconRes;
    public String placeholder = "";
    public Runnable debounceTask = () -> {
        // text停止变化500毫秒后执行，目前没有操作
    };
    public static final int DEFAULT_ZERO = 0;
    public boolean hintShowing = true;//软键盘hint是否显示
    /**
     * Captured once in initAttributes and put back whenever the keyboard hides with the field
     * empty, so a hint set later through setHint is replaced on the next hide.
     */
    public String originalHint;
    public Context context;

    public SearchEditText(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Without attributes, hintCentered and centerTextOnFocus stay false and searchIconRes stays 0,
     * while customDrawEnabled keeps its initial true.
     */
    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
            hintCentered = a.getBoolean(R.styleable.SearchEditText_hintCentered, true);
            iconAlwaysVisible = a.getBoolean(R.styleable.SearchEditText_showIconAlways, false);
            centerTextOnFocus = a.getBoolean(R.styleable.SearchEditText_textCenterOnFocus, true);
            customDrawEnabled = a.getBoolean(R.styleable.SearchEditText_isCustomDraw, true);
            searchIconRes = a.getResourceId(R.styleable.SearchEditText_drawableSearch, R.drawable.ic_search);
            a.recycle();
        }

        // Only an Activity context gets the listener, so in any other context hintShowing stays
        // true and the hint is never cleared.
        if (context instanceof Activity && customDrawEnabled) {
            originalHint = getHint() != null ? getHint().toString() : null;
            SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                // Keyboard up: clear the hint and mark it hidden so onDraw stops centering, and
                // center typed text only when textCenterOnFocus allows it.
                @Override
                public void keyBoardShow(int height) {
                    setCursorVisible(true);
                    hintShowing = false;
                    setHint("");
                    setGravity(centerTextOnFocus ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
                }

                @Override
                public void keyBoardHide(int height) {
                    setCursorVisible(false);
                    // Only an empty field gets its hint back; with text present hintShowing stays
                    // false and the text stays vertically centered at the left.
                    if (TextUtils.isEmpty(getText().toString())) {
                        hintShowing = true;
                        if (!TextUtils.isEmpty(originalHint)) {
                            setGravity(Gravity.CENTER_VERTICAL);
                        }
                        setHint(originalHint);
                    } else {
                        hintShowing = false;
                        setGravity(Gravity.CENTER_VERTICAL);
                    }
                }

            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(debounceTask);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Removing first means a burst of typing keeps pushing the run back, so debounceTask fires
        // once, 500 ms after the last change.
        removeCallbacks(debounceTask);
        postDelayed(debounceTask, 500); // Delay of 500 milliseconds
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!customDrawEnabled) {
            super.onDraw(canvas);
            return;
        }

        // The canvas shifts right by half the width left after paddings, icon, drawable padding
        // and hint, e.g. width 400, paddings 20 and 20, hint 100, icon 24 and drawable padding 8
        // give a total of 132 and a shift of (400 - 132 - 40) / 2 = 114.
        if (hintCentered && hintShowing) {
            setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(searchIconRes), null, null, null);
            float hintWidth = getHint() != null ? getPaint().measureText(getHint().toString()) : 0;
            int drawablePadding = getCompoundDrawablePadding();
            float drawableWidth = context.getDrawable(searchIconRes).getIntrinsicWidth();
            float totalContentWidth = hintWidth + drawableWidth + drawablePadding;
            canvas.translate((getWidth() - totalContentWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
        } else if (iconAlwaysVisible) {
            setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(searchIconRes), null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        super.onDraw(canvas);
    }
}
