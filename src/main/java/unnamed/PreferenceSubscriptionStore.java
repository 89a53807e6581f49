/*
 * Keeps the given preference store in a final public field as this subscription store's backing.
 * The static block only creates a stateless Companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferenceSubscriptionStore implements SubscriptionStore {
    public final PreferenceStore2 preferences;

    static {
        new Companion(null);
    }

    public PreferenceSubscriptionStore(PreferenceStore2 preferenceStore) {
        // Fails with a NullPointerException on a null store.
        preferenceStore.getClass();
        this.preferences = preferenceStore;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
