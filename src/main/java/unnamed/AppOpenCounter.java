/*
 * Reads an integer counter stored under the key app_open_shown_count through a PreferenceStore
 * that wraps a DefaultPreferenceStore.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppOpenCounter {
    public final PreferenceStore store = new PreferenceStore(new DefaultPreferenceStore(), "");

    static {
        new Companion(null);
    }

    /**
     * Passes 0 together with the key to the store's getInt; the store decides what comes back when
     * the key is absent.
     */
    public final int getAppOpenShownCount() {
        return this.store.getInt(0, "app_open_shown_count");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
