/*
 * Copies each animated value into the button's loadingProgress and invalidates it, so the next
 * draw uses the new progress.
 */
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
    // The cast needs a float animator, like the one SubmitEndListener creates.
    button.loadingProgress = (float) animation.getAnimatedValue();
    button.invalidate();
  }
}
