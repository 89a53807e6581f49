package com.zenrolio.calculator.telroza

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import androidx.preference.PreferenceManager
import java.util.Locale
import java.util.Date
import unnamed.AppDatabase
import unnamed.ExitReason

class SessionDatabase(
    private val context: Context,
) {

    data class IssuesProjection(
        val anrCount: Int, val oomCount: Int, val lmkCount: Int, val nativeCrashCount: Int, val otherCrashCount: Int
    ) {
        /**
         * Computed once at construction, so it always equals the sum of the five counts passed in.
         */
        val totalCount = anrCount + oomCount + lmkCount + nativeCrashCount + otherCrashCount
    }

    data class Row(
        val id: Long, val isCurrent: Boolean, val start: Date, val exitReason: ExitReason, val anrCount: Int
    ) : Parcelable {
        /**
         * Rows carry no file descriptors, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        /**
         * The write order here must match the read order in createFromParcel. Changing one side
         * alone shifts every field that follows.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            // Parcel has no boolean write here, so it is stored as 1 or 0. Any nonzero value reads
            // back as true.
            dest.writeInt(if (isCurrent) 1 else 0)
            dest.writeSerializable(start)
            // The enum is stored by name, so renaming an ExitReason constant makes valueOf throw
            // when an older parcel is read.
            dest.writeString(exitReason.name)
            dest.writeInt(anrCount)
        }

        companion object CREATOR : Parcelable.Creator<Row> {
            override fun createFromParcel(source: Parcel): Row = Row(
                id = source.readLong(),
                isCurrent = source.readInt() != 0,
                start = source.readSerializable() as Date,
                exitReason = unnamed.ExitReason.valueOf(source.readString()!!),
                anrCount = source.readInt(),
            )

            override fun newArray(size: Int): Array<Row?> = arrayOfNulls(size)
        }
    }

    /**
     * This lazy has no locking, so it must only be read from a single thread.
     */
    private val projection: IssuesProjection by lazy(LazyThreadSafetyMode.NONE) { createProjection(context) }
    /**
     * This lazy is synchronized, so concurrent first calls still create a single database.
     */
    val database: AppDatabase by lazy { createDatabase(context) }

    /**
     * Counts the issues of the last [sessionCount] finished sessions (all of them for -1), the
     * running one left out. A session counts once for its exit reason, and once for ANRs when the
     * watchdog saw at least one or the system ended it for one.
     */
    fun issues(sessionCount: Int): IssuesProjection {
        var anr = 0
        var oom = 0
        var lmk = 0
        var nativeCrash = 0
        var otherCrash = 0
        database.query(
            "SELECT exit_reason, anr_count FROM session ORDER BY id DESC LIMIT ? OFFSET 1",
            sessionCount.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val code = cursor.getInt(0)
                val exitReason = ExitReason.entries.firstOrNull { it.code == code } ?: ExitReason.NOT_SET
                if (exitReason == ExitReason.ANR || cursor.getInt(1) > 0) anr++
                when (exitReason) {
                    ExitReason.OOM -> oom++
                    ExitReason.LMK -> lmk++
                    ExitReason.NATIVE_CRASH -> nativeCrash++
                    ExitReason.OTHER_CRASH -> otherCrash++
                    else -> {}
                }
            }
        }
        return IssuesProjection(anr, oom, lmk, nativeCrash, otherCrash)
    }

    /**
     * Starts the session of this process: the latest stored session gets how it ended (it stays
     * unset when that is unknown), a row for this one is added, and each issue's count over the
     * last 3 and 7 finished sessions is stored under "telroza_<key>_<sessions>" for the next
     * start to report.
     */
    fun startSession(previousExit: ExitReason?) {
        previousExit?.let { database.setLastExitReason(it) }
        database.insertSession(System.currentTimeMillis())
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("telroza_current_pid", Process.myPid())
        for (sessions in arrayOf(3, 7)) {
            val counts = issues(sessions)
            for (issue in IssueType.entries) {
                editor.putInt(String.format(Locale.US, "telroza_%s_%d", issue.key, sessions), issue.count(counts) as Int)
            }
        }
        editor.apply()
    }

    private fun createProjection(context: Context): IssuesProjection = issues(-1)

    private fun createDatabase(context: Context): AppDatabase = AppDatabase(context, "telroza_sessions.db")

    companion object {
        /**
         * All counts are zero, so totalCount is 0.
         */
        val EMPTY = IssuesProjection(0, 0, 0, 0, 0)
    }
}
