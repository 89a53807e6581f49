/*
 * A banner ad unit whose request runs an OpenX header bid and hands any bid to a
 * BannerBidCoordinator. create captures the configured domain, MoPub ad unit id and bid size,
 * together with the caller's context, coordinator and targeting. It puts them in a
 * MediatedAdHelperFactory and in a request wrapper with a 30-second bid lifespan, then attaches
 * that wrapper to a new, empty View. The base class drives the unit: internalRequestAd starts a
 * fresh bid through the wrapper, destroyAdView cancels it, and getSearchModifier asks the wrapper.
 */
package com.zenrolio.foundation.advertising.admob.adapter.openx;

import android.app.Activity;
import android.view.View;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.OpenXPreBidderAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.mediation.IAdProviderStatusListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.advertising.core.BannerAdUnitBase;
import com.zenrolio.foundation.android.advertising.core.bidding.BannerBidCoordinator;
import com.zenrolio.foundation.android.advertising.mediation.MediatedAdHelper;
import com.zenrolio.foundation.android.advertising.mediation.MediatedAdHelperFactory;
import com.zenrolio.foundation.android.advertising.mediation.requests.CacheableAdRequest;
import com.zenrolio.foundation.general.logging.LogFactory;
import com.zenrolio.foundation.general.logging.Logger;
import com.zenrolio.foundation.layout.SizeF;

public class OpenXPreBidderAdUnit extends BannerAdUnitBase {
    /**
     * The same wrapper is passed to the base constructor and kept here, so the overrides below can
     * start, cancel and query bids on it.
     */
    private final OpenXPreBidderBannerRequestWrapper bidderRequestWrapper;
    private static final Logger log = LogFactory.getLogger("OpenXPreBidderAdUnit");

    private OpenXPreBidderAdUnit(View view, OpenXPreBidderBannerRequestWrapper bidderRequestWrapper) {
        super(view, bidderRequestWrapper, log);
        this.bidderRequestWrapper = bidderRequestWrapper;
    }

    /**
     * The configuration supplies only the domain, MoPub ad unit id and actual ad size; everything
     * else comes from the caller and is captured by the anonymous classes below.
     */
    public static OpenXPreBidderAdUnit create(final Activity activity, final IAdExecutionContext executionContext,
                                              OpenXPreBidderAdUnitConfiguration config,
                                              final BannerBidCoordinator bidCoordinator, final IUserTargetingInformation userTargetingInformation) {

        String bidderDomain = config.getBidderDomain();
        String bidderMoPubAdUnitId = config.getBidderMoPubAdUnitId();
        final SizeF bidAdSizeDp = config.getActualAdSize();
        // The factory ignores configurationClass and actualAdUnitId. Every helper it returns
        // answers from the captured size, targeting, execution context and coordinator, so the
        // available space it reports is always the configured bid size.
        MediatedAdHelperFactory mediatedAdHelperFactory = new MediatedAdHelperFactory() {
            @Override
            public MediatedAdHelper create(Class<? extends AdUnitConfiguration> configurationClass, String actualAdUnitId) {
                return new MediatedAdHelper() {

                    @Override
                    public SizeF getAvailableSpaceDp() {
                        return bidAdSizeDp;
                    }

                    @Override
                    public IUserTargetingInformation getUserTargetingInformation() {
                        return userTargetingInformation;
                    }

                    @Override
                    public IAdProviderStatusListener getAdProviderStatusListener() {
                        // A new listener is created on each call, and its empty onStatusUpdate
                        // discards every status update from the mediated ad.
                        return new IAdProviderStatusListener() {
                            @Override
                            public void onStatusUpdate(AdStatus status) {

                            }
                        };
                    }

                    @Override
                    public IAdExecutionContext getExecutionContext() {
                        return executionContext;
                    }

                    @Override
                    public BannerBidCoordinator getBidCoordinator() {
                        return bidCoordinator;
                    }

                    @Override
                    public boolean isPaused() {
                        log.warn("Should return real paused state instead of false value to pause mediated ads!");
                        ApplicationBase.getUsageLogger().reportMessage("Should return real paused state instead of false value to pause mediated ads!");
                        return false;
                    }

                    @Override
                    public CacheableAdRequest findCompletedRequest() {
                        // no need to track and reuse requests for this ad unit
                        return null;
                    }

                    @Override
                    public void registerAdRequest(CacheableAdRequest request) {
                        // no need to track and reuse requests for this ad unit
                    }
                };
            }
        };

        // 30.0 is the bid lifespan in seconds, which the wrapper later passes to
        // bidCoordinator.addBid.
        OpenXPreBidderBannerRequestWrapper bidderRequestWrapper = new OpenXPreBidderBannerRequestWrapper(
                bidderDomain, bidderMoPubAdUnitId, bidAdSizeDp, bidCoordinator, userTargetingInformation, mediatedAdHelperFactory,
                30.0);

        // The View is constructed empty for the given activity and handed to the base class as the
        // unit's view.
        return new OpenXPreBidderAdUnit(new View(activity), bidderRequestWrapper);
    }


    @Override
    protected void internalRequestAd() {
        // load destroys any bid attempt still running before it starts a new one, so repeated
        // requests never leave two bidder managers alive.
        bidderRequestWrapper.load();
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return OpenXPreBidderAdUnitConfiguration.class;
    }

    @Override
    protected void destroyAdView() {
        // Cancels the pending bid, if there is one. Because the wrapper only sets its attempt back
        // to null, it can be loaded again afterwards.
        bidderRequestWrapper.destroy();
    }


    @Override
    public String getSearchModifier() {
        // The modifier depends only on whether a gender is known in the captured targeting
        // information.
        return bidderRequestWrapper.getSearchModifier();
    }
}
