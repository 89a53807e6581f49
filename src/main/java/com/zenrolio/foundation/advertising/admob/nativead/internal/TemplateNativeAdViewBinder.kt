/*
 * Builds a ready-to-show NativeAdView by inflating a small or medium template, filling it with the
 * ad's assets and registering each asset view on the ad view. One primary color, taken from the
 * config or from a resource fallback, fills the call-to-action background and draws the outline
 * and text of the ad label. The secondary line shows the star rating if there is one, otherwise
 * the advertiser, otherwise the store, otherwise nothing. The ad is registered only at the end,
 * after every asset view has been assigned.
 */
package com.zenrolio.foundation.advertising.admob.nativead.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorInt
import com.zenrolio.foundation.advertising.admob.R
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewConfig
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewType
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import kotlin.math.roundToInt
import unnamed.ColorCompat
import unnamed.DimensionConverter

class TemplateNativeAdViewBinder : NativeAdViewBinder {

    override fun bind(
        context: Context,
        nativeAd: NativeAd,
        adViewConfig: NativeAdViewConfig,
    ): NativeAdView {
        val inflater = LayoutInflater.from(context)
        // Any view type other than TEMPLATE_MEDIUM uses the small layout.
        val viewLayout = if (adViewConfig.viewType == NativeAdViewType.TEMPLATE_MEDIUM) {
            R.layout.native_ad_template_medium
        } else {
            R.layout.native_ad_template_small
        }

        // The cast requires the root of both layouts to be a NativeAdView.
        val adView = inflater.inflate(viewLayout, null) as NativeAdView
        val primaryColor = getPrimaryColor(context, adViewConfig.primaryColor)

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        val adHeadline = adView.findViewById<TextView>(R.id.ad_headline)
        adHeadline.text = nativeAd.headline
        adView.headlineView = adHeadline

        val adCallToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        adCallToAction.text = nativeAd.callToAction
        adCallToAction.background = buildAdCallToActionBackgroundDrawable(primaryColor)
        adView.callToActionView = adCallToAction

        // The safe call lets a layout leave out ad_body, in which case no body view is registered.
        adView.findViewById<TextView>(R.id.ad_body)?.also { adBody ->
            adBody.text = nativeAd.body
            adView.bodyView = adBody
        }

        val adIcon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        if (nativeAd.icon != null) {
            adIcon.setImageDrawable(nativeAd.icon!!.drawable)
            adIcon.visibility = VISIBLE
        } else {
            // The icon view is still registered below, even when it is hidden.
            adIcon.visibility = GONE
        }

        adView.iconView = adIcon

        val starRating = nativeAd.starRating
        val starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)
        val advertiserOrStoreOrEmptyView = adView.findViewById<TextView>(R.id.ad_secondary)

        // A rating of 0 counts as no rating: 4.5 shows the stars, while 0.0 falls through to the
        // advertiser or store text.
        if (starRating != null && starRating > 0) {
            starRatingView.rating = starRating.toFloat()
            starRatingView.visibility = VISIBLE
            adView.starRatingView = starRatingView
            advertiserOrStoreOrEmptyView.visibility = GONE
        } else {
            advertiserOrStoreOrEmptyView.visibility = VISIBLE
            starRatingView.visibility = GONE
            val advertiser = nativeAd.advertiser
            if (!advertiser.isNullOrBlank()) {
                advertiserOrStoreOrEmptyView.text = nativeAd.advertiser
                adView.advertiserView = advertiserOrStoreOrEmptyView
            } else {
                val store = nativeAd.store
                if (!store.isNullOrBlank()) {
                    advertiserOrStoreOrEmptyView.text = nativeAd.store
                    adView.storeView = advertiserOrStoreOrEmptyView
                } else {
                    // With no rating, advertiser or store, the line stays visible but empty, and
                    // no asset view is registered for it.
                    advertiserOrStoreOrEmptyView.text = ""
                }
            }
        }

        val adLabel = adView.findViewById<TextView>(R.id.ad_label)
        adLabel.background = buildAdLabelBackgroundDrawable(primaryColor)
        adLabel.setTextColor(primaryColor)

        adView.registerNativeAd(nativeAd, mediaView)

        return adView
    }

    @ColorInt
    private fun getPrimaryColor(context: Context, @ColorInt primaryColor: Int): Int {
        // -1 means unset. Opaque white is also -1 as a ColorInt, so an explicit white gets the
        // resource fallback as well.
        if (primaryColor != -1) {
            return primaryColor
        }

        return ColorCompat.getColor(context, R.color.native_primary)
    }

    private fun buildAdCallToActionBackgroundDrawable(@ColorInt backgroundColor: Int): Drawable {
        // Eight values give an x and a y radius for each of the four corners, so every corner gets
        // the same 4-unit rounding.
        val roundRadiusArray = FloatArray(8) { DimensionConverter.toPx(4.0f, 1) }

        return ShapeDrawable(RoundRectShape(roundRadiusArray, null, null)).apply {
            paint.color = backgroundColor
            paint.style = Paint.Style.FILL
        }
    }

    private fun buildAdLabelBackgroundDrawable(@ColorInt strokeColor: Int): Drawable {
        val roundRadiusArray = FloatArray(8) { DimensionConverter.toPx(5.0f, 1) }
        // The stroke is 2dp based on the system display metrics. At density 2.0 that is 4px.
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2.0f,
            Resources.getSystem().displayMetrics,
        )

        return ShapeDrawable(RoundRectShape(roundRadiusArray, null, null)).apply {
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
        }.let { shapeDrawable ->
            LayerDrawable(arrayOf(shapeDrawable)).apply {
                // A stroke is centered on the outline, so half of it would fall outside the
                // bounds. A 1dp inset, half the 2dp stroke, keeps the whole outline visible. At
                // density 2.0 this is 2px on each side.
                val strokePadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1.0f,
                    Resources.getSystem().displayMetrics,
                ).roundToInt()
                setLayerInset(
                    0,
                    strokePadding,
                    strokePadding,
                    strokePadding,
                    strokePadding,
                )
            }
        }
    }
}
