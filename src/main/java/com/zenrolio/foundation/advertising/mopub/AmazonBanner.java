/*
 * Plugs an Amazon banner into MoPub's custom banner flow. loadBanner stores the MoPub listener,
 * reads the unit id and size from the server extras, builds a wrapper view with an inner listener
 * and starts the load. The inner listener then passes Amazon's load, failure, expand and collapse
 * events on to that stored MoPub listener. onInvalidate detaches the listener and destroys the
 * view.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdSize;
import com.zenrolio.foundation.advertising.amazon.AmazonAdWrapper;
import com.zenrolio.foundation.android.advertising.c.a_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.i.Z;
import com.mopub.common.e.o;
import com.mopub.mobileads.CustomEventBanner;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * Mopub adapter for Amazon banner.
 */
public class AmazonBanner extends CustomEventBanner {

	private static final f log = h.a("MoPubAmazonAdListener");
	
	private static final String AD_UNIT_ID_KEY = "id";
	private static final String AD_WIDTH_KEY = "width";
	private static final String AD_HEIGHT_KEY = "height";

	private AmazonAdWrapper mAmazonAdView;

	private CustomEventBannerListener mBannerListener;

	@Override
	protected void loadBanner(Context context, CustomEventBannerListener customEventBannerListener,
			Map<String, Object> localExtras, Map<String, String> serverExtras) {
		mBannerListener = customEventBannerListener;
		// Invalid extras fail at once with a configuration error and create no view, so
		// mAmazonAdView stays null in that case.
		if (extrasAreValid(serverExtras)) {
			final String adUnitId = serverExtras.get(AD_UNIT_ID_KEY);
			final int width = Integer.parseInt(serverExtras.get(AD_WIDTH_KEY));
			final int height = Integer.parseInt(serverExtras.get(AD_HEIGHT_KEY));
			AdSize adSize = new AdSize(width, height);

			// The context must be an Activity or this cast throws ClassCastException.
			mAmazonAdView = new AmazonAdWrapper((Activity) context, adSize, new AdViewListener(), adUnitId);
			a_2.a(mAmazonAdView, new Z(width, height));
			mAmazonAdView.loadAd();
		} else {
			mBannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
		}
	}

	@Override
	protected void onInvalidate() {
		o.a(mAmazonAdView);
		// Needed because a load with invalid extras never assigns the view.
		if (mAmazonAdView != null) {
			mAmazonAdView.setListener(null);
			mAmazonAdView.destroy();
		}
	}

	/**
	 * Integer.parseInt(null) throws NumberFormatException, so a missing width or height also
	 * returns false. For example, width "320", height "50" and an "id" key give true, while width
	 * "abc" gives false.
	 */
	private boolean extrasAreValid(Map<String, String> serverExtras) {
		try { 
			Integer.parseInt(serverExtras.get(AD_WIDTH_KEY));
			Integer.parseInt(serverExtras.get(AD_HEIGHT_KEY));
		} catch (NumberFormatException e) {
			return false;
		}
		return serverExtras.containsKey(AD_UNIT_ID_KEY);
	}

	private class AdViewListener implements AdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			log.c("Amazon banner ad loaded successfully.");
			if (mBannerListener != null) {
				mBannerListener.onBannerLoaded(mAmazonAdView);
			}
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError adError) {
			log.b("Failed to load Amazon ad with %s - %s",
					adError.getCode().toString(), adError.getMessage());
			if (mBannerListener != null) {
				// Only NO_FILL maps to a no-fill error; every other Amazon code becomes
				// UNSPECIFIED.
				if (adError.getCode() == AdError.ErrorCode.NO_FILL) {
					mBannerListener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
				} else {
					mBannerListener.onBannerFailed(MoPubErrorCode.UNSPECIFIED);
				}
			}
		}

		@Override
		public void onAdExpanded(Ad ad) {
			log.a((Object) "Amazon banner ad expanded.");
			if (mBannerListener != null) {
				mBannerListener.onBannerExpanded();
			}
		}

		@Override
		public void onAdCollapsed(Ad ad) {
			log.a((Object) "Amazon banner ad collapsed.");
			if (mBannerListener != null) {
				mBannerListener.onBannerCollapsed();
			}
		}

		@Override
		public void onAdDismissed(Ad ad) {
			
		}
	}
}
