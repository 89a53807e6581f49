/*
 * Keeps an overlay view in step with a transition's animator. A reversed start adds the view to
 * the scene root's overlay and tags it on the start view; the view is removed again when the
 * animation ends, errors or pauses. overlayAttached records whether a removal is still owed, so
 * onError does not remove the view twice.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.calculator.freedecimal.R;

public final class OverlayTransitionListener extends AnimatorListenerAdapter
  implements TransitionListener
{
  /**
   * Starts true, so an error before any removal still removes the overlay.
   */
  public boolean overlayAttached;
  public final ViewGroup sceneRoot;
  public final View startView;
  public final TransitionSet transitionSet;
  public final View overlayView;
  
  @Override
  public final void onAttach(Transition paramTransition) {}
  
  @Override
  public final void onDetach() {}
  
  @Override
  public final void onUpdate(Transition paramTransition)
  {
    // Detaches itself from the transition on its first update callback.
    paramTransition.removeListener(this);
  }
  
  @Override
  public final void onFinish() {}
  
  public OverlayTransitionListener(TransitionSet paramTransitionSet, ViewGroup paramViewGroup, View paramView1, View paramView2)
  {
    overlayAttached = true;
    transitionSet = paramTransitionSet;
    sceneRoot = paramViewGroup;
    overlayView = paramView1;
    startView = paramView2;
  }
  
  public final void removeOverlayView()
  {
    // Clears the tag before removing, so the start view no longer points at a detached overlay
    // view.
    startView.setTag(R.id.save_overlay_view, null);
    sceneRoot.getOverlay().remove(overlayView);
    overlayAttached = false;
  }
  
  @Override
  public final void onError(Transition paramTransition)
  {
    if (overlayAttached) {
      removeOverlayView();
    }
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator)
  {
    removeOverlayView();
  }
  
  @Override
  public final void onAnimationEnd(Animator paramAnimator, boolean paramBoolean)
  {
    // Only a forward end removes the overlay; a reversed end leaves it in place.
    if (!paramBoolean) {
      removeOverlayView();
    }
  }
  
  @Override
  public final void onAnimationPause(Animator paramAnimator)
  {
    // Removes the view only from the overlay; the tag and overlayAttached are kept so that resume
    // can add it back.
    sceneRoot.getOverlay().remove(overlayView);
  }
  
  @Override
  public final void onAnimationResume(Animator paramAnimator)
  {
    // Re-attach the overlay view, or cancel if it was attached elsewhere meanwhile
    View localView = overlayView;
    if (localView.getParent() == null)
    {
      sceneRoot.getOverlay().add(localView);
      return;
    }
    transitionSet.cancel();
  }
  
  @Override
  public final void onAnimationStart(Animator paramAnimator, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      View localStartView = startView;
      View localView = overlayView;
      localStartView.setTag(R.id.save_overlay_view, localView);
      sceneRoot.getOverlay().add(localView);
      overlayAttached = true;
    }
  }
}
