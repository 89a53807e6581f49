/*
 * Plays a bounce hint on a ViewPager2. An offset is animated from 0 to the given displacement,
 * then back to NO_OFFSET. Both phases feed their values to one UpdateListener, which holds a
 * shared IntHolder and this animator. The constructor requires the pager's first child to be a
 * RecyclerView. The AnimatorSet is kept in animatorSet, and BounceEndListener receives the end of
 * the sequence.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewPagerBounceAnimator {

   public static final int NO_OFFSET;
   public final RecyclerView recyclerView;
   public AnimatorSet animatorSet;
   public final ViewPager2 viewPager;

   static {
      // The rest offset that the reset phase returns to.
      NO_OFFSET = 0;
      new Defaults(null);
   }

   public ViewPagerBounceAnimator(ViewPager2 viewPager) {
      this.viewPager = viewPager;
      // Only the first child is checked; it is expected to be the pager's RecyclerView
      Iterator iterator = ViewGroupKt.getChildren(viewPager).iterator();
      Object first;
      if(!iterator.hasNext()) {
         first = null;
      } else {
         first = iterator.next();
      }

      RecyclerView recyclerView = null;
      if(first instanceof RecyclerView) {
         recyclerView = (RecyclerView)first;
      }

      // Throws NullPointerException when the pager has no children or its first child isn't a
      // RecyclerView, so construction fails early.
      Objects.requireNonNull(recyclerView);
      this.recyclerView = recyclerView;
   }

   public final void nudge(int displacementX) {
      // Both phases share one listener and one IntHolder, so whatever the listener stores there
      // carries over from the nudge into the reset.
      IntHolder startingVal = new IntHolder();
      UpdateListener updateListener = new UpdateListener(2, startingVal, this);
      // Slide out by displacementX, then settle back to rest
      ValueAnimator animNudge = ValueAnimator.ofInt(0, displacementX);
      // Total run time is 600 + 600 + 300 + 500 = 2000 ms, because the reset's start delay begins
      // only after the nudge ends.
      animNudge.setDuration(600L);
      animNudge.setStartDelay(600L);
      // With OvershootInterpolator, values go briefly past displacementX before settling, and past
      // 0 at the end of the reset.
      animNudge.setInterpolator(new OvershootInterpolator());
      animNudge.addUpdateListener(updateListener);
      ValueAnimator animReset = ValueAnimator.ofInt(displacementX, NO_OFFSET);
      animReset.setDuration(500L);
      animReset.setStartDelay(300L);
      animReset.setInterpolator(new OvershootInterpolator());
      animReset.addUpdateListener(updateListener);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playSequentially(animNudge, animReset);
      animatorSet.addListener(new BounceEndListener(this, displacementX));
      animatorSet.start();
      // Assigned after start, so the field points at the running set.
      this.animatorSet = animatorSet;
   }

   public static final class Defaults {

      public Defaults(DefaultConstructorMarker marker) {
      }
   }
}
