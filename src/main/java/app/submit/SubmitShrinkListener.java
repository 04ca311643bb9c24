package app.submit;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;

import com.widget.view.SubmitButton;

/** 收缩动画 */
public final class SubmitShrinkListener implements ValueAnimator.AnimatorUpdateListener {
  public final SubmitButton button;

  public SubmitShrinkListener(SubmitButton button) {
    this.button = button;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    SubmitButton submitButton = button;
    // Stores the animated value; once it reaches the target, the paint switches to a #DDDDDD
    // stroke outline.
    submitButton.shrinkValue = (Integer) animation.getAnimatedValue();
    if (submitButton.shrinkValue == submitButton.shrinkTargetValue) {
      submitButton.buttonPaint.setColor(Color.parseColor("#DDDDDD"));
      submitButton.buttonPaint.setStyle(Paint.Style.STROKE);
    }
    // Redraws on every frame, including the last one.
    submitButton.invalidate();
  }
}
