/*
 * Requests one bid from the OpenX ad server through an AdLoadManager and reports success, failure
 * or timeout to a BidderResponseHandler. sendRequest reads the domain, ad unit and timeout from
 * the dictionary given at construction and calls load. load builds the request, starts loading and
 * schedules a timeout task. An inProgress flag is set by load, and each path that calls the
 * handler first checks it and then clears it, so whichever of response, failure or timeout comes
 * first is reported. adReadyForDisplay checks the creative in a fixed order and stores the
 * revenue, URLs and HTML that the getters later hand to BidderManager, and reports a bid outcome
 * back to the server.
 */
package com.elrilor.view.plugplay.bidder;

import android.text.TextUtils;

import com.elrilor.view.plugplay.errors.AdError;
import com.elrilor.view.plugplay.loading.AdLoadManager;
import com.elrilor.view.plugplay.loading.AdLoadManagerListener;
import com.elrilor.view.plugplay.models.AdConfiguration;
import com.elrilor.view.plugplay.models.AdForms;
import com.elrilor.view.plugplay.models.AdIdentifier;
import com.elrilor.view.plugplay.models.CreativeModel;
import com.elrilor.view.plugplay.models.OXAdRequest;
import com.elrilor.view.plugplay.models.TrackingEvent_NEW;
import com.elrilor.view.plugplay.networking.parameters.AdCallParams;
import com.elrilor.view.plugplay.networking.parameters.BidOutcomeParameterBuilder;
import com.elrilor.view.plugplay.networking.parameters.UserParameters;
import com.elrilor.view.plugplay.utils.helpers.RefreshTimerTask;
import com.elrilor.view.plugplay.utils.helpers.RefreshTriggered;
import com.elrilor.view.plugplay.utils.logger.OXLog;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * This class initiates a bid request only to openx ad-server
 */
public class OpenXBidder extends Bidder implements AdLoadManagerListener {
    private static String TAG = OpenXBidder.class.getSimpleName();
    private AdLoadManager adLoadManager;
    private BidderResponseHandler bidderResponseHandler;
    private String openXDomain;
    private String thirdPartyAdUnitID = null;
    /**
     * True from load until the first outcome. load refuses to start while it is set, and the
     * timeout task and every handler call check it.
     */
    private boolean inProgress = false;
    private String adHTML;
    /**
     * Starts as the dictionary value and is replaced by the creative's own value when that parses.
     * It is sent with each bid outcome report.
     */
    private int clientTimeout;
    /**
     * Revenue parsed from the creative; 0 before a response and after nullifyResponse.
     */
    private int roundedPubRev;
    /**
     * Set only when a handler is given; the early return in the constructor leaves it null, and
     * sendRequest then only logs.
     */
    private HashMap<String, Object> mDictionary;

    public OpenXBidder(HashMap<String, Object> dictionary, BidderResponseHandler argBidderResponseHandler) {
        super(dictionary);

        if(argBidderResponseHandler == null) {
            OXLog.error(TAG, "Please specify a BidderResponseHandler!");
            return;
        }
        bidderResponseHandler = argBidderResponseHandler;
        mDictionary = dictionary;

    }

    @Override
    public void sendRequest(AdCallParams argAdCallParams) {

        if (mDictionary != null) {
            openXDomain = (String) mDictionary.get("domain");
            thirdPartyAdUnitID = (String) mDictionary.get("adUnit");
            // Unboxing means a missing "clientTimeout" entry throws NullPointerException here.
            clientTimeout = (Integer) mDictionary.get("clientTimeout");
            load(openXDomain, thirdPartyAdUnitID, clientTimeout, argAdCallParams);
        } else {
            OXLog.error(TAG, "Please specify the bidder details");
        }
    }

