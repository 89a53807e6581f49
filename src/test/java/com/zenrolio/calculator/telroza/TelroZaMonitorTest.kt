package com.zenrolio.calculator.telroza

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Handler
import androidx.preference.PreferenceManager
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppEntryComponent
import unnamed.PurchaseDispatcher
import unnamed.SwitchingProvider
import unnamed.WidgetComponent

/** TelroZa at each start: the previous process's exit reason is recorded, and the ANR watchdog counts a blocked main thread. */
@RunWith(RobolectricTestRunner::class)
class TelroZaMonitorTest {
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    @Test
    fun eachStartRecordsHowThePreviousProcessEndedAndTheWatchdogCountsAnrs() {
        val app = RuntimeEnvironment.getApplication()
        val component = EntryPoints.get(app, AppEntryComponent::class.java) as WidgetComponent
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val exits = shadowOf(app.getSystemService(ActivityManager::class.java))
        val sessions = SessionDatabase(app)
        fun restartAfter(pid: Int, reason: Int) {
            preferences.edit().putInt("telroza_current_pid", pid).commit()
            exits.addApplicationExitInfo(app.packageName, pid, reason, 0)
            val monitor = SwitchingProvider(component, 36).get() as TelroZaMonitor
            // The session is recorded on the monitor's own thread.
            shadowOf((monitor.`mainHandler$delegate`.value as Handler).looper).idle()
        }

        // A crash after an OutOfMemoryError counts as OOM, a kill for memory as LMK.
        preferences.edit().putBoolean("telroza_last_crashed_with_oom", true).commit()
        restartAfter(4242, ApplicationExitInfo.REASON_CRASH)
        assertEquals(SessionDatabase.IssuesProjection(0, 1, 0, 0, 0), sessions.issues(1))
        restartAfter(4343, ApplicationExitInfo.REASON_LOW_MEMORY)
        assertEquals(SessionDatabase.IssuesProjection(0, 0, 1, 0, 0), sessions.issues(1))
        restartAfter(4444, ApplicationExitInfo.REASON_EXIT_SELF)
        assertEquals(SessionDatabase.IssuesProjection(0, 1, 1, 0, 0), sessions.issues(3))

        // The main thread answers no message for over five seconds: the current session has an ANR.
        Thread.sleep(5_600)
        val cursor = sessions.database.query("SELECT anr_count FROM session ORDER BY id DESC")
        cursor.moveToFirst()
        assertTrue(cursor.getInt(0) >= 1)
    }
}
