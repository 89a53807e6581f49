/*
 * Every AnimationCallbacks method here is empty, so subclasses override only the ones they need.
 */
package unnamed;

public class NoOpAnimationListener implements AnimationCallbacks {
    @Override // unnamed.AnimationCallbacks
    public void onAnimationCancel() {
    }

    @Override // unnamed.AnimationCallbacks
    public void onAnimationEnd() {
    }

    @Override // unnamed.AnimationCallbacks
    public void onAnimationStart() {
    }
}
