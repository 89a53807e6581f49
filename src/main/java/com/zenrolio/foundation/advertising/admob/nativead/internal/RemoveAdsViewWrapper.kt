/*
 * Wraps an existing native ad view in an inflated container that shows a remove-ads text, and
 * returns that container for the caller to attach in place of the ad view. Tapping the container
 * logs an analytics event and opens the purchase promotion.
 */
package com.zenrolio.foundation.advertising.admob.nativead.internal

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.zenrolio.foundation.advertising.admob.R
import unnamed.AnalyticsEvent
import unnamed.Logger
import unnamed.PurchaseDispatcher

object RemoveAdsViewWrapper {

    fun wrap(nativeAdview: View, @StringRes removeAdsText: Int): View {
        val context = nativeAdview.context

        val layoutInflater = LayoutInflater.from(context)
        val removeAdsViewWrapper = layoutInflater.inflate(R.layout.native_ad_remove_ads_wrapper, null) as ViewGroup

        val removeAdsTextView = removeAdsViewWrapper.findViewById<TextView>(R.id.remove_ads)
        removeAdsTextView.setText(removeAdsText)

        val removeAdsContainerView = removeAdsViewWrapper.findViewById<View>(R.id.remove_ads_container)
        removeAdsContainerView.setOnClickListener {
            Logger.logEvent(AnalyticsEvent("NativeAdsRemoveAdClick"))
            // The context must be an Activity, or this cast throws ClassCastException on click.
            PurchaseDispatcher.getInstance().purchaseFlow
                .showPromotion(context as Activity, "nativeAds")
        }

        // The ad view becomes a child of the wrapper, so it must not already have a parent, or
        // addView throws IllegalStateException.
        removeAdsViewWrapper.addView(nativeAdview)

        return removeAdsViewWrapper
    }
}
