/*
 * Ad request handler that checks its dependencies and resolves a listener object before passing
 * everything to its superclass. Its last super argument is the result of checkArguments. Java
 * evaluates it with the other arguments before the superclass constructor starts, so a null
 * argument fails here before any superclass state exists.
 */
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
                checkArguments(
                        listenerProvider,
                        requestKey,
                        adConfig,
                        eventReporter,
                        scheduler,
                        applicationInfo,
                        clock,
                        settings,
                        adapterRegistry,
                        baseRequest,
                        networkClient,
                        settingsProvider3,
                        analytics,
                        flagProvider));
    }

    /**
     * Each getClass call throws NullPointerException on null, so the first null argument aborts
     * construction. listenerProvider is checked after all the others. Its get result is then
     * null-checked and cast, and the cast throws ClassCastException if the value is not an eo2.
     */
    private static dramerex.eo2 checkArguments(ValueProvider listenerProvider, Object... arguments) {
        for (Object argument : arguments) {
            argument.getClass();
        }
        listenerProvider.getClass();
        // get runs once per construction, and only after every other argument has passed.
        Object provided = listenerProvider.get();
        provided.getClass();
        return (dramerex.eo2) provided;
    }
}
