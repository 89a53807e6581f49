/*
 * Equality key for hash-based lookups, built from a ViewKey and an int.
 */
package unnamed;

public final class IdentityKey { // Key pairing an object, compared by identity, with an int
    public final Object target;
    public final int tag;

    public IdentityKey(int i, ViewKey viewKey) {
        this.target = viewKey;
        this.tag = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey key = (IdentityKey) obj;
        return this.target == key.target && this.tag == key.tag;
    }

    @Override
    public final int hashCode() {
        // The identity hash keeps hashCode consistent with equals, which compares targets with ==.
        // For example, identity hash 2 and tag 3 give 2*65535+3 = 131073.
        return System.identityHashCode(this.target) * 65535 + this.tag;
    }
}
