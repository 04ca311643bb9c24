/*
 * Animator update listener that copies each animated value into the round progress bar and redraws
 * it.
 */
package ui.callback;

import android.animation.ValueAnimator;

import com.zenlavel.yunjiwan.widget.RoundProgressBar;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final RoundProgressBar progressBar;

    public ProgressAnimatorListener(RoundProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, such as from ofFloat; any other type throws
        // ClassCastException.
        progressBar.progress = (float) animator.getAnimatedValue();
        progressBar.invalidate();
    }
}
