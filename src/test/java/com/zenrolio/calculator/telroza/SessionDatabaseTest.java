package com.zenrolio.calculator.telroza;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppDatabase;
import unnamed.ExitReason;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionDatabaseTest {
    @Test
    public void issuesCountTheLastFinishedSessionsOnly() {
        SessionDatabase sessions = new SessionDatabase(RuntimeEnvironment.getApplication());
        AppDatabase database = sessions.getDatabase();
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
        assertEquals(new SessionDatabase.IssuesProjection(1, 1, 0, 1, 0), three);
        assertEquals(3, three.getTotalCount());
        assertEquals(new SessionDatabase.IssuesProjection(0, 0, 0, 1, 0), sessions.issues(1));
        assertEquals(3, sessions.issues(-1).getTotalCount());
    }
}
