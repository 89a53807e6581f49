/*
 * Marker type for promotion screen settings, required to be Parcelable for passing between
 * components.
 */
package com.zenrolio.foundation.android.userinteraction.interstitial.promotion.config;

import android.os.Parcelable;

public interface PromoScreenConfig extends Parcelable {
}
