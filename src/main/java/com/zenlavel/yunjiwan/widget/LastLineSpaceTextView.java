package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that drops the extra line spacing some platforms add below the last line, so text with
 * lineSpacingExtra lines up with its neighbours at the bottom.
 */
public class LastLineSpaceTextView extends AppCompatTextView {

    public Rect lineBounds = new Rect();

    public LastLineSpaceTextView(Context context) {
        super(context);
    }

    public LastLineSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastLineSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first, because getLayout() and the measured height come from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int extra = getLastLineExtraSpace();
        if (extra > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - extra);
        }
    }

    /**
     * Space between the last line's descent and its bounds; 0 when the whole text is not laid out
     * in the measured height (e.g. cut by maxLines).
     */
    public int getLastLineExtraSpace() {
        Layout layout = getLayout();
        int lastLine = getLineCount() - 1;
        // The check compares the content height with the layout height. A mismatch means lines are
        // hidden or extra space was added, and the height is left alone.
        if (layout == null || lastLine < 0
                || getMeasuredHeight() - getPaddingTop() - getPaddingBottom() != layout.getHeight()) {
            return 0;
        }
        int baseline = getLineBounds(lastLine, lineBounds);
        // Example: lineBounds.bottom 120, baseline 100 and descent 8 give 12px, which is trimmed
        // from the measured height.
        return lineBounds.bottom - (baseline + layout.getPaint().getFontMetricsInt().descent);
    }
}
