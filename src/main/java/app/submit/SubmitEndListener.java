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
    SubmitButton submitButton = this.button;
    // On end, viewState becomes 2. Unless resultState is 1, a 2-second loading loop starts.
    submitButton.viewState = 2;
    if (submitButton.resultState != 1) {
      submitButton.loadingAnimator = ValueAnimator.ofFloat(0, 1);
      submitButton.loadingAnimator.addUpdateListener(new SubmitProgressListener(submitButton));
      submitButton.loadingAnimator.setDuration(2000);
      // A repeat count of -1 repeats the loop until it is stopped.
      submitButton.loadingAnimator.setRepeatCount(-1);
      submitButton.loadingAnimator.start();
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {}

  @Override
  public void onAnimationRepeat(Animator animation) {}
}
