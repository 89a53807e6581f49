package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The ad formats the ads blacklist can switch off, in the order of their config names: banner,
 * interstitial, postitial, appopen.
 */
public enum BlacklistAdType {
    BANNER,
    INTERSTITIAL,
    POSTITIAL,
    APP_OPEN;

    public static final EnumEntries<BlacklistAdType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<BlacklistAdType> entries = ENTRIES;
}
