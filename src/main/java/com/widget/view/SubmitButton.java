package com.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.submit.SubmitEndListener;
import app.submit.SubmitShrinkListener;

/**
 * Button drawn as a filled pill. submit() shrinks it to a circle (viewState 1), then a turning arc
 * shows loading (viewState 2) until a result (resultState) is known.
 */
public class SubmitButton extends AppCompatButton {

    public static final int STATE_NONE = 0;
    public static final int STATE_SUBMIT = 1;
    public static final int STATE_LOADING = 2;

    public int viewState = STATE_NONE;
    public int resultState;
    public ValueAnimator loadingAnimator;
    public float loadingProgress;
    public int shrinkValue;
    public int shrinkTargetValue;
    public int buttonColor = Color.parseColor("#38BF5B");
    public Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint loadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pill is drawn in onDraw instead of the theme's button background.
        setBackground(null);
        float stroke = getResources().getDisplayMetrics().density * 2;
        buttonPaint.setColor(buttonColor);
        buttonPaint.setStyle(Paint.Style.FILL);
        buttonPaint.setStrokeWidth(stroke);
        loadingPaint.setColor(buttonColor);
        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setStrokeWidth(stroke);
    }

    /** Starts the shrink; the loading loop follows when it ends. */
    public void submit() {
        if (viewState != STATE_NONE) {
            return;
        }
        viewState = STATE_SUBMIT;
        shrinkTargetValue = getHeight();
        ValueAnimator shrinkAnimator = ValueAnimator.ofInt(getWidth(), getHeight());
        shrinkAnimator.addUpdateListener(new SubmitShrinkListener(this));
        shrinkAnimator.addListener(new SubmitEndListener(this));
        shrinkAnimator.setDuration(300);
        shrinkAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (viewState == STATE_NONE) {
            float radius = getHeight() / 2f;
            rect.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, radius, radius, buttonPaint);
            // The text only shows on the full-width button.
            super.onDraw(canvas);
            return;
        }
        float inset = buttonPaint.getStrokeWidth() / 2;
        float left = (getWidth() - shrinkValue) / 2f;
        rect.set(left + inset, inset, left + shrinkValue - inset, getHeight() - inset);
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, buttonPaint);
        if (viewState == STATE_LOADING) {
            // A quarter arc going once round the circle per loop.
            canvas.drawArc(rect, 360 * loadingProgress - 90, 90, false, loadingPaint);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loading loop repeats forever, so it must not outlive the view.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
    }
}
