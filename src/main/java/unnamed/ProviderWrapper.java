/*
 * LoaderConfig subclass whose constructors wrap a new ProviderLoader built from a context and
 * request. The factory is either the given Defaults or the shared DEFAULT_FACTORY.
 */
package unnamed;

import android.content.Context;

public class ProviderWrapper extends LoaderConfig {
	public static final Defaults DEFAULT_FACTORY = new Defaults();

	public ProviderWrapper(Context context, ProviderRequest request) {
		super(new ProviderLoader(context, request, DEFAULT_FACTORY));
	}

	public ProviderWrapper(Context context, ProviderRequest request, Defaults defaults) {
		super(new ProviderLoader(context, request, defaults));
	}

	/**
	 * Holds no state, so one shared instance can serve all loaders.
	 */
	public static class Defaults {
	}
}
