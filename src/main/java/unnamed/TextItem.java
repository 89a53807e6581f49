/*
 * Value object for a text entry with a required title, an optional summary and an optional click
 * listener; equality, hashing and the string form cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements Item {
    public final String title;
    public final String summary;
    public final PreferenceClickListener clickListener;

    public TextItem(String title, String summary, PreferenceClickListener clickListener) {
        // A null title throws before any field is set.
        title.getClass();
        this.title = title;
        this.summary = summary;
        this.clickListener = clickListener;
    }

    public TextItem(String title, String summary, PreferenceClickListener clickListener, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 in mask means the summary argument was left out, so null takes its place;
        // other bits change nothing here.
        this(title, (mask & 2) != 0 ? null : summary, clickListener);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        TextItem that = (TextItem) other;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, that.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickListener, that.clickListener)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = title.hashCode() * 31;
        String summary = this.summary;
        // Fields are combined with the multiplier 31, and a null field adds 0.
        int hash2 = (hash + (summary == null ? 0 : summary.hashCode())) * 31;
        PreferenceClickListener listener = this.clickListener;
        return hash2 + (listener != null ? listener.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Text(title=" + title + ", summary=" + summary + ", clickListener=" + clickListener + ")";
    }
}
