/*
 * UI text backed by an Android resource id. Equality and hashing use only that id, so two
 * instances built with 5 are equal and hash alike. toString is built from the id with "Res(resId="
 * and ")".
 */
package unnamed;

public final class ResourceId implements UiText {
    public final int resId;

    public ResourceId(int i) {
        this.resId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceId)) {
            return false;
        }
        return this.resId == ((ResourceId)obj).resId;
    }

    public int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public String toString() {
        return Texts.surround(this.resId, "Res(resId=", ")");
    }
}
