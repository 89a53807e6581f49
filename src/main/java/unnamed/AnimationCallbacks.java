/*
 * Callbacks that report an animation's start, cancellation and end.
 */
package unnamed;

public interface AnimationCallbacks {
   void onAnimationStart();

   void onAnimationCancel();

   void onAnimationEnd();
}
