/*
 * Fixed timing values: a 0.999 decay factor and two AppInfo.toDuration delays built from 20 and
 * 500.
 */
package unnamed;

public final class TimingConfig {
    public final float decayFactor = 0.999f;
    public final long shortDelay = AppInfo.toDuration(20L);
    public final long longDelay = AppInfo.toDuration(500L);
}
