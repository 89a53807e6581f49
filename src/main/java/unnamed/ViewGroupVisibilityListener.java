/*
 * Keeps a target view's visibility in step with an animator and a transition lifecycle,
 * suppressing layout of the parent view group while they run. The constructor turns suppression
 * on, the end and detach paths turn it off, and finish turns it back on. Visibility changes go
 * through TransitionViews and are skipped after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupVisibilityListener extends AnimatorListenerAdapter implements LifecycleListener {
    /**
     * Set by onAnimationCancel and never reset, so after a cancel no later callback changes the
     * target's visibility.
     */
    public boolean canceled = false;
    public final int endVisibility;
    public final ViewGroup parent;
    public final View target;
    public final boolean transitionsEnabled;
    /**
     * Last value passed to suppressLayout, not the view's visibility; it starts false, so the
     * constructor's call applies suppression.
     */
    public boolean visible;

    public ViewGroupVisibilityListener(int i, View view) {
        this.target = view;
        this.endVisibility = i;
        this.parent = (ViewGroup) view.getParent();
        this.transitionsEnabled = true;
        setParentVisible(true);
    }

    /**
     * Calls suppressLayout only when the value changes, so repeated calls do nothing; with no
     * parent the field stays as it was.
     */
    public final void setParentVisible(boolean z) {
        if (this.transitionsEnabled && this.visible != z) {
            ViewGroup viewGroup = this.parent;
            if (viewGroup == null) {
                return;
            }
            this.visible = z;
            LayoutSuppression.suppressLayout(viewGroup, z);
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onAttach(StateItem stateItem) {
    }

    /**
     * Ends suppression first, then applies endVisibility unless canceled.
     */
    @Override // unnamed.LifecycleListener
    public final void onDetach() {
        setParentVisible(false);
        if (!this.canceled) {
            TransitionViews.setTransitionVisibility(this.target, this.endVisibility);
        }
    }

    @Override // unnamed.LifecycleListener
    public final void onError(StateItem stateItem) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * The parent is invalidated after the change so it redraws with the new visibility;
     * suppression ends even after a cancel.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            TransitionViews.setTransitionVisibility(this.target, this.endVisibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        setParentVisible(false);
    }

    /**
     * Turns suppression back on and shows the target, since 0 is View.VISIBLE.
     */
    @Override // unnamed.LifecycleListener
    public final void onFinish() {
        setParentVisible(true);
        if (!this.canceled) {
            TransitionViews.setTransitionVisibility(this.target, 0);
        }
    }

    /**
     * The boolean is the reverse flag, so only a forward end runs the handling above.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (!z) {
            onAnimationEnd(animator);
        }
    }

    /**
     * Unregisters from the StateItem, so this listener gets no further events from it.
     */
    @Override // unnamed.LifecycleListener
    public final void onUpdate(StateItem stateItem) {
        stateItem.removeListener(this);
    }

    /**
     * On a reversed start the target is shown and the parent redrawn; a forward start does
     * nothing.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        if (z) {
            TransitionViews.setTransitionVisibility(this.target, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }
}
