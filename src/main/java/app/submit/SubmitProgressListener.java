package app.submit;

import android.animation.ValueAnimator;

import com.widget.view.SubmitButton;

/** 动画进度监听 */
public final class SubmitProgressListener
    implements ValueAnimator.AnimatorUpdateListener {
  public final SubmitButton button;

  public SubmitProgressListener(SubmitButton button) {
    this.button = button;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    SubmitButton submitButton = this.button;
    // Stores the float fraction from 0 to 1 and redraws the button.
    submitButton.loadingProgress = (float) animation.getAnimatedValue();
    submitButton.invalidate();
  }
}
