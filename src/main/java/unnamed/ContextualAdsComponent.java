package unnamed;

import android.content.Context;

public final class ContextualAdsComponent extends dramerex.hr {

    /**
     * Adds no behavior; all five dependencies go unchanged to the dramerex.hr constructor.
     */
    public ContextualAdsComponent(Context context, dramerex.jw0 adRequestBuilder, dramerex.xb0 eventDispatcher, dramerex.cb3 contextSignalCollector, dramerex.mm advertisingIdProvider) {
        super(context, adRequestBuilder, eventDispatcher, contextSignalCollector, advertisingIdProvider);
    }
}
