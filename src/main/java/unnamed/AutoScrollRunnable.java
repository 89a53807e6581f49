/*
 * Advances a paging view one item at a time in a loop. Each run moves the pager to the next item,
 * wrapping to the first, then posts itself again after 2600 ms, and it stops once the view is
 * detached.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class AutoScrollRunnable implements Runnable {
public final AutoScrollView owner;

public AutoScrollRunnable(AutoScrollView owner) {
   this.owner = owner;
}

@Override
public final void run() {
   AutoScrollView owner = this.owner;
   // Returning without posting again ends the loop.
   if (!owner.isAttachedToWindow()) {
      return;
   }

   ViewPager2 pager = AutoScrollView.getBinding(owner).pager;
   // Example: item 4 of 5 gives (4 + 1) % 5 = 0. The list must be non-empty, since a modulo by
   // zero throws.
   int nextItem = (AutoScrollView.getBinding(owner).pager.getCurrentItem() + 1) % AutoScrollView.getAdapter(owner).items.size();
   int pageWidth = owner.getWidth() - owner.getPaddingLeft() - owner.getPaddingRight();
   int spacing = owner.spacing;
   PagerScroller.scrollTo(pager, nextItem, pageWidth - spacing - spacing);
   owner.getHandler().postDelayed(this, 2600L);
}
}
