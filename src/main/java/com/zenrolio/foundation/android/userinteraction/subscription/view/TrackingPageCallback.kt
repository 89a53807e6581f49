/*
 * Reports an analytics event each time the pager settles on a newly selected page. Scroll state
 * and scroll offset changes are ignored, so plain dragging sends nothing.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import analytics.AnalyticsEvent
import androidx.viewpager2.widget.ViewPager2
import tracking.track

internal class TrackingPageCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }

    override fun onPageSelected(position: Int) =
        track(AnalyticsEvent("SubscriptionScreenUserSwipe"))

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // no-op
    }
}
