/*
 * Decides, for each BlacklistAdType, whether its ads are blocked, using two boolean preferences
 * per type, and reports that decision. The constructor stores each type's isDisabled result in
 * blacklistStates. isEnabledFor reads that stored value, while isDisabled always reads the config
 * again, so the debug status can show "current" and "next session" side by side. setFetchCompleted
 * first logs an AdsDecisionSession analytics event through reportDecision, then rebuilds the
 * debug-menu Status item through logStatus. Both methods read lastFetchStatus and remoteFetched,
 * which this class never changes after construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public final class AdBlacklistManager {

    public static final int version;

    static {
        version = 0;
        new Companion(null);
    }

    public final KeyValuePreferences config;
    public final UsageLogger analytics;
    public final Lazy lazyIdentity;
    public final LinkedHashMap blacklistStates;
    public TextItem statusJob;
    public BlacklistState lastFetchStatus;
    public boolean remoteFetched;

    /**
     * Maps ordinals 0 to 3 to the lowercase names used in preference keys and status lines.
     * Because it goes by ordinal, reordering the enum constants changes the mapping. Any other
     * ordinal calls failNoWhenBranch and returns null.
     */
    public static String typeName(BlacklistAdType adType) {
        int iOrdinal = adType.ordinal();
        if (iOrdinal == 0) {
            return "banner";
        }
        if (iOrdinal == 1) {
            return "interstitial";
        }
        if (iOrdinal == 2) {
            return "postitial";
        }
        if (iOrdinal == 3) {
            return "appopen";
        }
        RatingDebugPreferenceListener.failNoWhenBranch();
        return null;
    }

    public final boolean isDisabled(BlacklistAdType adType) {
        // The ad type is blocked when either key is true, and a missing key counts as false. For
        // BANNER the keys are "ads_blacklist_banner_disabled" and
        // "ads_blacklist_banner_block_override".
        return this.config.getBoolean(String.format("ads_blacklist_%s_disabled", Arrays.copyOf(new Object[]{typeName(adType)}, 1)), false) || this.config.getBoolean(String.format("ads_blacklist_%s_block_override", Arrays.copyOf(new Object[]{typeName(adType)}, 1)), false);
    }

    // true when the ad type was disabled at the time this manager was created
    public final boolean isEnabledFor(BlacklistAdType adType) {
        return ((Boolean) MapsKt.getValue(this.blacklistStates, adType)).booleanValue();
    }

    public final void logStatus() {
        FetchStatus fetchStatus;
        // The previous Status item is removed before a new one is added, so repeated calls replace
        // the item instead of stacking copies.
        TextItem existing = this.statusJob;
        if (existing != null) {
            DebugSettings.removeItem(DebugSettings.ADS_CATEGORY, existing);
        }
        // When the "fetched" flag is unset, the result is NEVER_FETCHED whatever remoteFetched
        // says. Otherwise remoteFetched picks FRESH or CACHED.
        if (!this.config.getBoolean("ads_blacklist_remote_config_fetched", false)) {
            fetchStatus = FetchStatus.NEVER_FETCHED;
        } else {
            fetchStatus = this.remoteFetched ? FetchStatus.FRESH : FetchStatus.CACHED;
        }

        MenuCategory category = DebugSettings.ADS_CATEGORY;
        StringBuilder sb = new StringBuilder();
        int configOrdinal = fetchStatus.ordinal();
        // Labels are chosen by ordinal position: 0 is "Never Fetched", 1 "Cached" and 2 "Fresh".
        String configState = configOrdinal != 0 ? configOrdinal != 1 ? configOrdinal != 2 ? null : "Fresh" : "Cached" : "Never Fetched";
        if (configState == null) {
            RatingDebugPreferenceListener.failNoWhenBranch();
            return;
        }
        sb.append("Remote Config: ".concat(configState));
        sb.append('\n');
        int fetchOrdinal = this.lastFetchStatus.ordinal();
        // Ordinal 0 is "Unknown", 1 "Success", 2 "Failure" and 3 "Timeout". This is the same order
        // reportDecision relies on.
        String fetchResult = fetchOrdinal != 0 ? fetchOrdinal != 1 ? fetchOrdinal != 2 ? fetchOrdinal != 3 ? null : "Timeout" : "Failure" : "Success" : "Unknown";
        if (fetchResult == null) {
            RatingDebugPreferenceListener.failNoWhenBranch();
            return;
        }
        sb.append("Last Fetch: ".concat(fetchResult));
        sb.append('\n');
        EnumEntries adTypeSet = BlacklistAdType.entries;
        Iterator iterator = adTypeSet.iterator();
        while (iterator.hasNext()) {
            BlacklistAdType adType = (BlacklistAdType) iterator.next();
            String strTypeName = typeName(adType);
            // The current state comes from the construction-time map and the next state from live
            // config. If the override is set after construction, the line reads "banner ads:
            // ENABLED, next session: DISABLED".
            String currentState = isEnabledFor(adType) ? "DISABLED" : "ENABLED";
            String nextState = !isDisabled(adType) ? "ENABLED" : "DISABLED";
            StringBuilder typeLine = new StringBuilder("\u2022 ");
            typeLine.append(strTypeName);
            typeLine.append(" ads: ");
            typeLine.append(currentState);
            typeLine.append(", next session: ");
            typeLine.append(nextState);
            sb.append(typeLine.toString());
            sb.append('\n');
        }
        // trim drops the trailing newline. The returned item is kept so the next call can remove
        // it.
        this.statusJob = DebugSettings.addActionWithDefaults(category, "Status", StringsKt.trim((CharSequence) sb.toString()).toString(), null, 8);
    }

    /**
     * Ends a start's blacklist decision without a fetch result: skipped is true when no fetch was
     * made.
     */
    public final void setFetchCompleted(boolean skipped) {
        reportDecision(skipped);
        logStatus();
    }

    public final void reportDecision(boolean skipped) {
        // A skipped decision overrides any fetch result. Otherwise only a SUCCESS
        // fetch counts as success.
        Outcome outcome = skipped ? Outcome.SKIPPED : this.lastFetchStatus == BlacklistState.SUCCESS ? Outcome.SUCCESS : Outcome.FAILED;

        FetchError error = null;
        // An error is attached only to FAILED outcomes. Ordinal 2 gives FAILURE and 3 gives
        // TIMEOUT. With UNKNOWN (ordinal 0) no error is set, so the fetch_error parameter is left
        // out of the event.
        if (outcome == Outcome.FAILED) {
            int iOrdinal = this.lastFetchStatus.ordinal();
            if (iOrdinal == 2) {
                error = FetchError.FAILURE;
            } else if (iOrdinal == 3) {
                error = FetchError.TIMEOUT;
            }
        }

        // These values are read live from config, so the event reports settings as they are at
        // report time, not the construction-time map.
        boolean bannerDisabled = isDisabled(BlacklistAdType.BANNER);
        boolean interstitialDisabled = isDisabled(BlacklistAdType.INTERSTITIAL);
        boolean postitialDisabled = isDisabled(BlacklistAdType.POSTITIAL);
        boolean appOpenDisabled = isDisabled(BlacklistAdType.APP_OPEN);
        List params = CollectionsKt.createListBuilder();
        LogParam.Companion.getClass();

        params.add(new LogParam("banner_enabled", !bannerDisabled, null));
        params.add(new LogParam("interstitial_enabled", !interstitialDisabled, null));
        params.add(new LogParam("postitial_enabled", !postitialDisabled, null));
        params.add(new LogParam("appopen_enabled", !appOpenDisabled, null));
        // Compact mask of the four flags in a fixed order. With banner enabled and the other three
        // disabled it is "B1I0P0A0".
        StringBuilder sb = new StringBuilder("B");
        sb.append(!bannerDisabled ? "1" : "0");
        sb.append("I");
        sb.append(!interstitialDisabled ? "1" : "0");
        sb.append("P");
        sb.append(!postitialDisabled ? "1" : "0");
        sb.append("A");
        sb.append(!appOpenDisabled ? "1" : "0");
        params.add(new LogParam("ads_mask", sb.toString(), null));
        params.add(new LogParam("fetch_status", outcome.label, null));
        if (error != null) {
            params.add(new LogParam("fetch_error", error.label(), null));
        }
        // The built list is turned into an array so it can be passed as the event's varargs
        // parameters.
        LogParam[] logParamArr = (LogParam[]) CollectionsKt.build(params).toArray(new LogParam[0]);
        this.analytics.logEvent(new AnalyticsEvent("AdsDecisionSession", (LogParam[]) Arrays.copyOf(logParamArr, logParamArr.length)));
    }

    /**
     * Both arguments must be non-null; a null one throws NullPointerException naming it. The
     * config must be set before the loop below, because isDisabled reads it.
     */
    public AdBlacklistManager(KeyValuePreferences config, UsageLogger analytics) {
        if (config == null) {
            throw new NullPointerException("config");
        }
        if (analytics == null) {
            throw new NullPointerException("analytics");
        }
        this.config = config;
        this.analytics = analytics;
        this.lazyIdentity = LazyKt.lazy(new InitializerLambda(2));
        // Starts as UNKNOWN, so a report with no fetch gives FAILED with no fetch_error.
        this.lastFetchStatus = BlacklistState.UNKNOWN;
        EnumEntries adTypeSet = BlacklistAdType.entries;

        int capacity;
        // Capacity is at least 16. LinkedHashMap keeps enum declaration order, which logStatus
        // does not depend on but map iteration does.
        LinkedHashMap map = new LinkedHashMap((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(adTypeSet, 10))) < 16 ? 16 : capacity);
        Iterator iterator = adTypeSet.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            map.put(next, Boolean.valueOf(isDisabled((BlacklistAdType) next)));
        }
        this.blacklistStates = map;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
