/*
 * Starts the looping loading phase of a SubmitButton when the preceding animation ends, by setting
 * the button's view state and attaching a SubmitProgressListener to a new animator stored on the
 * button.
 */
package app.submit;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.widget.view.SubmitButton;

/** 动作结束监听 */
public class SubmitEndListener implements Animator.AnimatorListener {
  public final SubmitButton button;

  public SubmitEndListener(SubmitButton button) {
    this.button = button;
  }

  @Override
  public void onAnimationStart(Animator animation) {}

  @Override
  public void onAnimationEnd(Animator animation) {
    button.viewState = 2;
    // When resultState is already 1, the view state still changes but no loading loop starts.
    if (button.resultState != 1) {
      // Values run from 0 to 1 over 2000 ms per cycle.
      button.loadingAnimator = ValueAnimator.ofFloat(0, 1);
      button.loadingAnimator.addUpdateListener(new SubmitProgressListener(button));
      button.loadingAnimator.setDuration(2000);
      // The loop repeats until it is stopped.
      button.loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
      button.loadingAnimator.start();
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {}

  @Override
  public void onAnimationRepeat(Animator animation) {}
}
