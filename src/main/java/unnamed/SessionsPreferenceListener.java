/*
 * Connects a monitor's session database to two triggers: an ANR watchdog callback that records an
 * ANR through addAnr, and a preference click that shows every stored session in a dialog. The
 * click reads the session table into SessionDatabase.Row values, newest first, and marks only the
 * first row as current. A database read failure still opens the dialog, with an empty list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.zenrolio.calculator.telroza.TelroZaMonitor;
import com.zenrolio.calculator.telroza.SessionDatabase;
import com.zenrolio.calculator.telroza.SessionsDialogFragment;
import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class SessionsPreferenceListener implements PreferenceClickListener, ANRWatchDog.ANRListener {
    /**
     * The owning monitor; both callbacks reach the database through its sessionDatabase.
     */
    public final TelroZaMonitor this$0;

    public SessionsPreferenceListener(TelroZaMonitor telroZaMonitor) {
        this.this$0 = telroZaMonitor;
    }

    /**
     * The watchdog saw the main thread blocked: the running session counts one more ANR.
     */
    @Override
    public void onAppNotResponding(ANRError error) {
        this.this$0.sessionDatabase.getDatabase().addAnr();
    }

    @Override
    public void onPreferenceClick(FragmentActivity activity, Preference preference) {
        Integer[] codes = TelroZaMonitor.TRACKED_SESSION_NUMBERS;
        SessionDatabase sessionDatabase = this.this$0.sessionDatabase;
        List sessions;
        try {
            // Ordering by id descending puts the newest session first, which is why the first row
            // read is taken as current.
            Cursor cursor = sessionDatabase.getDatabase().query("SELECT * FROM session ORDER BY id DESC");
            ArrayList list = new ArrayList<>();
            // True only for the first row, then cleared after each add, so at most one row is
            // marked current.
            boolean isCurrent = true;
            try {
                while (cursor.moveToNext()) {
                    // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException,
                    // which is not an SQLiteException, so it leaves this method once the cursor is
                    // closed.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    Date start = new Date(cursor.getLong(cursor.getColumnIndexOrThrow("start")));
                    int exitReasonCode = cursor.getInt(cursor.getColumnIndexOrThrow("exit_reason"));
                    // Map the stored code back to its exit reason, NOT_SET when no entry matches
                    ExitReason exitReason = null;
                    Iterator iterator = ExitReason.entries.iterator();
                    while (iterator.hasNext()) {
                        ExitReason candidate = (ExitReason) iterator.next();
                        if (candidate.code == exitReasonCode) {
                            exitReason = candidate;
                            break;
                        }
                    }
                    if (exitReason == null) {
                        exitReason = ExitReason.NOT_SET;
                    }
                    int anrCount = cursor.getInt(cursor.getColumnIndexOrThrow("anr_count"));
                    list.add(new SessionDatabase.Row(id, isCurrent, start, exitReason, anrCount));
                    isCurrent = false;
                }
            } catch (Throwable error) {
                // Closes the cursor while keeping the original error as the one thrown, then
                // rethrows it.
                kotlin.io.CloseableKt.closeFinally(cursor, error);
                throw error;
            }
            cursor.close();
            sessions = list;
        } catch (SQLiteException e) {
            Log.w("TelroZa", "Could not read the sessions", e);
            sessions = new ArrayList<>();
        }
        // The dialog is added through the activity's fragment manager under the tag
        // SessionsDialog.
        SessionsDialogFragment.Companion.newInstance((ArrayList) sessions).show(activity.getSupportFragmentManager(), "SessionsDialog");
    }
}
