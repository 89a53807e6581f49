/*
 * Adds ad lifecycle hooks to HandlerInfo, each with a default body, so an implementer overrides
 * only the events it handles. The Object- and UnitValue-returning hooks hand back
 * UnitValue.INSTANCE without touching their arguments, and the three void hooks have empty bodies.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/**
 * Ad event callbacks whose default implementations do nothing.
 */
public interface AdEventCallbacks extends HandlerInfo {

    default Object onAdClicked(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdFailedToShow(FullScreenContentError fullScreenContentError, Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdLoaded(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdClosed(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }


    default Object onAdSwipe(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }


    default Object onAdStarted(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdSkipped(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdEnded(Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    /**
     * Unlike the other hooks, this one takes no Continuation2 argument.
     */
    default UnitValue onAdShowedFullScreenContent() {
        return UnitValue.INSTANCE;
    }

    /**
     * The default ignores adUnitId and requestId; an override receives both along with the
     * continuation.
     */
    default UnitValue onAdRequested(String adUnitId, String requestId, Continuation2 continuation2) {
        return UnitValue.INSTANCE;
    }

    default void onAdOpened(Continuation2 continuation2) {}

    default void onAdMetadata(String metadata, Continuation2 continuation2) {}

    default void onPaidEvent(AdValue adValue, Continuation2 continuation2) {}
}
