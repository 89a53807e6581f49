/*
 * Holds one debug switch's title, summary, preference key and change callback as a value: two
 * items whose four fields are equal are equal and hash alike, and toString lists all four.
 */
package unnamed;

import java.util.Objects;

/**
 * A debug menu switch, saved in the preferences under its key.
 */
public final class SwitchItem implements Item {
    public final String title;
    public final String summary;
    public final String key;
    public final FailureCallback listener;

    public SwitchItem(String title, String summary, String key, FailureCallback listener) {
        // A null title fails here with NullPointerException; summary, key and listener may be
        // null, since Objects.equals and Objects.hash accept nulls.
        title.getClass();
        this.title = title;
        this.summary = summary;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchItem)) {
            return false;
        }
        SwitchItem that = (SwitchItem) other;
        // The listener is compared by its own equals, so it decides whether two switches with the
        // same texts count as equal.
        return Objects.equals(title, that.title) && Objects.equals(summary, that.summary)
                && Objects.equals(key, that.key) && Objects.equals(listener, that.listener);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, summary, key, listener);
    }

    @Override
    public final String toString() {
        return "Switch(title=" + title + ", summary=" + summary + ", key=" + key + ", listener=" + listener + ")";
    }
}
