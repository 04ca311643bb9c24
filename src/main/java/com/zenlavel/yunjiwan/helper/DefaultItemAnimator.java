package com.zenlavel.yunjiwan.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Animator that runs no animations: every animate call reports its holders finished at once and
 * returns false, so RecyclerView never waits for runPendingAnimations and items jump straight to
 * their final state.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator{
   @Override
   public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder,RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo,
                                             RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo1) {
        // Returning false tells RecyclerView no animation was scheduled for this holder; the
        // finish lets it remove and recycle the disappearing view.
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder,RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo,
                                           RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo1) {
        dispatchAnimationFinished(viewHolder);
        return false;

    }
    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder,
		RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo,
		RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo1) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder viewHolder,
		RecyclerView.ViewHolder viewHolder1,
		RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo,
		RecyclerView.ItemAnimator.ItemHolderInfo itemHolderInfo1) {
        dispatchAnimationFinished(viewHolder);
        if (viewHolder1 != viewHolder) {
            dispatchAnimationFinished(viewHolder1);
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
