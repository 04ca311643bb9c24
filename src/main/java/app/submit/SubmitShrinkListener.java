/*
 * Drives a SubmitButton's shrink animation by storing each integer animated value in shrinkValue
 * and redrawing; once the value reaches shrinkTargetValue, the paint switches to a light gray
 * stroke.
 */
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
    // The cast needs an int-valued animator.
    button.shrinkValue = (Integer) animation.getAnimatedValue();
    if (button.shrinkValue == button.shrinkTargetValue) {
      button.buttonPaint.setColor(Color.parseColor("#DDDDDD"));
      button.buttonPaint.setStyle(Paint.Style.STROKE);
    }
    button.invalidate();
  }
}
