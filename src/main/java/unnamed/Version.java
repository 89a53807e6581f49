/*
 * Immutable major.minor.patch version packed into one int code, which drives ordering, equality
 * and hashing; toString rebuilds the dotted form. The two-argument constructor sets patch to 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Version implements Comparable<Version> {
    public static final Version DEFAULT;

    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public Version(int major, int minor) {
        this(major, minor, 0);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;

        // Each component must lie in 0..255 so it fills its own byte of code; for example 1.256.0
        // throws IllegalArgumentException.
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            StringBuilder sb = new StringBuilder();
            sb.append("Version components are out of range: ");
            sb.append(major);
            sb.append(".");
            sb.append(minor);
            sb.append(".");
            sb.append(patch);

            String message = sb.toString();
            throw new IllegalArgumentException(message.toString());
        }

        // Packs the components as bytes: 2.4.10 gives (2<<16)+(4<<8)+10 = 131072+1024+10 = 132106,
        // so codes sort in the same order as the components.
        this.code = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public final int compareTo(Version other) {
        // Codes stay below 2^24, so the subtraction cannot overflow and its sign gives the order;
        // 2.4.10 against 2.5.0 gives 132106 - 132352 = -246.
        return this.code - other.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Null and any non-Version argument become null here and return false below.
        if (!(other instanceof Version)) {
            other = null;
        }

        Version otherVersion = (Version) other;
        if (otherVersion == null) {
            return false;
        }

        return this.code == otherVersion.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append(".");
        sb.append(this.minor);
        sb.append(".");
        sb.append(this.patch);
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
        // Built during class initialization, right after the Companion instance; its code is
        // 132106.
        DEFAULT = new Version(2, 4, 10);
    }
}
