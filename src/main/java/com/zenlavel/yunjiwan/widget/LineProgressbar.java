/*
 * Draws a horizontal progress bar. setProgress parses the value text and stores it with max.
 * onDraw paints the track over the whole view, then the filled part from the left edge; both are
 * rounded rectangles whose corner radius is half the height. onMeasure falls back to 100 by 4 dp
 * when the parent leaves the size open.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenlavel.yunjiwan.helper.DensityUtil;

/**
 * Thin horizontal bar with rounded ends: a faint track over the full width and a filled part for
 * value/max.
 */
public class LineProgressbar extends View {

    public float value;
    public int max = 100;
    public int trackColor = Color.parseColor("#33FFFFFF");
    public int progressColor = Color.parseColor("#38BF5B");
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public LineProgressbar(Context context) {
        this(context, null);
    }

    public LineProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value is a number as text, e.g. "0.6" or "35"; a value above max fills the bar.
     */
    public void setProgress(String value, int max) {
        // parseFloat throws on null or on text that is not a number, and nothing here catches it.
        this.value = Float.parseFloat(value);
        this.max = max;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the dp default unless the spec is EXACTLY or a smaller AT_MOST. For
        // example, an exact width of 300 px gives 300.
        int width = resolveSize(DensityUtil.dp2px(getContext(), 100), widthMeasureSpec);
        int height = resolveSize(DensityUtil.dp2px(getContext(), 4), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        paint.setColor(trackColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // For example, value 35 with max 100 fills 35% of the width, and value 150 is clamped to a
        // full bar. A max of 0 or less, or a value of 0 or less, draws only the track.
        float ratio = max > 0 ? Math.min(value / max, 1f) : 0;
        if (ratio > 0) {
            paint.setColor(progressColor);
            rect.set(0, 0, getWidth() * ratio, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
