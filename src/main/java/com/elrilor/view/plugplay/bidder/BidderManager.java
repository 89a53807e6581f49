/*
 * Runs a bid request through a single OpenXBidder for each load call and passes the outcome to a
 * BidReceivedHandler. load first rebuilds the bidder list, destroying any earlier OpenXBidder. It
 * then packs the domain, ad unit and timeout into a dictionary that the bidder reads back in
 * sendRequest, and asks every listed bidder to send its request. When the bidder calls back,
 * getBestBidAndAd copies the bidder's values into the shared bidResponse and container fields. The
 * handler then receives either the container or the error.
 */
package com.elrilor.view.plugplay.bidder;

import com.elrilor.view.plugplay.errors.AdError;
import com.elrilor.view.plugplay.errors.ServerRequestFailed;
import com.elrilor.view.plugplay.networking.parameters.AdCallParams;
import com.elrilor.view.plugplay.sdk.deviceData.listeners.SDKInitListener;
import com.elrilor.view.plugplay.utils.helpers.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class initiates a bid request
 */
public class BidderManager implements SDKInitListener {

    private static final String TAG = BidderManager.class.getSimpleName();
    /**
     * May be null; each callback checks it and otherwise drops the result without building a
     * response.
     */
    private BidReceivedHandler pubNewPreBidHTMLHandler;
    private List<Bidder> bidderList = new ArrayList<>();
    /**
     * Replaced on every init and filled in by getBestBidAndAd; the callbacks hand on parts of this
     * object.
     */
    private Bidder.BidResponse bidResponse;
    /**
     * Created once per manager and refilled by getBestBidAndAd on every callback rather than
     * replaced, so a handler that keeps the container from onBidReceive sees its fields change on
     * a later load.
     */
    private Bidder.BidderResponseContainer container;
    /**
     * The only bidder init ever adds to bidderList; held separately so init and destroy can tear
     * down the previous one.
     */
    private OpenXBidder openXBidder;
    /**
     * Constructs a new instance which will fire {@link com.elrilor.view.plugplay.bidder.BidReceivedHandler#onBidReceive(Bidder.BidderResponseContainer)} when bid is loaded successfully, and
     * {@link com.elrilor.view.plugplay.bidder.BidReceivedHandler#bidFail(AdError)} when bid load fails.
     *
     * @param argPubNewPreBidHTMLHandler The interface whose methods will be called when bid is received and failed to load
     */
    public BidderManager(BidReceivedHandler argPubNewPreBidHTMLHandler) {
        pubNewPreBidHTMLHandler = argPubNewPreBidHTMLHandler;
        bidResponse = new Bidder.BidResponse();
        container = new Bidder.BidderResponseContainer();
    }

    /**
     * Starts a bid request for the given domain and ad unit.
     *
     * @param argDomain  OpenX domain
     * @param argAuid    OpenX AdUnitId
     * @param argTimeout client timeout in ms
     * @param argAdCallParams optional parameters passed to the ad request
     */
    public void load(final String argDomain, final String argAuid, final int argTimeout, final AdCallParams argAdCallParams) {

        // init must run first, because it replaces bidderList's contents and bidResponse, so
        // requests go only to the bidder built for these arguments.
        init(argDomain, argAuid, argTimeout);
        for (Bidder curBidder : bidderList) {
            curBidder.sendRequest(argAdCallParams);
        }
    }

