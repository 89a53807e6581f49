package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The ad formats the ads blacklist can switch off, in the order of their config names: banner,
 * interstitial, postitial, appopen.
 */
public enum AdType2 {
    BANNER,
    INTERSTITIAL,
    POSTITIAL,
    APP_OPEN;

    public static final EnumEntries<AdType2> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<AdType2> entries = ENTRIES;
}
