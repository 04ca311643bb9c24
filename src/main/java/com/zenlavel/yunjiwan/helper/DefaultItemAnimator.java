package com.zenlavel.yunjiwan.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Animator that runs no animations: every animate call reports its holders finished at once and
 * returns false, so RecyclerView never waits for runPendingAnimations and items jump straight to
 * their final state.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator{
   @Override
   public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder,RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
                                             RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        // Returning false tells RecyclerView no animation was scheduled for this holder; the
        // finish lets it remove and recycle the disappearing view.
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder,RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
                                           RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;

    }
    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder,
		RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
		RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder,
		RecyclerView.ViewHolder newHolder,
		RecyclerView.ItemAnimator.ItemHolderInfo preLayoutInfo,
		RecyclerView.ItemAnimator.ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(oldHolder);
        if (newHolder != oldHolder) {
            dispatchAnimationFinished(newHolder);
        }
        return false;
    }

    /**
     * Nothing is ever queued, so there is nothing to start here.
     */
    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void endAnimations() {
    }

    /**
     * Always false, since no animation is ever started or tracked.
     */
    @Override
    public boolean isRunning() {
        return false;
    }
}
