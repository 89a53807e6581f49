/*
 * Wraps one IAdUnit and tracks two flags: whether a request is in flight and whether a received ad
 * is waiting to be shown. An internal listener added at construction sets and clears the flags on
 * success or failure. requestAd marks a request and stamps its time, and hasPendingRequest expires
 * it after 45 seconds and aborts it. showAd consumes the waiting ad. Most other methods pass
 * straight through to the wrapped unit.
 */
package com.zenrolio.foundation.advertising.mediation;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitLogic;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.SimpleBannerAdUnitListener;

import timing.Clock;

import logging.Logger;
import logging.LoggerFactory;
import logging.LogLevel;

public class AdUnitLogic implements IAdUnitLogic {
  private static final Logger log = LoggerFactory.getLogger("AdUnitLogic", LogLevel.Info);

  /**
   * Checked only when hasPendingRequest is called, not by a timer.
   */
  private static final long REQUEST_TIMEOUT_MILLIS = 45000;

  private final IAdUnit adUnit;
  private final String id;
  private final float showRate;
  private final int softTimeoutSeconds;
  private final String settingsName;

  /**
   * Set by requestAd and cleared by the listener, destroyAd or the timeout.
   */
  private boolean pendingRequest;
  private boolean pendingAd;

  private long requestTimeMillis;

  public AdUnitLogic(final IAdUnit adUnit, final String id, final float showRate,
      final int softTimeoutSeconds, final String settingsName) {
    this.adUnit = adUnit;
    this.id = id;
    this.showRate = showRate;
    this.softTimeoutSeconds = softTimeoutSeconds;
    this.settingsName = settingsName;

    // Registered on the wrapped unit itself, so the flags follow its callbacks alongside any
    // listeners added later.
    addListener(new SimpleBannerAdUnitListener() {
      @Override
      public void onAdFailure(String cause) {
        pendingAd = false;
        pendingRequest = false;
      }

      @Override
      public void onReceivedAd() {
        pendingAd = true;
        pendingRequest = false;
      }
    });
  }

  @Override
  public void addListener(final IBannerAdUnitListener listener) {
    adUnit.addListener(listener);
  }

  @Override
  public void destroyAd() {
    try {
      // Flags are cleared before the calls that may throw, so they are reset even if abort or
      // destroy fails.
      pendingAd = false;
      pendingRequest = false;
      adUnit.abortAdRequest();
      adUnit.destroy();
    } catch (Exception e) {
      log.warn("destroyAd: Failed destroying ad for " + id, e);
    }
  }

  @Override
  public String getAdUnitId() {
    return id;
  }

  @Override
  public int getDisplayTimeSeconds() {
    return adUnit.getDisplayTimeSeconds();
  }

  @Override
  public Class<? extends AdUnitConfiguration> getMediatedAdType() {
    return adUnit.getMediatedAdType();
  }

  @Override
  public String getSettingsName() {
    return settingsName;
  }

  @Override
  public float getShowRate() {
    return showRate;
  }

  @Override
  public int getSoftTimeoutSeconds() {
    return softTimeoutSeconds;
  }

  @Override
  public int getTimeSinceLastHeartbeatMilliseconds() {
    return adUnit.getTimeSinceLastHeartbeatMilliseconds();
  }

  @Override
  public boolean hasPendingAd() {
    return pendingAd;
  }

  /**
   * Polling has a side effect: once more than 45000 ms have passed, the flag is cleared and the
   * request aborted. A request made at 1000 is still pending at 46000 and expires at 46001.
   */
  @Override
  public boolean hasPendingRequest() {
    if (pendingRequest) {
      final long now = Clock.currentTimeMillis();
      final long requestDuration = now - requestTimeMillis;
      if (requestDuration > REQUEST_TIMEOUT_MILLIS) {
        pendingRequest = false;
        log.info("Aborting request for ad unit '" + id + "'");
        try {
          adUnit.abortAdRequest();
        } catch (RuntimeException e) {
          log.error("Error aborting request for ad unit '" + id + "'", e);
        }
      }
    }

    return pendingRequest;
  }

  /**
   * Does nothing when the unit is not visible.
   */
  @Override
  public void hideAd(final boolean retainAdView) {
    if (adUnit.isVisible()) {
      log.logFormatted(id, "[ -- Hiding %s -- ]");
      adUnit.hideAd(retainAdView);
    }
  }

  @Override
  public void pause() {
    adUnit.pause();
  }

  @Override
  public void requestAd() {
    try {
      // The flag and timestamp are set before the call, so a callback fired during
      // adUnit.requestAd clears the flag rather than being overwritten afterwards.
      pendingRequest = true;
      requestTimeMillis = Clock.currentTimeMillis();
      adUnit.requestAd();
    } catch (Exception e) {
      log.error("requestAd: Failed requesting ad for " + id, e);
      // The exception is not rethrown; pendingRequest stays true unless a listener clears it or
      // the timeout expires.
      adUnit.simulateAdFailure("requestAd failed immediately - " + e.toString());
    }
  }

  @Override
  public void resume() {
    adUnit.resume();
  }

  @Override
  public void showAd() {
    // The waiting ad counts as used as soon as showing starts.
    pendingAd = false;
    if (!adUnit.isVisible()) {
      log.logFormatted(id, "[ -- Showing %s -- ]");
    }

    adUnit.showAd();
  }

  @Override
  public boolean showDuringStartup() {
    return adUnit.showDuringStartup();
  }
}
