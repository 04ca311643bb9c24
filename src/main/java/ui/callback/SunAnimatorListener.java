/*
 * Moves the sun icon along an arc as the animator advances the angle in degrees, then redraws the
 * view.
 */
package ui.callback;

import android.animation.ValueAnimator;

import com.zenlavel.yunjiwan.helper.DensityUtil;
import com.zenlavel.yunjiwan.widget.SunView;

public class SunAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SunView sunView;

    public SunAnimatorListener(SunView sunView) {
        this.sunView = sunView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        sunView.angle = (float) animator.getAnimatedValue();
        // At angle 90, cos is 0 and sin is 1, so iconX is centerX/2 minus 10dp and iconY is 18dp.
        // At angle 0, iconX is reduced by the radius and iconY becomes the radius plus 18dp.
        sunView.iconX = sunView.centerX / 2 - (float) (sunView.radius * Math.cos(sunView.angle * Math.PI / 180)) - DensityUtil.dp2px(sunView.context, 10);
        sunView.iconY = sunView.radius - (float) (sunView.radius * Math.sin(sunView.angle * Math.PI / 180)) + DensityUtil.dp2px(sunView.context, 18);
        sunView.invalidate();
    }
}
