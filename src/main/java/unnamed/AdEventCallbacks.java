package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import kotlin.coroutines.Continuation;

/**
 * Ad event callbacks whose default implementations do nothing.
 */
public interface AdEventCallbacks extends HandlerInfo {

    /**
     * The Object-returning defaults complete immediately with UnitValue.INSTANCE and never use the
     * continuation.
     */
    default Object onAdClicked(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdFailedToShow(FullScreenContentError fullScreenContentError, Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdLoaded(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdClosed(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }


    default Object onAdSwipe(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }


    default Object onAdStarted(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdSkipped(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    default Object onAdEnded(Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    /**
     * Unlike the others, this callback takes no continuation.
     */
    default UnitValue onAdShowedFullScreenContent() {
        return UnitValue.INSTANCE;
    }

    default UnitValue onAdRequested(String adUnitId, String requestId, Continuation continuation2) {
        return UnitValue.INSTANCE;
    }

    /**
     * These three return void, so overrides cannot hand back a result.
     */
    default void onAdOpened(Continuation continuation2) {}

    default void onAdMetadata(String metadata, Continuation continuation2) {}

    default void onPaidEvent(AdValue adValue, Continuation continuation2) {}
}
