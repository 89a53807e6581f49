/*
 * Decides whether to show the rating prompt and which retry attempt it is. The constructor reads
 * the rating config, stored rating state, dismissal state and launch statistics once.
 * shouldShowRating then checks, in order, the getShowAlways flag, a recorded exception, a
 * dismissal, the stored rating stage, and launch and day thresholds measured from when the prompt
 * was last shown. Only the stored RATING_ATTEMPT counter is read again on each call.
 */
package unnamed;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingRetryAttempt;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingPolicy {
    public static final Companion Companion = new Companion(null);
    /**
     * Bounds, in milliseconds, of the store-time window that suppresses the prompt at stage 5.
     */
    public static final long shortDelay;
    public static final long longDelay;
    public final boolean disabled;
    public final boolean screenDisplayed;
    public final Date shownDate;
    public final int shownLaunchNumber;
    public final long storeTime;
    public final int ratingStage;
    public final int launchCount;
    public final Date firstLaunchDate;
    public final boolean exceptionThrown;
    public final EmpowerRatingAlgorithmParams algorithmParams;
    public final boolean useAlternateAlgorithm;
    /**
     * When its getIssueWasSelected flag is true, the prompt is blocked unless getShowAlways is
     * set.
     */
    public final IssueSettings dismissState;
    public final RatingStateStore preferences;

    public RatingPolicy(RatingConfig config) {
        // Mask 14 (2 | 4 | 8) replaces registry, preferences and session with defaults; the two-
        // and three-argument forms pass 12 and 8 and keep the values they were given.
        this(config, null, null, null, 14, null);
    }

    public RatingPolicy(RatingConfig config, IssueSettings registry) {
        this(config, registry, null, null, 12, null);
    }

    public RatingPolicy(RatingConfig config, IssueSettings registry, RatingStateStore preferences) {
        this(config, registry, preferences, null, 8, null);
    }

    /**
     * session must be a LaunchTracker, or the cast below throws ClassCastException.
     */
    public RatingPolicy(RatingConfig config, IssueSettings registry, RatingStateStore preferences, SessionProvider session) {
        this.dismissState = registry;
        this.preferences = preferences;
        this.disabled = config.getShowAlways();
        RatingStateStore store = preferences;
        this.ratingStage = store.getRating();
        KeyValuePreferences settings = store.getSettings();
        this.screenDisplayed = settings.getBoolean("RATING_SCREEN_DISPLAYED", false);
        // With no stored date, the shown date is the construction time, so day thresholds count
        // from now.
        this.shownDate = new Date(settings.getLong(System.currentTimeMillis(), "RATING_SHOWN_DATE"));
        this.shownLaunchNumber = settings.getInt(0, "RATING_SHOWN_LAUNCH_NUMBER");
        // The stored value is in milliseconds.
        this.storeTime = settings.getLong(0L, "RATING_STORE_TIME");
        LaunchTracker usageLogger = (LaunchTracker) session;
        this.launchCount = usageLogger.getLaunchCount();
        KeyValuePreferences loggerSettings = usageLogger.settings;
        // A missing first-launch time gives the epoch, which passes the two-day check below.
        this.firstLaunchDate = new Date(loggerSettings.getLong(0L, "application.firstLaunchTime"));
        this.exceptionThrown = loggerSettings.getBoolean("application.exception_thrown", false);
        this.algorithmParams = config.getAlgorithmParams();
        this.useAlternateAlgorithm = config.getStartOnThirdSession();
    }

    public RatingPolicy(RatingConfig config, IssueSettings dismissState, RatingStateStore preferences, SessionProvider sessionProvider, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps in a default: bit 2 a new IssueSettings, bit 4 a
        // RatingStateStore for the config's persistence scope, bit 8 the application's usage
        // logger. The passed value is then ignored.
        this(config, (mask & 2) != 0 ? new IssueSettings() : dismissState, (mask & 4) != 0 ? new RatingStateStore(config.getPersistenceScope()) : preferences, (mask & 8) != 0 ? ApplicationBase.getInstance().usageLogger : sessionProvider);
    }

    public static boolean isOlderThan(int days, Date reference) {
        // True only when now is strictly past reference plus days × 86,400,000 ms; e.g. 2 days
        // after reference T means after T + 172,800,000 ms. The long literal keeps the product
        // from int overflow.
        return new Date(System.currentTimeMillis()).after(new Date(days * 86400000L + reference.getTime()));
    }

    public final RatingDecision shouldShowRating() {
        // Check order matters: the getShowAlways flag wins over a recorded exception and a
        // dismissal, and these win over every threshold.
        if (this.disabled) {
            return new RatingDecision(true, -1);
        }
        if (this.exceptionThrown) {
            return new RatingDecision(false, -1);
        }
        if (this.dismissState.getIssueWasSelected()) {
            return new RatingDecision(false, -1);
        }
        EmpowerRatingAlgorithmParams params = this.algorithmParams;
        int stage = this.ratingStage;
        // Stages 1 to 4 use the after-4-stars session and day thresholds.
        if (1 <= stage && stage < 5) {
            return new RatingDecision(meetsAttemptCriteria(params.getSessionsAfter4Stars(), params.getDaysAfter4Stars()), -1);
        }
        else if (stage == 5) {
            // A store time from 15,000 to 180,000 ms inclusive suppresses the prompt; any other
            // value, including the default 0, falls back to the after-5-stars thresholds.
            if (this.storeTime >= shortDelay && this.storeTime <= longDelay) {
                return new RatingDecision(false, -1);
            }
            return new RatingDecision(meetsAttemptCriteria(params.getSessionsAfter5Stars(), params.getDaysAfter5Stars()), -1);
        }
        else {
            // Any other stage, such as 0 or above 5, uses the launch-based rules.
            boolean screenDisplayed = this.screenDisplayed;
            boolean alternateAlgorithm = this.useAlternateAlgorithm;
            int launchCount = this.launchCount;
            // With the alternate rule three launches suffice; otherwise five launches and a first
            // launch over two days ago are needed. Either way the screen must not have been shown
            // yet, and a failed check falls through to the repeat and retry checks.
            if (alternateAlgorithm) {
                if (launchCount >= 3 && !screenDisplayed) {
                    return new RatingDecision(true, -1);
                }
            }
            else if (launchCount >= 5 && isOlderThan(2, this.firstLaunchDate) && !screenDisplayed) {
                return new RatingDecision(true, -1);
            }
            // Shows the prompt again once repeatDays have passed since the last shown date.
            if (isOlderThan(params.getRepeatDays(), this.shownDate)) {
                return new RatingDecision(true, -1);
            }
            List list = params.getRetryAttempts();
            // Walks retry attempts from last to first and returns the first whose thresholds are
            // met and whose 1-based number exceeds the stored RATING_ATTEMPT; e.g. three attempts,
            // the third met and a stored 1 give (true, 3). An empty list gives (false, −1).
            for (int index = ((Collection) list).size() - 1; -1 < index; index--) {
                int attemptNumber = index + 1;
                RatingRetryAttempt attempt = (RatingRetryAttempt) list.get(index);
                if (meetsAttemptCriteria(attempt.getSessions(), attempt.getDays())) {
                    if (this.preferences.getSettings().getInt(0, "RATING_ATTEMPT") < attemptNumber) {
                        return new RatingDecision(true, attemptNumber);
                    }
                }
            }
            return new RatingDecision(false, -1);
        }
    }

    public final boolean meetsAttemptCriteria(int sessions, int days) {
        // Needs launchCount of at least shownLaunchNumber plus sessions, and more than days since
        // the shown date; e.g. shown at launch 4 with sessions 3 requires launch 7.
        return this.launchCount >= this.shownLaunchNumber + sessions && isOlderThan(days, this.shownDate);
    }

    static {
        // The 15 s to 3 min window used for 5-star ratings, in milliseconds.
        shortDelay = 15_000L;
        longDelay = 180_000L;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * These getters return the window bounds set in the static block.
         */
        public static long getShortDelay() {
            return RatingPolicy.shortDelay;
        }

        public static long getLongDelay() {
            return RatingPolicy.longDelay;
        }
    }
}
