/*
 * Draws a gauge. The public setters store label texts, sizes and colours and call invalidate, and
 * setProgress animates the progress through a ProgressAnimatorListener. onDraw works out the whole
 * layout from the current width and height on every pass. The arc radius is shrunk so the stroke
 * and the end labels fit inside the view. The value text is centred on the view's centre, the
 * category line sits below it, and the min and max labels sit below the arc ends.
 */
package com.zenlavel.yunjiwan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenlavel.yunjiwan.helper.DensityUtil;

import ui.callback.ProgressAnimatorListener;

/**
 * 270 degree arc gauge open at the bottom: the track in bottomProgressColor, the part for
 * progress/max in topProgressColor, the value and its category in the centre and the min and max
 * labels under the two ends. Text sizes are in pixels.
 */
public class RoundProgressBar extends View {

    /** The arc starts at the lower left and runs clockwise over 270 degrees. */
    public static final float START_ANGLE = 135;
    /**
     * The track sweeps the full SWEEP_ANGLE; the filled arc sweeps SWEEP_ANGLE times the progress
     * ratio, both starting at START_ANGLE.
     */
    public static final float SWEEP_ANGLE = 270;

    public int max = 100;
    /**
     * setProgress does not assign this field itself. It hands the animator a
     * ProgressAnimatorListener holding this view, and onDraw reads whatever value is here at the
     * time.
     */
    public float progress;
    public String minText = "";
    public float minTextSize;
    public String maxText = "";
    public float maxTextSize;
    public int bottomProgressColor = Color.parseColor("#33FFFFFF");
    public int topProgressColor = Color.WHITE;
    public String description = "";
    public float fontSize;
    public String centreText = "";
    public float centreTextSize;
    public int centreTextColor = Color.WHITE;

    public float strokeWidth;
    public Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF arcBounds = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = DensityUtil.dp2px(context, 8);
        minTextSize = DensityUtil.dp2px(context, 12);
        maxTextSize = minTextSize;
        fontSize = DensityUtil.dp2px(context, 14);
        centreTextSize = DensityUtil.dp2px(context, 30);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each arc end by half the stroke width; onDraw allows for this by
        // adding strokeWidth / 2 when it places the end labels.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Centre alignment makes the x passed to drawText the middle of each text, so every text
        // centres on centerX or on an arc end.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int max) {
        this.max = max;
        invalidate();
    }

    /** Animates the arc from 0 up to the new progress. */
    public void setProgress(float progress) {
        // Each call starts a new one-second animation from 0. No reference to the animator is
        // kept, so one still running from an earlier call is not cancelled here.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.start();
    }

    public void setMinLabel(String text) {
        minText = text;
        invalidate();
    }

    /**
     * Sizes passed to the setters are in pixels, while the constructor defaults come from dp.
     */
    public void setMinLabelSize(int size) {
        minTextSize = size;
        invalidate();
    }

    public void setMaxLabel(String text) {
        maxText = text;
        invalidate();
    }

    public void setMaxLabelSize(int size) {
        maxTextSize = size;
        invalidate();
    }

    /**
     * setStartColor sets the track colour and setEndColor sets the filled arc colour; they are not
     * the two ends of a gradient.
     */
    public void setStartColor(int color) {
        bottomProgressColor = color;
        invalidate();
    }

    public void setEndColor(int color) {
        topProgressColor = color;
        invalidate();
    }

    /**
     * The category text is drawn in centreTextColor at size fontSize.
     */
    public void setCategoryText(String text) {
        description = text;
        invalidate();
    }

    public void setCategoryTextSize(int size) {
        fontSize = size;
        invalidate();
    }

    public void setValueText(String text) {
        centreText = text;
        invalidate();
    }

    public void setValueTextSize(int size) {
        centreTextSize = size;
        invalidate();
    }

    public void setTextColor(int color) {
        centreTextColor = color;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is a 160 dp square. When the width and height differ, onDraw uses the
        // smaller half for the radius.
        int size = DensityUtil.dp2px(getContext(), 160);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Room below the arc ends for the min and max labels.
        float labelSpace = Math.max(minTextSize, maxTextSize);
        // For example, in a 400 by 400 px view with stroke 24 and labels 36, the radius is 200 -
        // 12 - 18 = 170.
        float radius = Math.min(getWidth() / 2f, getHeight() / 2f) - strokeWidth / 2 - labelSpace / 2;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(bottomProgressColor);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Values above max fill the whole arc.
        float ratio = max > 0 ? Math.min(progress / max, 1f) : 0;
        if (ratio > 0) {
            arcPaint.setColor(topProgressColor);
            canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * ratio, false, arcPaint);
        }

        textPaint.setColor(centreTextColor);
        textPaint.setTextSize(centreTextSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the middle of the text sits on centerY.
        float valueBaseline = centerY - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(centreText, centerX, valueBaseline, textPaint);

        textPaint.setTextSize(fontSize);
        // The category baseline is one descent plus one category text size below the value
        // baseline. metrics still holds the value text's sizes because it was read before the size
        // changed.
        canvas.drawText(description, centerX, valueBaseline + metrics.descent + fontSize, textPaint);

        // The two ends sit at 135 and 45 degrees; the labels go just below them.
        float endOffset = (float) (radius * Math.cos(Math.toRadians(45)));
        // For example, with centerY 200, the baseline is 200 + 120 + 12 + 36 = 368, which is
        // inside a 400 px view.
        float labelBaseline = centerY + endOffset + strokeWidth / 2 + labelSpace;
        textPaint.setTextSize(minTextSize);
        canvas.drawText(minText, centerX - endOffset, labelBaseline, textPaint);
        textPaint.setTextSize(maxTextSize);
        canvas.drawText(maxText, centerX + endOffset, labelBaseline, textPaint);
    }
}
