/*
 * Runs one OpenX header-bid request at a time for a banner slot and turns a returned bid into an
 * entry on a BannerBidCoordinator. load replaces any previous BidAttempt; that attempt's
 * BidderManager calls back into handleBidReceived on success or into onAdFailure on failure. A bid
 * is stored with a MoPub configuration helper that carries the creative and a price keyword, and
 * with an activator that later builds the MoPub banner request. Listeners are then sent a failure,
 * because this wrapper never delivers an ad itself. The constructor initializes the SDK if needed
 * and builds call parameters that every load reuses.
 */
package com.zenrolio.foundation.advertising.admob.adapter.openx;

import android.app.Activity;
import android.util.Pair;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.MoPubBannerBidConfigurationHelper;
import com.zenrolio.foundation.advertising.mopub.MoPubCacheableBannerAdRequest;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.core.bidding.AdRequestActivator;
import com.zenrolio.foundation.android.advertising.core.bidding.BannerBidCoordinator;
import com.zenrolio.foundation.android.advertising.mediation.MediatedAdHelperFactory;
import com.zenrolio.foundation.android.advertising.mediation.requests.CacheableBannerAdRequest;
import com.zenrolio.foundation.general.logging.LogFactory;
import com.zenrolio.foundation.general.logging.Logger;
import com.zenrolio.foundation.layout.SizeF;
import com.mopub.mobileads.OXMBannerCustomEvent;
import com.elrilor.view.plugplay.bidder.BidReceivedHandler;
import com.elrilor.view.plugplay.bidder.Bidder;
import com.elrilor.view.plugplay.bidder.BidderManager;
import com.elrilor.view.plugplay.errors.AdError;
import com.elrilor.view.plugplay.networking.parameters.AdCallParams;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class OpenXPreBidderBannerRequestWrapper extends BannerAdUnitListenerAdapterBase {
    private static final Logger log = LogFactory.getLogger("OpenXPreBidderBannerRequestWrapper");

    private final String bidderDomain;
    private final String bidderMoPubAdUnitId;
    private final SizeF bidAdSizeDp;
    private final BannerBidCoordinator bidCoordinator;
    private final IUserTargetingInformation userTargetingInformation;
    private final MediatedAdHelperFactory mediatedAdHelperFactory;
    /**
     * Passed unchanged as the last argument of addBid for every bid this wrapper receives.
     */
    private final double bidLifespanSeconds;

    /**
     * The current attempt, or null. load and destroy together ensure that at most one attempt
     * exists at a time.
     */
    private BidAttempt bidAttempt;
    /**
     * Built once in the constructor with the banner flag set, and reused by every load.
     */
    private AdCallParams adCallParameters;

    /**
     * Pairs one BidderManager with its callbacks. Because this is an inner class, the callbacks
     * reach the wrapper's coordinator, settings and listeners directly.
     */
    private class BidAttempt {
        final BidderManager bidderManager;

        public BidAttempt() {
            bidderManager = new BidderManager(new BidReceivedHandler() {
                @Override
                public void onBidReceive(Bidder.BidderResponseContainer response) {
                    handleBidReceived(response);
                }

                @Override
                public void bidFail(AdError adError) {
                    // Bid failures reach listeners through onAdFailure, with the SDK's error
                    // message appended to a fixed prefix.
                    String message = "HBT: BidRequest failed because of " + adError.getMessage();
                    onAdFailure(message);
                }
            });
        }

        private void handleBidReceived(final Bidder.BidderResponseContainer response) {
            final String customEventHtmlData = response.adHTML;
            final int bidValue = response.bidValue;
            final String bannerClickUrl = response.clickUrl;
            final String impressionUrl = response.impressionUrl;
            final boolean isMRAIDCreative = response.isMRAID;
            // The bid price becomes a single keyword named m_ox; for example, a bidValue of 150
            // yields the pair (m_ox, "150").
            final Set<Pair<String, String>> bidKeywordPairs = Collections.singleton(Pair.create("m_ox", Integer.toString(bidValue)));

            // The bid is keyed by the bidder name and by the rounded height and width, with height
            // first; a 320.0 by 50.0 dp size is passed as 50, 320.
            bidCoordinator.addBid("openx",
                SizeF.round(bidAdSizeDp.height), SizeF.round(bidAdSizeDp.width),
                new MoPubBannerBidConfigurationHelper(log) {

                    @Override
                    protected Collection<Pair<String, String>> getKeywords() {
                        return bidKeywordPairs;
                    }

                    @Override
                    public void handleClicked() {
                        // A click is tracked only while the custom event's static OXWinner flag is
                        // set. The flag is then cleared, so later clicks are not tracked until
                        // something sets it again.
                        if (OXMBannerCustomEvent.OXWinner) {
                            bidderManager.trackAdClick(bannerClickUrl);
                            OXMBannerCustomEvent.OXWinner = false;
                        }
                    }

                    @Override
                    public void configure() {
                        // Stores the creative HTML, the impression URL and the MRAID flag as local
                        // extras under the OX keys, for use by the mediated MoPub request.
                        setLocalExtra("OXhtml", customEventHtmlData);
                        setLocalExtra("OXriurl", impressionUrl);
                        setLocalExtra("OXismraid", isMRAIDCreative);
                    }
            }, new AdRequestActivator<CacheableBannerAdRequest>() {
                @Override
                public CacheableBannerAdRequest activate(Activity activity, String actualAdUnitId) {
                    // Only the width is compared. A bid 728 wide maps to 728x90, and any other
                    // width falls back to 320x50.
                    SizeF createCompatibleSize = AdUnitConfiguration.ADSIZE_320x50;
                    if (bidAdSizeDp.width == AdUnitConfiguration.ADSIZE_728x90.width) {
                        createCompatibleSize = AdUnitConfiguration.ADSIZE_728x90;
                    }

                    // The request uses the coordinator's own ad unit id, not the actualAdUnitId
                    // argument, which is ignored.
                    return MoPubCacheableBannerAdRequest.create(activity, bidCoordinator, bidCoordinator.getAdUnitId(),
                            userTargetingInformation, createCompatibleSize, mediatedAdHelperFactory);
                }
            }, bidLifespanSeconds);

            // Runs after the bid has been stored, so listeners see a failure for this request
            // while the coordinator still holds the bid.
            onAdFailure("HBT: No ad expected (bid received).");
        }

        public BidderManager getBidderManager() {
            return bidderManager;
        }
    }

    public OpenXPreBidderBannerRequestWrapper(String bidderDomain, String bidderMoPubAdUnitId, SizeF bidAdSizeDp,
                                               BannerBidCoordinator bidCoordinator, IUserTargetingInformation userTargetingInformation,
                                               MediatedAdHelperFactory mediatedAdHelperFactory,
                                               double bidLifespanSeconds) {
        this.bidderDomain = bidderDomain;
        this.bidderMoPubAdUnitId = bidderMoPubAdUnitId;
        this.bidAdSizeDp = bidAdSizeDp;
        this.bidCoordinator = bidCoordinator;
        this.userTargetingInformation = userTargetingInformation;
        this.mediatedAdHelperFactory = mediatedAdHelperFactory;
        this.bidLifespanSeconds = bidLifespanSeconds;
        // SDK setup runs only if it has not been done yet, so only the first wrapper's
        // bidderDomain configures the domain.
        OpenXPreBidderHelper.ensureInitialized(bidderDomain);
        adCallParameters = OpenXPreBidderHelper.createAdCallParameters(true, userTargetingInformation);
    }

    public void load() {
        // Destroying first stops the previous manager before a new attempt replaces it, so its
        // callbacks are not left attached to a discarded attempt.
        destroy();

        bidAttempt = new BidAttempt();
        // The bidder gets a client-side timeout of 2500 ms and the call parameters prepared in the
        // constructor.
        bidAttempt.getBidderManager().load(bidderDomain, bidderMoPubAdUnitId, OpenXPreBidderHelper.CLIENT_TIMEOUT_MILLIS, adCallParameters);
    }

    public String getSearchModifier() {
        return OpenXPreBidderHelper.getSearchModifier(userTargetingInformation);
    }

    /**
     * Repeated calls do nothing, because the first call sets bidAttempt to null.
     */
    public void destroy() {
        if (bidAttempt != null) {
            bidAttempt.getBidderManager().destroy();
            bidAttempt = null;
        }
    }
}
