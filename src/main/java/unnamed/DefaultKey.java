/*
 * Key type whose instances are all equal and share one fixed hash code, with a singleton INSTANCE.
 * getSpec builds a DialogCallbacks for this key on the first call and returns the cached one
 * afterwards.
 */
package unnamed;

public final class DefaultKey {
    public static final DefaultKey INSTANCE;
    public DialogCallbacks cachedSpec;

    static {
        new DefaultKeyCompanion();
        INSTANCE = new DefaultKey();
        ListFactory.of(0, 1, 2, 3, 4);
    }

    public final DialogCallbacks getSpec() {
        DialogCallbacks dialogCallbacks = this.cachedSpec;
        if (dialogCallbacks == null) {
            DialogCallbacks dialogCallbacks2 = new DialogCallbacks(this);
            this.cachedSpec = dialogCallbacks2;
            return dialogCallbacks2;
        }
        return dialogCallbacks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, which keeps it consistent with the constant
        // hashCode.
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
