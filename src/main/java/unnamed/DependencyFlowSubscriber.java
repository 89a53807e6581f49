/*
 * Looks up the ads entry point registered in provider, takes its AdsController, calls
 * ProductUtils.ensureMainThread and then inspects the controller's placers.
 */
package unnamed;

import java.util.Iterator;

public final class DependencyFlowSubscriber extends ModelBase {
    public final ProviderHolder provider;
    public final OptionalHolder scope;

    public DependencyFlowSubscriber(ProviderHolder provider, OptionalHolder scope) {
        this.provider = provider;
        this.scope = scope;
    }

    public final void initialize() {
        AdsController adsController = (AdsController) ((ProviderHolder) (AdsEntryPoint) FlowKt.get(AdsEntryPoint.class, this.provider)).adsControllerProvider.get();
        ProductUtils.ensureMainThread();
        Iterator iterator = adsController.placers.iterator();
        // With no placers, initialize returns without further work.
        if (iterator.hasNext()) {
            TypeChecks.checkType(iterator.next());
            throw null;
        }
    }
}
