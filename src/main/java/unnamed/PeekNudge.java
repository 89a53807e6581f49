/*
 * A Runnable wrapper: run calls the animator's nudge with the stored displacement, while kind is
 * only stored and plays no part in run.
 */
package unnamed;

/**
 * Starts the keypad pager's peek nudge.
 */
public final class PeekNudge implements Runnable {
    public final ViewPagerBounceAnimator animator;
    public final int displacement;
    public final int kind;

    public PeekNudge(ViewPagerBounceAnimator animator, int displacement, int kind) {
        this.animator = animator;
        this.displacement = displacement;
        this.kind = kind;
    }

    @Override
    public final void run() {
        animator.nudge(displacement);
    }
}