    public void load(final String argDomain, final String argThirdPartyAdUnitId, final int argTimeout, final AdCallParams argAdCallParams) {

        // A second load while one is pending is dropped, not queued.
        if(inProgress) {
            OXLog.error(TAG, "Bid Attempt already in progress. Please try again later.");
            return;
        }
        inProgress = true;
        try {
            // A new AdLoadManager for each load, with this bidder as its listener for
            // adReadyForDisplay and failedToLoadAd.
            adLoadManager = new AdLoadManager(this);
        } catch (AdError e) {
            e.printStackTrace();
            OXLog.error(TAG, "WRONG! failed to start ad request: "+e.getMessage());
            failedToLoadAd(e);
            return;
        }
        AdIdentifier adIdentifier = null;
        try {
            adIdentifier = new AdIdentifier(AdConfiguration.AdUnitIdentifierType.MOPUB);
        } catch (AdError e) {
            e.printStackTrace();
            OXLog.error(TAG, "WRONG! failed to create AdIdentifier: "+e.getMessage());
            failedToLoadAd(e);
        }
        UserParameters userParameters = null;
        if(adIdentifier != null) {
            adIdentifier.domain = argDomain;
            userParameters = new UserParameters();
            if (argAdCallParams != null) {
                try {
                    userParameters.setBidderLiteOpenRTBParameters(argAdCallParams);
                } catch (JSONException e) {
                    OXLog.warn(TAG, "WRONG! error in setting ORTB fields passed from pubs");
                    e.printStackTrace();
                }
            }
            // Hashtable rejects null values, so a null ad unit id throws NullPointerException at
            // the next put.
            Hashtable<String, String> bidderLiteExtra = new Hashtable<>();
            bidderLiteExtra.put("tp.mb.source", "mopub");
            bidderLiteExtra.put("tp.mb.auid", argThirdPartyAdUnitId);
            bidderLiteExtra.put("be", "1");
            userParameters.setParameters(bidderLiteExtra);
        }

        OXAdRequest bidderAdRequest = null;
        try {
            bidderAdRequest = new OXAdRequest(adIdentifier, userParameters, AdConfiguration.LoadType.ViewType);
        } catch (AdError e) {
            e.printStackTrace();
            OXLog.error(TAG, "WRONG! failed to create OXAdRequest: "+e.getMessage());
            failedToLoadAd(e);
        }
        // The request must be attached to the configuration before loadAdConfiguration starts the
        // load.
        adLoadManager.adConfiguration.request = bidderAdRequest;
        adLoadManager.loadAdConfiguration();

        // Fires after argTimeout. If nothing has cleared inProgress by then, the handler gets a
        // timeout, and a response arriving later takes the late-report branch in
        // adReadyForDisplay.
        new RefreshTimerTask(new RefreshTriggered() {
            @Override
            public void handleRefresh() {
                if (inProgress){
                    OXLog.error(TAG, "Did not receive bid before Client Timeout");
                    if(bidderResponseHandler != null) {
                        bidderResponseHandler.onFailedRequestWithTimeout("WRONG! Did not receive bid before Client Timeout");
                    }
                    inProgress = false;
                }
            }
        }).scheduleRefreshTask(argTimeout);
    }

    @Override
    public int getRoundedBidValue() {
        return roundedPubRev;
    }

    @Override
    public String getBidderAdHtml() {
        // Puts the script block inside a head element ahead of the stored creative HTML.
        String script = injectMopubFinishedScheme();
        return "<head>" + script + "</head>" +adHTML;
    }

    @Override
    public String getBidderImpressionUrl() {
        // A transactionURL containing "{rtype}" gets "ri" here and "rc" for clicks. The result is
        // null when no URL is stored.
        return getUrl(transactionURL, "ri");
    }

    @Override
    public String getBidderClickUrl() {
        return getUrl(transactionURL, "rc");
    }

    /**
     * String.replace swaps every occurrence of the placeholder. A null or empty URL yields null.
     */
    private String getUrl(String argUrl, String argReplaceString) {
        String updatedUrl = null;
        if (!TextUtils.isEmpty(argUrl)){
            updatedUrl = argUrl.replace("{rtype}", argReplaceString);
        }
        return updatedUrl;
    }

    @Override
    public boolean isMRAID() {
        // Matches a script tag whose src is mraid.js in matching quotes, ignoring case:
        // src='mraid.js' matches, but src="mraid.js' does not, because of the \1 backreference.
        // The injected scripts have no src, so only the creative HTML decides the result.
        Pattern PATTERN = Pattern.compile("<script\\s+[^>]*\\bsrc\\s*=\\s*([\\\"\\'])mraid\\.js\\1[^>]*>\\s*</script>\\n*",
                Pattern.CASE_INSENSITIVE);

        Matcher matcher = PATTERN.matcher(getBidderAdHtml());
        return  matcher.find();
    }

    /**
     * transactionURL is not reset, so the URL getters still build from the last response.
     */
    private void nullifyResponse() {
        bidderDelta = 0;
        roundedPubRev = 0;
        impressionURL = null;
        adHTML = null;
        clientTimeout =0;
        transactionState = null;
        inProgress = false;
    }

    /**
     * Clears state first so pending callbacks and the timeout task see inProgress false, then
     * destroys the AdLoadManager if load created one.
     */
    public void destroy(boolean argIsAppBackgrounded) {
        nullifyResponse();
        if (adLoadManager != null){
            adLoadManager.destroy();
        }

    }


