/*
 * Value holder for six confetti settings. Kotlin-style default arguments are resolved through a
 * bitmask constructor, and equality, hashing and the text form cover every field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Confetti configuration.
 */
public final class ConfettiConfig {
    public boolean fadeOut;
    public long timeToLive;
    public final boolean rotate;
    public final boolean accelerate;
    public final long delay;
    public final boolean speedDensityIndependent;

    /**
     * Passes mask 63, with all six bits set, so every field takes its default: fadeOut false,
     * timeToLive 2000, rotate true, accelerate true, delay 0, speedDensityIndependent true.
     */
    public ConfettiConfig() {
        this(false, 0L, false, false, 0L, false, 63, null);
    }

    public ConfettiConfig(boolean fadeOut, long timeToLive, boolean rotate, boolean accelerate, long delay, boolean speedDensityIndependent) {
        this.fadeOut = fadeOut;
        this.timeToLive = timeToLive;
        this.rotate = rotate;
        this.accelerate = accelerate;
        this.delay = delay;
        this.speedDensityIndependent = speedDensityIndependent;
    }

    /**
     * Each set mask bit replaces one argument with its default: 1 fadeOut, 2 timeToLive, 4 rotate,
     * 8 accelerate, 16 delay, 32 speedDensityIndependent. For example, mask 2 keeps every passed
     * value except timeToLive, which becomes 2000.
     */
    public ConfettiConfig(boolean z, long j, boolean z2, boolean z3, long j2, boolean z4, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? 2000L : j, (mask & 4) != 0 ? true : z2, (mask & 8) != 0 ? true : z3, (mask & 16) != 0 ? 0L : j2, (mask & 32) != 0 ? true : z4);
    }

    /**
     * Compares all six fields. Because fadeOut and timeToLive are mutable, changing them on an
     * object already used as a hash key changes its equality and hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfettiConfig)) return false;
        ConfettiConfig other = (ConfettiConfig) obj;
        return fadeOut == other.fadeOut &&
                timeToLive == other.timeToLive &&
                rotate == other.rotate &&
                accelerate == other.accelerate &&
                delay == other.delay &&
                speedDensityIndependent == other.speedDensityIndependent;
    }

    @Override
    public int hashCode() {
        int result = fadeOut ? 1 : 0;
        // Folds the fields into a running 31-based hash in declaration order, combining the two
        // long fields through MiscUtils2.hashLongWithSeed.
        result = MiscUtils2.hashLongWithSeed(result * 31, 31, timeToLive);
        result = (result + (rotate ? 1 : 0)) * 31;
        result = MiscUtils2.hashLongWithSeed((result + (accelerate ? 1 : 0)) * 31, 31, delay);
        return result + (speedDensityIndependent ? 1 : 0);
    }

    @Override
    public String toString() {
        return Strings.finish(new StringBuilder("ConfettiConfig(fadeOut=").append(fadeOut).append(", timeToLive=").append(timeToLive)
                .append(", rotate=").append(rotate).append(", accelerate=").append(accelerate).append(", delay=").append(delay)
                .append(", speedDensityIndependent="), speedDensityIndependent, ")");
    }
}
