/*
 * Configures the app.db SQLite database through the framework open-helper factory and turns query
 * cursors into objects: history rows become a list through HistoryRowMapper, and the first
 * preferences row becomes a RawPreferencesRecord. The helper is built eagerly in the constructor,
 * while the value returned by getDao is produced lazily on first access and then reused. The two
 * static readers work on a cursor the caller has already queried, and they move its position as
 * they read.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalculatorDatabase implements HistoryDao {
   public static final int DEFAULT_VALUE;
   /**
    * Created once in the constructor; creating a framework open helper does not by itself open the
    * database file.
    */
   public final SupportSQLiteOpenHelper database;
   /**
    * Kotlin Lazy whose initializer runs on the first getValue call, with the result cached for
    * every later call; getDao casts that cached value to SupportSQLiteDatabase.
    */
   public final Lazy daoHolder;

   static {
      DEFAULT_VALUE = 0;
      new Companion(null);
   }

   public CalculatorDatabase(Context context) {
      FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
      builder.name("app.db");
      // Passing false keeps the file in the regular databases directory rather than the no-backup
      // directory.
      builder.noBackupDirectory(false);
      // Lets the helper delete and recreate the database when opening it fails, so stored history
      // and preferences can be lost instead of an error being raised.
      builder.allowDataLossOnRecovery(true);
      builder.callback(new DatabaseCallback(9));
      this.database = factory.create(builder.build());
      this.daoHolder = LazyKt.lazy(new SwitchInvoker(this, 3));
   }

   /**
    * Consumes the cursor from its current position forward and returns one mapped history object
    * per remaining row, in cursor order; an exhausted cursor yields an empty list.
    */
   public static List readHistories(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a query
      // lacking any of these nine columns fails before any row is read.
      int historyIdIndex = cursor.getColumnIndexOrThrow("HistoryId");
      int groupIdIndex = cursor.getColumnIndexOrThrow("GroupId");
      int commentIndex = cursor.getColumnIndexOrThrow("Comment");
      int userCommentIndex = cursor.getColumnIndexOrThrow("UserComment");
      int createDateIndex = cursor.getColumnIndexOrThrow("CreateDate");
      int resultValueIndex = cursor.getColumnIndexOrThrow("ResultValue");
      int leftValueIndex = cursor.getColumnIndexOrThrow("LeftValue");
      int rightValueIndex = cursor.getColumnIndexOrThrow("RightValue");
      int operationIndex = cursor.getColumnIndexOrThrow("Operation");
      // Walks the remaining rows lazily and maps each one with the column indices above.
      Function0 nextRow = new SwitchInvoker(cursor, 4);
      // The seed and the step function both call nextRow, so the previous element is ignored, and
      // generation stops at the first null that nextRow returns.
      Sequence rows = SequencesKt.<Cursor>generateSequence((Function0<Cursor>) nextRow, (Function1<Cursor, Cursor>) row -> (Cursor) nextRow.invoke());
      // constrainOnce makes a second iteration throw, because the underlying cursor cannot be
      // rewound by this sequence.
      Sequence onceRows = SequencesKt.constrainOnce(rows);
      HistoryRowMapper mapper = new HistoryRowMapper(historyIdIndex, groupIdIndex, commentIndex, userCommentIndex,
              createDateIndex, resultValueIndex, leftValueIndex, rightValueIndex, operationIndex);
      // toList forces the whole lazy chain, so every row is read and mapped here, before this
      // method returns.
      return SequencesKt.toList(SequencesKt.map(onceRows, mapper));
   }

   /**
    * Reads only the first row; any further rows are ignored, and an empty cursor gives null.
    */
   public static RawPreferencesRecord readPreferences(Cursor cursor) {
      // Column indices are looked up only after moveToFirst succeeds, so an empty result never
      // hits getColumnIndexOrThrow.
      if (cursor.moveToFirst()) {
         int revisionIndex = cursor.getColumnIndexOrThrow("PreferencesRevision");
         int lastInsertedAvailableIndex = cursor.getColumnIndexOrThrow("LastInsertedHistoryAvailable");
         int lastInsertedIdIndex = cursor.getColumnIndexOrThrow("LastInsertedHistoryId");
         int allClearModeIndex = cursor.getColumnIndexOrThrow("AllClearMode");
         int historyGroupIdIndex = cursor.getColumnIndexOrThrow("HistoryGroupId");
         int grandTotalValuesIndex = cursor.getColumnIndexOrThrow("GrandTotalDisplayValues");
         int grandTotalSyncedIndex = cursor.getColumnIndexOrThrow("GrandTotalDisplayValuesIsSynced");
         int grandTotalDisplayedIndex = cursor.getColumnIndexOrThrow("GrandTotalDisplayValuesIsDisplayed");
         int grandTotalIndicatorIndex = cursor.getColumnIndexOrThrow("GrandTotalIndicatorValue");
         int previousResultIndex = cursor.getColumnIndexOrThrow("PreviousDisplayResult");
         int reminderBasisIndex = cursor.getColumnIndexOrThrow("ReminderBasisValue");
         int reminderNumberIndex = cursor.getColumnIndexOrThrow("ReminderNumberValue");
         int reminderTypeIndex = cursor.getColumnIndexOrThrow("ReminderType");
         int memoryIndex = cursor.getColumnIndexOrThrow("MemoryValue");
         int displayLeftIndex = cursor.getColumnIndexOrThrow("DisplayLeft");
         int displayRightIndex = cursor.getColumnIndexOrThrow("DisplayRight");
         int displayOperationIndex = cursor.getColumnIndexOrThrow("DisplayOperation");
         int previousLeftIndex = cursor.getColumnIndexOrThrow("PreviousDisplayLeft");
         int previousRightIndex = cursor.getColumnIndexOrThrow("PreviousDisplayRight");
         int previousOperationIndex = cursor.getColumnIndexOrThrow("PreviousDisplayOperation");
         int previousSyncedIndex = cursor.getColumnIndexOrThrow("PreviousDisplayValueIsSynced");
         // Only the revision is read without a null check; every other column turns SQL NULL into
         // a Java null rather than 0 or an empty string, with numbers boxed as Integer or Long.
         return new RawPreferencesRecord(
            cursor.getLong(revisionIndex),
            cursor.isNull(lastInsertedAvailableIndex) ? null : Integer.valueOf(cursor.getInt(lastInsertedAvailableIndex)),
            cursor.isNull(lastInsertedIdIndex) ? null : Long.valueOf(cursor.getLong(lastInsertedIdIndex)),
            cursor.isNull(allClearModeIndex) ? null : Integer.valueOf(cursor.getInt(allClearModeIndex)),
            cursor.isNull(historyGroupIdIndex) ? null : Long.valueOf(cursor.getLong(historyGroupIdIndex)),
            cursor.isNull(grandTotalValuesIndex) ? null : cursor.getString(grandTotalValuesIndex),
            cursor.isNull(grandTotalSyncedIndex) ? null : Integer.valueOf(cursor.getInt(grandTotalSyncedIndex)),
            cursor.isNull(grandTotalDisplayedIndex) ? null : Integer.valueOf(cursor.getInt(grandTotalDisplayedIndex)),
            cursor.isNull(grandTotalIndicatorIndex) ? null : cursor.getString(grandTotalIndicatorIndex),
            cursor.isNull(previousResultIndex) ? null : cursor.getString(previousResultIndex),
            cursor.isNull(reminderBasisIndex) ? null : cursor.getString(reminderBasisIndex),
            cursor.isNull(reminderNumberIndex) ? null : cursor.getString(reminderNumberIndex),
            cursor.isNull(reminderTypeIndex) ? null : Integer.valueOf(cursor.getInt(reminderTypeIndex)),
            cursor.isNull(memoryIndex) ? null : cursor.getString(memoryIndex),
            cursor.isNull(displayLeftIndex) ? null : cursor.getString(displayLeftIndex),
            cursor.isNull(displayRightIndex) ? null : cursor.getString(displayRightIndex),
            cursor.isNull(displayOperationIndex) ? null : cursor.getString(displayOperationIndex),
            cursor.isNull(previousLeftIndex) ? null : cursor.getString(previousLeftIndex),
            cursor.isNull(previousRightIndex) ? null : cursor.getString(previousRightIndex),
            cursor.isNull(previousOperationIndex) ? null : cursor.getString(previousOperationIndex),
            cursor.isNull(previousSyncedIndex) ? null : Integer.valueOf(cursor.getInt(previousSyncedIndex))
         );
      }
      return null;
   }

   /**
    * The first call triggers the lazy initializer; later calls return the same cached object.
    */
   public final SupportSQLiteDatabase getDao() {
      return (SupportSQLiteDatabase) this.daoHolder.getValue();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