    @Override
    public void adReadyForDisplay(AdForms argAdForm) {
        // Only the first pod entry is read, so pod must hold at least one.
        CreativeModel creative = argAdForm.pod.get(0).model;
        if(creative == null) {
            if(inProgress) bidderResponseHandler.onFailedBidResponse("No creative in response!");
            inProgress = false;
            return;
        }
        // This runs before any check; if "bidderDelta" is not a numeric string the response is
        // reported as failed.
        try {
            bidderDelta = Long.parseLong(creative.creativeData.get("bidderDelta"));
        } catch (NumberFormatException e) {
            // A missing key also lands here, since Long.parseLong(null) throws
            // NumberFormatException. This case and a null creative send no outcome report to the
            // server.
            if(inProgress) bidderResponseHandler.onFailedBidResponse("Invalid bidderDelta on creative!");
            inProgress = false;
            return;
        }
        String pubRevenue = creative.creativeData.get("revenue");
        if(TextUtils.isEmpty(pubRevenue)) {
            if(inProgress) bidderResponseHandler.onFailedBidResponse("No revenue on creative!");
            // From here on, each rejection also reports NoFill to the server, with revenue "0"
            // when it is absent and the raw string otherwise.
            adLoadManager.registerAndCallBidOutcomeTrackingCall(creative, openXDomain, BidOutcomeParameterBuilder.BidOutcomeResult.NoFill,"0", bidderDelta, clientTimeout);
            inProgress = false;
            return;
        }
        // Unlike the delta, a non-numeric revenue is not caught here, so NumberFormatException
        // leaves this method. A revenue of 0 passes the next check.
        roundedPubRev = Integer.parseInt(pubRevenue);
        if(roundedPubRev < 0) {
            // For revenue "-5" the message reads "-ve '-5' revenue on creative! ".
            if(inProgress) bidderResponseHandler.onFailedBidResponse(String.format("-ve '%s' revenue on creative! ", roundedPubRev));
            adLoadManager.registerAndCallBidOutcomeTrackingCall(creative, openXDomain, BidOutcomeParameterBuilder.BidOutcomeResult.NoFill, pubRevenue, bidderDelta, clientTimeout);
            inProgress = false;
            return;
        }
        // Uses the first impression tracking URL, so that event must be present with at least one
        // entry.
        impressionURL = creative.trackingURLs.get(TrackingEvent_NEW.Events.Impression).get(0);
        if(TextUtils.isEmpty(impressionURL)) {
            if(inProgress) bidderResponseHandler.onFailedBidResponse("No Impression URL on creative!");
            adLoadManager.registerAndCallBidOutcomeTrackingCall(creative, openXDomain, BidOutcomeParameterBuilder.BidOutcomeResult.NoFill, pubRevenue, bidderDelta, clientTimeout);
            inProgress = false;
            return;
        }
        adHTML = creative.creativeData.get("html");
        if(TextUtils.isEmpty(adHTML)) {
            if(inProgress) bidderResponseHandler.onFailedBidResponse("Creative has no HTML!");
            adLoadManager.registerAndCallBidOutcomeTrackingCall(creative, openXDomain, BidOutcomeParameterBuilder.BidOutcomeResult.NoFill, pubRevenue, bidderDelta, clientTimeout);
            inProgress = false;
            return;
        }
        // The timeout from the response replaces the one read from the dictionary, and later
        // outcome reports use it. If it does not parse as an int, the dictionary value is kept.
        try {
            clientTimeout = Integer.parseInt(creative.creativeData.get("clientTimeout"));
        } catch (NumberFormatException e) {
            OXLog.warn(TAG, "Invalid clientTimeout on creative");
        }
        // Both may be null when absent; BidderManager copies the state, and the URL getters use
        // the transaction URL.
        transactionState = creative.creativeData.get("transactionState");
        transactionURL = creative.creativeData.get("transactionURL");

        // The client timeout has already fired; only report the late bid outcome.
        if(!inProgress) {
            OXLog.error(TAG, "Response timed out. ");
            adLoadManager.registerAndCallBidOutcomeTrackingCall(creative, openXDomain, BidOutcomeParameterBuilder.BidOutcomeResult.Timeout, pubRevenue, bidderDelta, clientTimeout);
            return;
        }
        // Cleared before the handler runs, so the timeout task does nothing once BidderManager
        // starts reading the getters.
        inProgress = false;
        bidderResponseHandler.onSuccessfulBidResponse();
        // PriceDetermined is reported only on this path, after the handler has been told.
        adLoadManager.registerAndCallBidOutcomeTrackingCall(creative, openXDomain, BidOutcomeParameterBuilder.BidOutcomeResult.PriceDetermined, pubRevenue, bidderDelta, clientTimeout);
    }

    @Override
    public void failedToLoadAd(AdError error) {
        if(inProgress) {
            bidderResponseHandler.onFailedBidResponse(error.getMessage());
            inProgress = false;
        }
    }

    private String injectMopubFinishedScheme(){
        return " <script type=\"text/javascript\">\n" +
        "         function mopubFinishLoad()\n" +
        "         { setTimeout( function() { window.location = 'mopub://finishLoad' }, 0 ); }\n" +
        "         </script>\n" +
        "\n" +
        "         <script type=\"text/javascript\"> function webviewDidClose(){ if (typeof webviewDidCloseHelper == 'function') { webviewDidCloseHelper(); } } function webviewDidAppear(){  if(typeof webviewDidAppearHelper == 'function') { webviewDidAppearHelper(); } } window.addEventListener(\"load\", function() { var links = document.getElementsByTagName('a'); for(var i=0; i < links.length; i++) { links[i].setAttribute('target','_blank'); } }, false);\n" +
                "         </script>\n" +
        "\n" +
        "        <script type=\"text/javascript\"> if (typeof htmlWillCallFinishLoad == \"undefined\" || !htmlWillCallFinishLoad) { if(typeof mopubFinishLoad == 'function') { window.onload = mopubFinishLoad; } }\n" +
                "        </script>";
    }
}
