package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdRequestHandler extends dramerex.nq {

    public AdRequestHandler(
            String requestKey,
            dramerex.i2 adConfig,
            dramerex.ec3 eventReporter,
            dramerex.ks3 scheduler,
            ValueProvider applicationInfo,
            dramerex.mb0 clock,
            dramerex.iz3 settings,
            dramerex.zy adapterRegistry,
            BaseRequest baseRequest,
            long requestTime,
            int requestFlags,
            dramerex.j53 networkClient,
            SettingsProvider3 settingsProvider3,
            dramerex.km analytics,
            dramerex.w61 flagProvider,
            ValueProvider listenerProvider) {
        // Every reference argument is null-checked before the superclass constructor runs.
        // requestTime and requestFlags are primitives and are not checked.
        requestKey.getClass();
        adConfig.getClass();
        eventReporter.getClass();
        scheduler.getClass();
        applicationInfo.getClass();
        clock.getClass();
        settings.getClass();
        adapterRegistry.getClass();
        baseRequest.getClass();
        networkClient.getClass();
        settingsProvider3.getClass();
        analytics.getClass();
        flagProvider.getClass();
        listenerProvider.getClass();
        // The listener provider is read once, here. Its value must be non-null and an eo2, or the
        // cast passed to super fails.
        Object provided = listenerProvider.get();
        provided.getClass();
        // Arguments reach super in a different order than they are received.
        super(
                applicationInfo,
                clock,
                settings,
                settingsProvider3,
                flagProvider,
                analytics,
                scheduler,
                baseRequest,
                networkClient,
                requestTime,
                requestFlags,
                adConfig,
                adapterRegistry,
                eventReporter,
                requestKey,
                (dramerex.eo2) provided);
    }
}
