package unnamed;

import android.animation.ValueAnimator;

/**
 * Scrolls the pager's list by the change in the animated offset since the last frame; the holder
 * keeps the offset already applied.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final IntHolder applied;
    public final ViewPagerBounceAnimator animator;

    public UpdateListener(int kind, IntHolder applied, ViewPagerBounceAnimator animator) {
        this.kind = kind;
        this.applied = applied;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int offset = (Integer) animation.getAnimatedValue();
        animator.recyclerView.scrollBy(offset - applied.value, 0);
        applied.value = offset;
    }
}
