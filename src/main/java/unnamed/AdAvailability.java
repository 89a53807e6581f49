package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether an interstitial ad is ready: loaded turns true when the ad network gives one, and false
 * once it is shown or none comes; forced lets a debug switch show it regardless.
 */
public final class AdAvailability {
    public final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public boolean forced;
}
