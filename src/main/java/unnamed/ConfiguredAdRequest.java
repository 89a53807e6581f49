/*
 * Concrete ad request task that receives its collaborators as constructor arguments and passes
 * them, in a different order, to the AdRequestTask constructor.
 */
package unnamed;

import dramerex.AdCache;
import dramerex.AdConfiguration;
import dramerex.AdRequestTask;
import dramerex.ClockSource;
import dramerex.EventLogger;
import dramerex.RequestEnvironment;
import dramerex.RequestSettings;
import dramerex.RequestTracker;
import dramerex.ResponseParser;
import dramerex.ScopeProvider;
import dramerex.SignalCollector;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class ConfiguredAdRequest extends AdRequestTask {
    public ConfiguredAdRequest(String adUnitId, AdConfiguration configuration, RequestSettings requestSettings, SignalCollector signalCollector, ValueProvider valueProvider, ScopeProvider scopeProvider, RequestTracker requestTracker, ClockSource clockSource, BaseRequest baseRequest, long j, int i, ResponseParser responseParser, SettingsProvider3 settingsProvider3, AdCache adCache, EventLogger eventLogger, ValueProvider environmentProvider) {
        // The request environment is read from environmentProvider once, at construction, and cast
        // to RequestEnvironment. The other valueProvider is passed on as is, and j and i pass
        // through unchanged.
        super(valueProvider, scopeProvider, requestTracker, settingsProvider3, eventLogger, adCache, signalCollector, baseRequest, responseParser, j, i, configuration, clockSource, requestSettings, adUnitId, (RequestEnvironment) environmentProvider.get());
    }
}
