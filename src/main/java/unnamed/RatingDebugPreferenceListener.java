/*
 * Handles clicks on two debug preferences for the in-app rating prompt, chosen by mode. Mode 0
 * advances the persisted retry state so the next rating request is due, asks RatingPolicy whether
 * it would now show, and explains the result in a dialog. Any other mode writes default values
 * over the stored rating keys and confirms with a toast. Both paths read RatingConfig from the
 * application object and stop with a toast when it is not a RatingConfigProvider. The static
 * helpers each throw one exception type with a message built from their arguments.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingRetryAttempt;
import com.google.firebase.components.DependencyException;

import java.util.List;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;


public final class RatingDebugPreferenceListener implements PreferenceClickListener {
    /**
     * 0 selects the make-due path; every other value, not just 1, selects the reset path.
     */
    public final int mode;

    public RatingDebugPreferenceListener(int mode) {
        this.mode = mode;
    }

    /**
     * Every fail helper throws and none returns; messages put the prefix first even when it is the
     * second parameter, e.g. failArgumentWithValue(7, "bad: ") gives "bad: 7".
     */
    public static void failArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Order is prefix, first, second: failArgumentWithValues("a", "p=", "b") gives "p=ab".
     */
    public static void failArgumentWithValues(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void failRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The int is cast to char for the message, e.g. (65, 2) gives "Failed writing A at index 2".
     */
    public static void failWritingChar(int ch, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }

    public static void failStateWithNumber(int value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failUtf8LengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    /**
     * A null message makes toString throw NullPointerException before this exception is created;
     * failState behaves the same.
     */
    public static void failArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The leading empty string forces string concatenation, so null parts appear as "null".
     */
    public static void failStateWithCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void failStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failStateWithValues(Object first, String prefix, Object second) {
        throw new IllegalStateException(prefix + first + second);
    }

    public static void failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void failArgumentWithThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    public static void failRuntimeWithParts(String prefix, Object first, Object second, Object third, Object fourth, Throwable cause) {
        throw new RuntimeException(prefix + first + second + third + fourth, cause);
    }

    public static void failRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * args are applied with String.format, so they must match the format or an
     * IllegalFormatException is thrown instead.
     */
    public static void failIndexFormatted(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }

    public static void failStateFromCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void failNoElement() {
        throw new NoSuchElementException();
    }

    public static void failState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static void failArgumentAppended(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Throws Firebase's DependencyException with prefix, first and second joined.
     */
    public static void failDependency(Object first, String prefix, Object second) {
        throw new DependencyException(prefix + first + second);
    }

    public static void failNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void failStateAppended(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failArgumentAppendedValues(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void failIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Both branches look up RatingConfig the same way, and nothing is written when it is missing;
     * preference is only null-checked, never read.
     */
    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        switch (this.mode) {
            case 0:
                preference.getClass();
                // A null application, or one that is not a RatingConfigProvider, gives a null
                // provider and so the toast branch below.
                RatingConfigProvider ratingConfigProvider = ApplicationBase.getInstance() instanceof RatingConfigProvider ? (RatingConfigProvider) ApplicationBase.getInstance() : null;
                RatingConfig ratingConfig = ratingConfigProvider != null ? ratingConfigProvider.getRatingConfig() : null;
                if (ratingConfig == null) {
                    ApplicationBase app = ApplicationBase.getInstance();
                    // The toast is posted to the main looper so it is shown on the UI thread
                    // whatever thread runs this.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(app, "Application does not implement RatingConfigProvider", Toast.LENGTH_SHORT));
                    return;
                }
                EmpowerRatingAlgorithmParams empowerRatingAlgorithmParams = ratingConfig.getAlgorithmParams();
                // The store is scoped by the config's persistence scope, the same scope the reset
                // path overwrites.
                RatingStateStore ratingStateStore = new RatingStateStore(ratingConfig.getPersistenceScope());
                KeyValuePreferences ratingPreferences = ratingStateStore.getPreferences();
                boolean wasDisplayed = ratingPreferences.getBoolean("RATING_SCREEN_DISPLAYED", false);
                // A screen never marked displayed is first registered as shown, which is why the
                // dialog text then gains the "Marked as shown, then " prefix.
                if (!wasDisplayed) {
                    ratingStateStore.registerShow();
                }
                // RATING_ATTEMPT is a zero-based index into the retry ladder, and getInt takes its
                // default before the key; getOrNull yields null past the end, e.g. index 3 of a
                // 3-entry list.
                int attemptIndex = ratingPreferences.getInt(0, "RATING_ATTEMPT");
                List list = empowerRatingAlgorithmParams.getRetryAttempts();
                int repeatDays = empowerRatingAlgorithmParams.getRepeatDays();
                RatingRetryAttempt ratingRetryAttempt = (RatingRetryAttempt) CollectionsKt.getOrNull(list, attemptIndex);
                String attemptLine;
                // Past the ladder, state is set with zero sessions and the repeat days; otherwise
                // it uses the attempt's own sessions and days, e.g. index 1 with 2 sessions and 3
                // days reads "attempt 2: +2 sessions, +3 days".
                if (ratingRetryAttempt == null) {
                    ratingStateStore.setAttemptState(0, repeatDays);
                    attemptLine = "ladder exhausted, waited out the " + repeatDays + "-day repeat";
                } else {
                    int days = ratingRetryAttempt.getDays();
                    int sessions = ratingRetryAttempt.getSessions();
                    ratingStateStore.setAttemptState(sessions, days);
                    attemptLine = "attempt " + (attemptIndex + 1) + ": +" + sessions + " sessions, +" + days + " days";
                }
                String prefix = wasDisplayed ? "" : "Marked as shown, then ";
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setTitle("Make next rating request due");
                // trackReturnFromStore runs only when a store time mark is saved, and before the
                // policy check, so that check reads the state it leaves.
                if (ratingPreferences.contains("RATING_STORE_TIME_MARK")) {
                    EmpowerRatingScreen.Companion.trackReturnFromStore(EmpowerRatingScreen.Companion, ratingStateStore);
                }
                String outcome;
                // The policy is built from the config with the other object arguments null; a show
                // result means only a restart is needed.
                if (new RatingPolicy(ratingConfig, null, null, null, 14, null).shouldShowRating().shouldShow) {
                    outcome = "Restart the app to see the dialog.";
                } else {
                    // When the policy says no, the first matching cause wins: recorded exception,
                    // selected feedback issue, a 1 to 4 star rating, then 5 stars; a rating
                    // outside 1 to 5, such as 0, leaves reason null.
                    int rating = ratingStateStore.getRating();
                    LaunchTracker exceptionTracker = ApplicationBase.getInstance().usageLogger;
                    KeyValuePreferences trackerPreferences = exceptionTracker.settings;
                    String reason;
                    if (trackerPreferences.getBoolean("application.exception_thrown", false)) {
                        reason = "an exception was recorded in this install";
                    } else if (new IssueSettings().getIssueWasSelected()) {
                        reason = "an issue was picked in feedback";
                    } else if (1 <= rating && rating < 5) {
                        // Every rating from 1 to 4 quotes the 4-star sessions and days, e.g. a
                        // 2-star rating still uses getSessionsAfter4Stars.
                        int sessions = empowerRatingAlgorithmParams.getSessionsAfter4Stars();
                        reason = "a " + rating + "-star rating was given, so it waits " + sessions + " sessions and "
                                + empowerRatingAlgorithmParams.getDaysAfter4Stars() + " days after the last show";
                    } else if (rating == 5) {
                        // Both bounds are inclusive, and the stored store time is compared with
                        // the policy delays as they are, with no unit conversion here.
                        long windowStart = RatingPolicy.Companion.getShortDelay();
                        long windowEnd = RatingPolicy.Companion.getLongDelay();
                        long storeTime = ratingPreferences.getLong(0L, "RATING_STORE_TIME");
                        // Time spent in the store within the policy's window counts as a left review
                        if (storeTime >= windowStart && storeTime <= windowEnd) {
                            reason = "a 5-star rating was likely left in the store, so it never comes back";
                        } else {
                            reason = "a 5-star rating was given, so it waits " + empowerRatingAlgorithmParams.getSessionsAfter5Stars() + " sessions and "
                                    + empowerRatingAlgorithmParams.getDaysAfter5Stars() + " days after the last show";
                        }
                    } else {
                        reason = null;
                    }
                    // With no reason the message ends at "won't show it."; otherwise the reason
                    // follows a colon and gets a closing period.
                    outcome = reason == null ? "The algorithm still won't show it."
                            : "The algorithm still won't show it: " + reason + ".";
                }
                // Joins prefix, attempt line and outcome, e.g. "Marked as shown, then attempt 1:
                // +2 sessions, +3 days.\n\nRestart the app to see the dialog."
                dialogBuilder.setMessage(new StringBuilder(prefix).append(attemptLine).append(".\n\n").append(outcome).toString())
                        .setPositiveButton("OK", null).show();
                return;
            // Reset repeats the config lookup, then writes defaults, value before key: not
            // displayed, zero counts, dates and rating, no user choice, and attempt 0 so the
            // ladder starts again at its first entry.
            default:
                preference.getClass();
                RatingConfigProvider ratingConfigProvider2 = ApplicationBase.getInstance() instanceof RatingConfigProvider ? (RatingConfigProvider) ApplicationBase.getInstance() : null;
                RatingConfig ratingConfig2 = ratingConfigProvider2 != null ? ratingConfigProvider2.getRatingConfig() : null;
                if (ratingConfig2 == null) {
                    ApplicationBase app2 = ApplicationBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(app2, "Application does not implement RatingConfigProvider", Toast.LENGTH_SHORT));
                    return;
                }
                KeyValuePreferences preferencesToReset = new RatingStateStore(ratingConfig2.getPersistenceScope()).getPreferences();
                preferencesToReset.putBoolean("RATING_SCREEN_DISPLAYED", false);
                preferencesToReset.putInt(0, "RATING_SHOWN_LAUNCH_NUMBER");
                preferencesToReset.putInt(0, "RATING_SHOW_COUNT");
                preferencesToReset.putInt(UserChoice.NONE.getValue(), "RATING_USER_CHOICE");
                preferencesToReset.putLong(0L, "RATING_SHOWN_DATE");
                preferencesToReset.putLong(0L, "RATING_STORE_TIME");
                preferencesToReset.putInt(0, "RATING_VALUE");
                preferencesToReset.putInt(0, "RATING_ATTEMPT");
                ApplicationBase app3 = ApplicationBase.getInstance();
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(app3, "Rating state reset", Toast.LENGTH_SHORT));
                return;
        }
    }
}
