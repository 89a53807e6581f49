/*
 * Schedules and cancels exact wake-up alarms for work items. Each work item is tied to a stored
 * integer system id that also serves as the PendingIntent request code. setAlarm reuses the id
 * already recorded in the database for a work spec, or allocates and records a new one, and then
 * arms the alarm. cancelAlarm rebuilds the same intent with the same id so the platform can find
 * the matching PendingIntent. Both calls must use the same id for a work spec, because a different
 * request code never matches.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

public abstract class AlarmScheduler {
   public static final String TAG = LogFactory.tag("Alarms");

   /**
    * With FLAG_NO_CREATE the lookup returns null when no alarm was ever set for this intent and id
    * pair, and the method then does nothing.
    */
   public static void cancelAlarm(Context context, String workSpecId, int systemId) {
      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      PendingIntent pi = PendingIntent.getService(
         context,
         systemId,
         AlarmIntents.createIntent(context, workSpecId),
         PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
      );
      if (pi != null && am != null) {
         LogFactory.get().log(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + systemId + ")", new Throwable[0]);
         am.cancel(pi);
      }
   }

   public static void setAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long alarmOffset) {
      WorkDatabase workDb = workManager.workDatabase;
      SystemIdInfoDao idDao = workDb.systemIdInfoDao();
      // A stored id means an alarm may already exist, so it is cancelled and re-armed under the
      // same id instead of taking a new one.
      SystemIdInfo existing = idDao.getSystemIdInfo(workSpecId);
      if (existing != null) {
         int systemId = existing.systemId;
         cancelAlarm(context, workSpecId, systemId);
         int existingId = existing.systemId;
         AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
         PendingIntent pi = PendingIntent.getService(
            context,
            existingId,
            AlarmIntents.createIntent(context, workSpecId),
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
         );
         if (am != null) {
            // Type 0 is RTC_WAKEUP, so alarmOffset is read as an absolute wall-clock time in
            // milliseconds, not as a delay.
            am.setExact(0, alarmOffset, pi);
         }
      } else {
         IdGenerator generator = new IdGenerator(workDb);
         int nextId;
         // Locking on the class serializes id allocation across every IdGenerator instance in the
         // process, so two work specs do not draw the same next id.
         synchronized (IdGenerator.class) {
            nextId = generator.nextId("next_alarm_manager_id");
         }
         SystemIdInfo info = new SystemIdInfo(workSpecId, nextId);
         // The mapping is stored before the alarm is armed, so a later setAlarm or cancelAlarm for
         // this work spec finds the id.
         idDao.insertSystemIdInfo(info);
         AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
         PendingIntent pi = PendingIntent.getService(
            context,
            nextId,
            AlarmIntents.createIntent(context, workSpecId),
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
         );
         if (am != null) {
            am.setExact(0, alarmOffset, pi);
         }
      }
   }
}
