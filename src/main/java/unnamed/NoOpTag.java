/*
 * Stateless tag with one shared instance; every NoOpTag equals every other and all hash to 29791,
 * so equals and hashCode agree.
 */
package unnamed;

public final class NoOpTag {
    public static final NoOpTag instance;

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NoOpTag tag = (NoOpTag) other;
        return true;
    }

    public int hashCode() {
        return 29791;
    }

    public NoOpTag() {
    }
    static {
        new Utils();
        instance = new NoOpTag();
        // Class loading calls prepare with 1, 2 and 3, in that order.
        AppInfo.prepare(1);
        AppInfo.prepare(2);
        AppInfo.prepare(3);
    }
}
