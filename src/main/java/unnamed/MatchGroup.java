/*
 * Value object for a matched group's text and its IntRange, with equals, hashCode and toString all
 * built from both fields.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {

    public final IntRange _range;
    public final java.lang.String value;

    public MatchGroup(java.lang.String value, IntRange range) {
        this.value = value;
        this._range = range;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        // value must be non-null here, or equals throws NullPointerException.
        return this.value.equals(matchGroup.value) && this._range.equals(matchGroup._range);
    }

    @Override
    public int hashCode() {
        // The range hash plus 31 times the value hash, e.g. 7 + 31 × 2 = 69, so equal groups get
        // equal hashes.
        return this._range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this._range + ")";
    }
}
