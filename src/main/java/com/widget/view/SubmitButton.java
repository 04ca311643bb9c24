package com.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose submit animation state the app.submit listeners keep: viewState, the shrink towards
 * shrinkTargetValue, then the loading loop; no screen uses it.
 */
public class SubmitButton extends AppCompatButton {

    /**
     * These fields are public and changed from outside. This class itself never reads or writes
     * them.
     */
    public int viewState;
    public int resultState;
    public ValueAnimator loadingAnimator;
    public float loadingProgress;
    public int shrinkValue;
    public int shrinkTargetValue;
    /**
     * Anti-aliased so that shapes drawn with this paint have smooth edges.
     */
    public Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