    private void init(String argDomain, String argAuid, int argTimeout) {
        // Destroying the previous bidder clears its inProgress flag, so its pending timeout task
        // and later failure callbacks no longer reach the handler.
        if (openXBidder != null) {
            openXBidder.destroy(true);
        }
        bidderList.clear();
        Bidder.BidderDetails bidderDetails = new Bidder.BidderDetails();
        bidderDetails.currentAuid = argAuid;
        bidderDetails.currentDomain = argDomain;

        bidResponse = new Bidder.BidResponse();
        bidResponse.bidderDetails = bidderDetails;
        // No container is attached until a bidder callback fills one in through getBestBidAndAd.
        bidResponse.bidderResponseContainer = null;

        // The keys must match what OpenXBidder.sendRequest reads: "domain" and "adUnit" as String,
        // and "clientTimeout" as Integer, which is unboxed there and so must be present.
        HashMap<String, Object> dictionary = new HashMap<>();

        dictionary.put("adUnit", argAuid);
        dictionary.put("domain", argDomain);
        dictionary.put("clientTimeout", argTimeout);
        // bidResponse is the fresh object from above, so argTimeout, for example 3000, is kept
        // whenever that new object's clientTimeout is 0 or less.
        if (bidResponse != null && bidResponse.clientTimeout > 0) {
            dictionary.put("clientTimeout", bidResponse.clientTimeout);
        } else {
            dictionary.put("clientTimeout", argTimeout);
        }

        openXBidder = new OpenXBidder(dictionary, new BidderResponseHandler() {
            @Override
            public void onSuccessfulBidResponse() {
                if (pubNewPreBidHTMLHandler != null) {
                    // A null error marks success and clears any error left in bidResponse by an
                    // earlier callback.
                    Bidder.BidResponse bidResponse = getBestBidAndAd(null);
                    pubNewPreBidHTMLHandler.onBidReceive(bidResponse.bidderResponseContainer);
                }
            }

            @Override
            public void onFailedBidResponse(String error) {
                AdError adError = new AdError(error);
                if (pubNewPreBidHTMLHandler != null) {
                    Bidder.BidResponse bidResponse = getBestBidAndAd(adError);
                    pubNewPreBidHTMLHandler.bidFail(bidResponse.error);
                }
            }

            @Override
            public void onFailedRequestWithTimeout(String error) {
                // A client timeout is reported as a ServerRequestFailed and stored in the same
                // error slot as other failures.
                ServerRequestFailed serverRequestFailed = new ServerRequestFailed(error);
                if (pubNewPreBidHTMLHandler != null) {
                    Bidder.BidResponse bidResponse = getBestBidAndAd(serverRequestFailed);
                    pubNewPreBidHTMLHandler.bidFail(bidResponse.error);
                }
            }

        });

        bidderList.add(openXBidder);

    }


    /**
     * Copies each bidder's results into the shared container and bidResponse, so with several
     * bidders the last one in the list would win; init only ever adds one. The given error is
     * stored as it is, null on success. With an empty list, bidResponse is returned unchanged.
     */
    private Bidder.BidResponse getBestBidAndAd(AdError argAdError) {
        for (int i = 0; i < bidderList.size(); i++) {
            int bidValue = bidderList.get(i).getRoundedBidValue();
            container.bidValue = bidValue;
            bidResponse.clientTimeout = bidderList.get(i).clientTimeout;
            bidResponse.currentTransactionState = bidderList.get(i).transactionState;
            container.impressionUrl = bidderList.get(i).getBidderImpressionUrl();
            container.clickUrl = bidderList.get(i).getBidderClickUrl();
            bidResponse.bidderDeltaAfterResponse = bidderList.get(i).bidderDelta;

            container.adHTML = bidderList.get(i).getBidderAdHtml();
            container.isMRAID = bidderList.get(i).isMRAID();
            bidResponse.error = argAdError;
            bidResponse.bidderResponseContainer = container;
        }
        return bidResponse;

    }

    /**
     * Releases the resources of the current bidder.
     */
    public void destroy() {
        // openXBidder stays referenced, and a later load destroys it again before replacing it.
        if (openXBidder != null) {
            openXBidder.destroy(true);
        }
    }

    /**
     * Fires the given click tracking url
     *
     * @param argClickUrl click tracking url
     */
    public void trackAdClick(String argClickUrl) {
        Utils.sendTrackingEvents(argClickUrl);
    }

    /**
     * Empty: SDK initialisation has no effect on bidding in this class.
     */
    @Override
    public void onSDKInit() {

    }
}
