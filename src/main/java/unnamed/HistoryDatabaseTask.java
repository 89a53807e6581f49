/*
 * A Function1 whose taskType picks the work applied to its argument for one entryId. Type 0 reads
 * the history row with that id into an EntryRecord, type 1 deletes that row, and any other type
 * passes the id and the argument to com.inmobi.media.r.a. Database statements are closed in
 * finally blocks, and any throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HistoryDatabaseTask
  implements Function1
{
  public final int taskType;
  public final long entryId;
  
  /**
   * Note the argument order: the id comes first, then the task type.
   */
  public HistoryDatabaseTask(long paramLong, int paramInt)
  {
    taskType = paramInt;
    entryId = paramLong;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    try
    {
      long l1 = entryId;
      switch (taskType)
      {
      case 0: 
      {
        WorkState localWorkState = (WorkState)paramObject;
        localWorkState.getClass();
        SqlStatement localStatement = localWorkState.prepareStatement("SELECT * FROM history WHERE id = ?");
        EntryRecord localEntryRecord;
        try
        {
          localStatement.bindLong(1, l1);
          // Column indices are resolved by name before stepping, so the row values can then be
          // read by position.
          int n = CursorUtil.getColumnIndex(localStatement, "id");
          int j = CursorUtil.getColumnIndex(localStatement, "expression");
          int k = CursorUtil.getColumnIndex(localStatement, "result");
          int m = CursorUtil.getColumnIndex(localStatement, "timestamp");
          // If step() reports no row the result is null; only the first row is ever read.
          if (localStatement.step())
          {
            long l3 = localStatement.getLong(n);
            String str1 = localStatement.getString(j);
            String str2 = localStatement.getString(k);
            long l2 = localStatement.getLong(m);
            localEntryRecord = new EntryRecord(l3, str1, str2, l2);
          }
          else
          {
            localEntryRecord = null;
          }
        }
        finally
        {
          localStatement.close();
        }
        return localEntryRecord;
      }
      case 1: 
      {
        WorkState localWorkState = (WorkState)paramObject;
        localWorkState.getClass();
        SqlStatement localStatement = localWorkState.prepareStatement("DELETE FROM history WHERE id = ?");
        try
        {
          localStatement.bindLong(1, l1);
          localStatement.step();
        }
        finally
        {
          localStatement.close();
        }
        // Returns Unit whether or not a row matched the id.
        return Unit.INSTANCE;
      }
      default: 
        return com.inmobi.media.r.a(l1, (com.inmobi.media.f3)paramObject);
      }
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }
  
  // Rethrows checked exceptions from statement handling without wrapping them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
