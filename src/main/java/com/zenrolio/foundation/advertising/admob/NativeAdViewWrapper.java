/*
 * Exposes a NativeAdView through INativeAdViewWrapper and tints its headline and call-to-action
 * text with an accent colour.
 */
package com.zenrolio.foundation.advertising.admob;

import android.view.View;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.provider.content.INativeAdViewWrapper;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewWrapper implements INativeAdViewWrapper {
   private final NativeAdView adView;

   public NativeAdViewWrapper(NativeAdView adView) {
      this.adView = adView;
   }

   @Override
   public void applyAccentColor(int color) {
      // Each asset view is cast to TextView and skipped when the layout registered none, so a
      // layout missing one of them still colours the other; a registered view that is not a
      // TextView throws ClassCastException.
      TextView headlineLabel = (TextView)this.adView.getHeadlineView();
      if (headlineLabel != null) {
         headlineLabel.setTextColor(color);
      }

      TextView ctaButton = (TextView)this.adView.getCallToActionView();
      if (ctaButton != null) {
         ctaButton.setTextColor(color);
      }
   }

   @Override
   public View getAdView() {
      return this.adView;
   }
}
