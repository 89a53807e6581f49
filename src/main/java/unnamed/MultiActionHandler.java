/*
 * Acts as one of several callback kinds, chosen by the actionId fixed at construction. Preference
 * clicks, version extraction, task failure handling and task continuations each switch on that id,
 * and ids without a matching case fall to each switch's default. Preference actions hand device or
 * debug text to runnables posted to the main looper, open the rating screen, or build a dialog
 * summarising the stored rating state. The static helpers build an exception message by appending
 * their arguments to the message text and throw it; checked IOExceptions are rethrown through
 * sneakyThrow so callers need not declare them.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.preference.Preference;

import com.zenrolio.foundation.android.BaseApplication;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;
import java.util.Date;

public final class MultiActionHandler implements
    PreferenceClickListener,
    LibraryVersionComponent.VersionExtractor,
    OnFailureListener,
    SuccessContinuation,
    FirebaseAppLifecycleListener {

    /**
     * Never changes after construction, so one instance always takes the same branch in every
     * override.
     */
    public final int actionId;

    public MultiActionHandler(int actionId) {
        this.actionId = actionId;
    }

    /**
     * The number follows the message, so (3, "Bad size: ") throws with "Bad size: 3".
     */
    public static void throwIllegalArgumentWithNumber(int number, String message) {
        String text = new StringBuilder(message).append(number).toString();
        throw new IllegalArgumentException(text);
    }

    /**
     * The index is appended to the caller's builder, so the builder passed in is changed before
     * the exception is thrown.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String text = builder.toString();
        throw new IndexOutOfBoundsException(text);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    /**
     * Text order differs from parameter order: the message comes first, then first and second, so
     * (1, "pair ", 2) gives "pair 12".
     */
    public static void throwIllegalStateWithPair(Object first, String message, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIoException(String message) {
        try {
            // The IOException is caught on the next line and handed to sneakyThrow, which rethrows
            // the same object. The throw keyword in the catch only satisfies flow analysis, since
            // sneakyThrow never returns.
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws the checked IOException without declaring it.
    public static void throwIoExceptionWithRange(String message, long start, Object separator, long end) {
        try {
            // For example, ("bad range ", 0, "..", 10) yields "bad range 0..10".
            String text = new StringBuilder(message).append(start).append(separator).append(end).toString();
            throw new IOException(text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalStateWithTriple(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalStateException(text);
    }

    public static void throwIllegalArgumentWithFour(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * A malformed format makes String.format throw IllegalFormatException, itself an
     * IllegalArgumentException, so callers see the same exception type either way.
     */
    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
        String text = String.format(format, args);
        throw new IllegalArgumentException(text);
    }

    public static void throwWrapped(Throwable cause) {
        // The new exception's message is the cause's toString, as RuntimeException(Throwable) sets
        // it.
        throw new RuntimeException(cause);
    }

    public static void throwRuntime(Object value, String message) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateWithTwo(Object first, String message, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalStateException(text);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The four values are appended with no separator, so the caller must put any spacing in the
     * arguments.
     */
    public static void throwIllegalStateWithFour(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwIllegalArgumentWithPair(Object first, String message, Object second) {
        String text = new StringBuilder(message).append(first).append(second).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalStateOfFour(String message, Object first, Object second, Object third, Object fourth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(text.toString());
    }

    @Override
    public final String extract(Object obj) {
        // Ids 6, 7 and 8 each pick their own registrar call; every other id, including ids meant
        // for other roles, uses a.
        int ordinal = actionId;
        // The argument is cast to Context, so any other type throws ClassCastException.
        Context context = (Context) obj;
        return switch (ordinal) {
            case 6 -> FirebaseCommonRegistrar.c(context);
            case 7 -> FirebaseCommonRegistrar.b(context);
            case 8 -> FirebaseCommonRegistrar.d(context);
            default -> FirebaseCommonRegistrar.a(context);
        };
    }

    @Override
    public final void onPreferenceClick(androidx.fragment.app.r activity, Preference preference) {
        switch (actionId) {
            case 0: {
                // Calling getClass on preference is a null check repeated in every branch; a null
                // preference throws before any action.
                preference.getClass();
                // Joins the collected debug lines into one string with newline separators.
                String sourceString = CollectionUtils.joinToString((Iterable) DebugInfo.lines, "\n", null, null, 0, null, 62);
                BaseApplication application = BaseApplication.getInstance();
                // Posting through a main-looper Handler runs the runnable on the main thread,
                // whatever thread the click arrives on.
                new Handler(Looper.getMainLooper()).post(new MessageRunnable(application, sourceString, 0));
                return;
            }
            case 1: {
                preference.getClass();
                // Produces "manufacturer,model", for example "ABC,X1", reading the current device
                // value once for each part.
                String deviceInfo = StringConcat.concat(
                    ((DeviceDescriptor) DeviceBlockListInfo.currentDevice.getValue()).manufacturer, ",",
                    ((DeviceDescriptor) DeviceBlockListInfo.currentDevice.getValue()).model);
                BaseApplication application = BaseApplication.getInstance();
                new Handler(Looper.getMainLooper()).post(new DeviceMessageRunnable(application, deviceInfo, 0));
                // The same text is logged under the DeviceBlockList tag and copied to the
                // clipboard below.
                Log.i("DeviceBlockList", deviceInfo);
                Object cm = activity.getSystemService("clipboard");
                // A null clipboard service throws here, before the cast.
                cm.getClass();
                ((ClipboardManager) cm).setPrimaryClip(
                    ClipData.newPlainText("Current device", deviceInfo));
                return;
            }
            case 28: {
                preference.getClass();
                BaseApplication application = BaseApplication.getInstance();
                // Only an application that implements RatingConfigProvider supplies a config;
                // otherwise config stays null.
                RatingConfigProvider provider = application instanceof RatingConfigProvider
                    ? (RatingConfigProvider) application : null;
                RatingConfig config = provider != null ? provider.getRatingConfig() : null;
                // A missing config posts the "does not implement" message instead of showing
                // anything, also when the provider returns null.
                if (config == null) {
                    BaseApplication handler = BaseApplication.getInstance();
                    new Handler(Looper.getMainLooper()).post(
                        new ShowMessageRunnable(handler,
                            "Application does not implement RatingConfigProvider", 0));
                } else {
                    // showIfNeeded receives the value returned by RatingConfig.copy from config,
                    // not config itself.
                    EmpowerRatingScreen.Companion.showIfNeeded(EmpowerRatingScreen.companion, activity,
                        RatingConfig.copy(config, null, 4194295));
                }
                return;
            }
            default:
                preference.getClass();
                BaseApplication application = BaseApplication.getInstance();
                RatingConfigProvider provider = application instanceof RatingConfigProvider
                    ? (RatingConfigProvider) application : null;
                RatingConfig config = provider != null ? provider.getRatingConfig() : null;
                if (config == null) {
                    BaseApplication handler = BaseApplication.getInstance();
                    new Handler(Looper.getMainLooper()).post(
                        new ShowMessageRunnable(handler,
                            "Application does not implement RatingConfigProvider", 0));
                } else {
                    // The debug dialog gathers the policy decision, the stored counters and the
                    // config settings into one message.
                    RatingStateStore store = new RatingStateStore(config.persistenceScope);
                    EmpowerRatingAlgorithmParams params = config.algorithmParams;
                    // shouldShowRating is evaluated now, so the dialog reflects what the policy
                    // would decide at this moment.
                    RatingDecision policy = new RatingPolicy(config, null, null, null, 14, null).shouldShowRating();
                    int launchNumber = BaseApplication.getInstance().launchCounter.getLaunchNumber();
                    RatingPreferences prefs = store.preferences;
                    // Whole days since the stored shown date, by integer division by 86400000 ms
                    // per day: 172800000 ms elapsed gives 2, and 1.9 days gives 1. The value is
                    // null when the screen was never displayed, which selects the "never" line
                    // below.
                    Long daysAgo = prefs.getBoolean("RATING_SCREEN_DISPLAYED", false)
                        ? (System.currentTimeMillis() - new Date(prefs.getLong(System.currentTimeMillis(), "RATING_SHOWN_DATE")).getTime()) / 86400000L
                        : null;
                    // An attempt of -1 is shown as "no attempt"; any other value gets the "attempt
                    // " prefix.
                    String attempt = policy.getAttempt() == -1 ? "no attempt" : Strings.withPrefix(policy.getAttempt(), "attempt ");
                    // Each retry ladder entry is formatted by ItemFormatter before the entries are
                    // joined.
                    String ladder = CollectionUtils.joinToString(params.retryLadder, null, null, null, 0, new ItemFormatter(4), 31);
                    UserChoiceCompanion choiceCompanion = UserChoice.Companion;
                    // The stored choice code is read with NONE's code passed alongside the key,
                    // then turned back into a UserChoice by fromValue.
                    int userChoice = prefs.getInt(UserChoice.NONE.getCode(), "RATING_USER_CHOICE");
                    choiceCompanion.getClass();
                    // Blank lines split the message into three groups: the show decision, the
                    // stored history, and the config rules.
                    String message =
                        ("Would show now: " + policy.getShouldShow() + " (" + attempt + ")")
                            + "\n\n"
                            + "Rating given: " + store.isRatingGiven()
                            + '\n'
                            + "User choice: " + UserChoiceCompanion.fromValue(userChoice)
                            + '\n'
                            + "Shown: " + prefs.getInt(0, "RATING_SHOW_COUNT") + " time(s)"
                            + '\n'
                            + (daysAgo == null
                                ? "Last shown: never"
                                : "Last shown: session " + prefs.getInt(0, "RATING_SHOWN_LAUNCH_NUMBER") + ", " + daysAgo + " day(s) ago")
                            + '\n'
                            + "Current session: " + launchNumber
                            + '\n'
                            + "Attempts used: " + prefs.getInt(0, "RATING_ATTEMPT")
                            + "\n\n"
                            + "First request: " + (config.startOnThirdSession ? "3rd session" : "5th session + 2 days")
                            + '\n'
                            + "Retry ladder: " + ladder
                            + '\n'
                            + "Then every " + params.repeatIntervalDays + " days";
                    // The OK button has no listener, so pressing it only dismisses the dialog.
                    new AlertDialog.Builder(activity)
                        .setTitle("Rating state")
                        .setMessage(message)
                        .setPositiveButton("OK", null)
                        .show();
                }
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Id 10 passes the exception to FirebaseCrashlytics.a; every other id only null-checks the
        // exception and returns.
        switch (actionId) {
            case 10:
                FirebaseCrashlytics.a(exception);
                return;
            default:
                int flag = FirebaseLogger.defaultFlag;
                exception.getClass();
                return;
        }
    }

    @Override
    public final Task then(Object o) {
        // Id 11 expects a ConfigContainer and other ids expect a FetchResponse; an argument of the
        // other type throws ClassCastException.
        switch (actionId) {
            case 11:
                return FirebaseRemoteConfig.c((ConfigContainer) o);
            default:
                return FirebaseRemoteConfig.d((ConfigFetchHandler.FetchResponse) o);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler asks for no throws
     * clause. The cast is erased at runtime, so the original checked throwable propagates
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
