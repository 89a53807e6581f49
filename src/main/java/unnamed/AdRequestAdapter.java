/*
 * Builds the base ad request adapter. It passes config, dependencies, coroutine scope and listener
 * through, and fills the context with SdkContexts.current() at construction.
 */
package unnamed;

import dramerex.AdDependencies;
import dramerex.AdEventListener;
import dramerex.AdRequestConfig;
import dramerex.BaseAdRequestAdapter;

public final class AdRequestAdapter extends BaseAdRequestAdapter {

    public AdRequestAdapter(AdRequestConfig config, AdDependencies dependencies, CoroutineScope coroutinescope, AdEventListener listener) {
        super(config, SdkContexts.current(), dependencies, coroutinescope, listener);
    }
}
