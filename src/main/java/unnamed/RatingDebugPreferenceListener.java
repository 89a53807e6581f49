package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;


/**
 * Click handler for a debug preference that resets the stored rating state.
 */
public final class RatingDebugPreferenceListener implements PreferenceClickListener {
    public final int mode;

    public RatingDebugPreferenceListener(int mode) {
        this.mode = mode;
    }

    /**
     * Every fail helper below always throws and never returns normally. Callers that need to leave
     * a branch still need their own return or throw.
     */
    public static void failArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failArgumentWithValues(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void failRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failWritingChar(int ch, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }

    public static void failStateWithNumber(int value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failUtf8LengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    public static void failArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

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

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        switch (this.mode) {
            default:
                preference.getClass();
                RatingConfigProvider ratingConfigProvider2 = (RatingConfigProvider) ApplicationBase.getInstance();
                RatingConfig ratingConfig2 = ratingConfigProvider2 != null ? ratingConfigProvider2.getRatingConfig() : null;
                if (ratingConfig2 == null) {
                    ApplicationBase app2 = ApplicationBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(app2, "Application does not implement RatingConfigProvider", 0));
                    return;
                }
                // Each rating key is written back to its default: false, 0, 0L, or the NONE choice
                // value.
                PreferenceStore2 preferenceStore22 = new RatingStateStore(ratingConfig2.getPersistenceScope()).getPreferences();
                preferenceStore22.putBoolean("RATING_SCREEN_DISPLAYED", false);
                preferenceStore22.putInt(0, "RATING_SHOWN_LAUNCH_NUMBER");
                preferenceStore22.putInt(0, "RATING_SHOW_COUNT");
                preferenceStore22.putInt(UserChoice.NONE.getValue(), "RATING_USER_CHOICE");
                preferenceStore22.putLong(0L, "RATING_SHOWN_DATE");
                preferenceStore22.putLong(0L, "RATING_STORE_TIME");
                preferenceStore22.putInt(0, "RATING_VALUE");
                preferenceStore22.putInt(0, "RATING_ATTEMPT");
                ApplicationBase app3 = ApplicationBase.getInstance();
                // The confirmation is posted to the main looper regardless of the calling thread.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(app3, "Rating state reset", 0));
                return;
        }
    }
}
