/*
 * Immutable category value made of a required title, an optional summary and a collapsed flag,
 * used to group debug actions. It has value-style equals, hashCode and toString, and it orders by
 * title.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuCategory implements Comparable {
    public final boolean collapsed;
    public final String summary;
    public final String title;

    public MenuCategory(final String title, final String summary, final boolean collapsed) {
        super();
        // A null title is rejected with a NullPointerException, while summary may be null.
        title.getClass();
        this.title = title;
        this.summary = summary;
        this.collapsed = collapsed;
    }

    /**
     * Bit 2 of mask replaces summary with null and bit 4 replaces collapsed with false; for
     * example, ("Google in-app Purchase", null, true, 2, null) yields summary null and collapsed
     * true.
     */
    public MenuCategory(final String title, final String summary, final boolean collapsed, final int mask, final DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? null : summary, (mask & 4) != 0 ? false : collapsed);
    }

    @Override
    public final int compareTo(final Object o) {
        final MenuCategory menuCategory = (MenuCategory)o;
        menuCategory.getClass();
        return this.title.compareTo(menuCategory.title);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuCategory)) {
            return false;
        }
        final MenuCategory menuCategory = (MenuCategory)o;
        return Intrinsics.areEqual(this.title, menuCategory.title) && Intrinsics.areEqual(this.summary, menuCategory.summary) && this.collapsed == menuCategory.collapsed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.collapsed) + (this.title.hashCode() * 31 + ((this.summary == null) ? 0 : this.summary.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "MenuCategory(title=" + this.title + ", summary=" + this.summary + ", collapsed=" + this.collapsed + ")";
    }
}
