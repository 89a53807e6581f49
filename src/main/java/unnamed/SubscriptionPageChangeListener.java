/*
 * ViewPager2 callback that logs a SubscriptionScreenUserSwipe analytics event on each page
 * selection and ignores scroll state and offset changes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class SubscriptionPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public SubscriptionPageChangeListener() {
    }

    @Override  // androidx.viewpager2.widget.ViewPager2$a
    public final void onPageScrollStateChanged(int state) {
    }

    @Override  // androidx.viewpager2.widget.ViewPager2$a
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * ViewPager2 also calls this when the current item is set from code.
     */
    @Override  // androidx.viewpager2.widget.ViewPager2$a
    public final void onPageSelected(int position) {
        Logger.INSTANCE.log(new AnalyticsEvent("SubscriptionScreenUserSwipe", null, 2, null));
    }
}
