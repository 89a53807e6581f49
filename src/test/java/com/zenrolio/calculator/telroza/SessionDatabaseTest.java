/*
 * Checks SessionDatabase's issue counts over the most recent sessions, and how a WindowRunnable
 * run records a session and writes its counters into the default shared preferences. Results of
 * issues(n) are compared as whole IssuesProjection values, so a single equality covers all five
 * counts at once.
 */
package com.zenrolio.calculator.telroza;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppDatabase;
import unnamed.ExitReason;
import unnamed.WindowRunnable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionDatabaseTest {
    @Test
    public void issuesCountTheLastFinishedSessionsOnly() {
        SessionDatabase sessions = new SessionDatabase(RuntimeEnvironment.getApplication());
        AppDatabase database = sessions.getDatabase();
        // Sessions, ANRs and exit reasons are written in this order, and the expected counts below
        // depend on which session each mark lands on.
        database.insertSession(1L);
        database.setLastExitReason(ExitReason.OOM);
        database.insertSession(2L);
        database.addAnr();
        database.setLastExitReason(ExitReason.NORMAL);
        database.insertSession(3L);
        database.setLastExitReason(ExitReason.NATIVE_CRASH);
        database.insertSession(4L);
        database.addAnr();

        SessionDatabase.IssuesProjection three = sessions.issues(3);
        // Over the last three sessions, three of the five counts are 1, and getTotalCount sums
        // them to 3.
        assertEquals(new SessionDatabase.IssuesProjection(1, 1, 0, 1, 0), three);
        assertEquals(3, three.getTotalCount());
        assertEquals(new SessionDatabase.IssuesProjection(0, 0, 0, 1, 0), sessions.issues(1));
        // A negative count is accepted and gives the same total of three as the last three
        // sessions here.
        assertEquals(3, sessions.issues(-1).getTotalCount());
    }

    @Test
    public void eachStartCountsASessionAndThePreviousOnesIssue() {
        Application application = RuntimeEnvironment.getApplication();
        SessionDatabase sessions = new SessionDatabase(application);
        // The first run reports no previous exit reason and the second reports OOM, so two
        // sessions exist and only OOM adds to the issue counters.
        new WindowRunnable(0, null, sessions).run();
        new WindowRunnable(0, ExitReason.OOM, sessions).run();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        assertEquals(2, sessions.getDatabase().query("SELECT id FROM session").getCount());
        assertEquals(1, preferences.getInt("telroza_oom_3", -1));
        assertEquals(1, preferences.getInt("telroza_all_issues_7", -1));
        // Every read defaults to -1, so a missing key fails, including this ANR counter, which
        // must be written as 0 rather than left out.
        assertEquals(0, preferences.getInt("telroza_anr_3", -1));
        assertEquals(android.os.Process.myPid(), preferences.getInt("telroza_current_pid", -1));
    }
}
