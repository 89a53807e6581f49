/*
 * A StoreComponent that holds a PreferenceStore2. The constructor rejects null with a
 * NullPointerException naming "store".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WrappedStore implements StoreComponent {

    static {
        new Companion(null);
    }

    public WrappedStore(PreferenceStore2 store) {
        if (store == null) {
            throw new NullPointerException("store");
        }
        this.store = store;
    }

    public final PreferenceStore2 store;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
