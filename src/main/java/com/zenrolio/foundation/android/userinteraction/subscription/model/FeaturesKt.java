/*
 * Counts the items in a Features value, reading the list from whichever of the Static or Dynamic
 * variants it is.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import androidx.annotation.NonNull;

import unnamed.RatingDebugPreferenceListener;

public abstract class FeaturesKt {
   public final static int countFeatures(@NonNull Features features) {
      if (features instanceof Features.Static) {
        return ((Features.Static) features).items.size();
      } else if (features instanceof Features.Dynamic) {
        return ((Features.Dynamic) features).items.size();
      } else {
        // Any other subtype goes to failNoWhenBranch, and 0 is returned only if that call comes
        // back.
        RatingDebugPreferenceListener.failNoWhenBranch();
        return 0;
      }
    }
}
