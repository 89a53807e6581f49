/*
 * Coroutine body with two jobs chosen by kind. Kind 1 sets a DecimalFormatter's locale to the
 * current default and emits the formatter to its cache. Any other kind loads calculation history
 * for a HistoryManager. It queries raw rows through CalculatorDatabase and maps each one to a
 * HistoryEntry, resolving its timestamp, values, operation, group and comment flag. It then logs
 * the elapsed time, marks the manager loaded and hands it the list. invoke builds a fresh instance
 * through create and runs invokeSuspend on it immediately with Unit.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.zenrolio.calculator.freedecimal.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 1 selects the formatter refresh; every other value selects the history load.
     */
    public final int kind;
    /**
     * Holds a DecimalFormatter for kind 1 and a HistoryManager otherwise.
     */
    public Object target;

    public SuspendTask2(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = 3;
    }

    public SuspendTask2(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.kind) {
            default:
                // Any kind other than 1 is recreated as kind 5, which invokeSuspend still treats
                // as the history load.
                return new SuspendTask2((HistoryManager) this.target, completion, 5);
            case 1:
                return new SuspendTask2((DecimalFormatter) this.target, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            default:
                ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTask2) create(p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        List arrayList2;
        switch (this.kind) {
            case 1:
                ResultKt.throwOnFailure(obj);
                DecimalFormatter decimalFormatter = (DecimalFormatter) this.target;
                LocaleObserver atomicPropertyObserver = decimalFormatter.localeObserver;
                Locale locale = Locale.getDefault();
                // Stores the current default locale through the observer of the first property
                // delegate. tryEmit then publishes the formatter itself without suspending.
                atomicPropertyObserver.setValue(decimalFormatter, DecimalFormatter.propertyDelegates[0], locale);
                decimalFormatter.cache.tryEmit(decimalFormatter);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                HistoryManager.LOG.debug("Loading history from database");
                // Start time for the duration logged after mapping.
                long currentTimeMillis = System.currentTimeMillis();
                HistoryDao repository = ((HistoryManager) this.target).repository;
                // Size of the newest-records window. Commented records are added beyond it,
                // whatever their age.
                Long limit = 100L;
                CalculatorDatabase appDatabase2 = (CalculatorDatabase) repository;
                // The latest records plus every record that carries a comment
                String sql = "SELECT * FROM (SELECT * FROM NumberCalculatorHistoryRecord ORDER BY HistoryId DESC LIMIT "
                        + limit
                        + ") UNION SELECT * FROM NumberCalculatorHistoryRecord WHERE Comment IS NOT NULL AND TRIM(Comment) != '' ORDER BY HistoryId DESC;";
                // UNION drops duplicate rows, so a commented record that is also among the newest
                // 100 appears once. Rows come back newest first by HistoryId.
                Cursor cursor = appDatabase2.getDao().query(sql);
                try {
                    arrayList2 = CalculatorDatabase.readHistories(cursor);
                } catch (Throwable th) {
                    // On a read failure the cursor is closed with the error attached, and the
                    // original throwable is rethrown unchanged. On success the cursor is closed
                    // just after the try.
                    CloseableKt.closeFinally(cursor, th);
                    throw sneakyThrow(th);
                }
                cursor.close();
                final List<RawHistoryRecord> list = arrayList2;
                HistoryManager historyManager = (HistoryManager) this.target;
                // Presized to the number of records read.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (final RawHistoryRecord historyRecord : list) {
                    long historyId = historyRecord.historyId;
                    String createDate = historyRecord.createDate;
                    DateTimeConverter historyMapper = historyManager.mapper;
                    Timestamp timestamp;
                    if (createDate != null) {
                        DateTimeConverter converter = historyMapper;
                        LinkedHashMap formats = DateTimeConverter.FORMAT_CACHE;
                        // One SimpleDateFormat per pattern is kept in a shared map and reused
                        // across records and across loads. Locale.US keeps parsing independent of
                        // the device locale.
                        Object cached = formats.get("yyyy-MM-dd HH:mm:ss");
                        if (cached == null) {
                            cached = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            formats.put("yyyy-MM-dd HH:mm:ss", cached);
                        }
                        DateFormat format = (SimpleDateFormat) cached;
                        try {
                            // All-digit values are epoch milliseconds; for example, "1000" becomes
                            // 1000 ms after the epoch. Anything else must match yyyy-MM-dd
                            // HH:mm:ss.
                            if (TextUtils.isDigitsOnly(createDate)) {
                                timestamp = new Timestamp(Long.parseLong(createDate));
                            } else {
                                Date date = format.parse(createDate);
                                timestamp = new Timestamp(date.getTime());
                            }
                        } catch (Exception e) {
                            converter.logger.errorWithCause("Failed to parse date: " + createDate + " with pattern: yyyy-MM-dd HH:mm:ss", e);
                            timestamp = new Timestamp(System.currentTimeMillis());
                        }
                    } else {
                        // A missing date also falls back to the time of loading.
                        timestamp = new Timestamp(System.currentTimeMillis());
                    }
                    NumberText left = ValueParser.parseValue(historyRecord.leftValue);
                    String operationName = historyRecord.operation;
                    Operation operation;
                    if (operationName != null) {
                        operation = Operation.Companion.parse(operationName);
                    } else {
                        // Records without an operation name get Operation.None.
                        operation = Operation.None;
                    }
                    NumberText right = ValueParser.parseValue(historyRecord.rightValue);
                    DisplayCalculation displayCalculation = new DisplayCalculation(left, operation, right);
                    NumberText result = ValueParser.parseValue(historyRecord.resultValue);
                    Long groupId = historyRecord.groupId;
                    // A null group id maps to 0.
                    long longValue = groupId != null ? groupId.longValue() : 0L;
                    String comment = historyRecord.comment;
                    Integer userComment = historyRecord.userComment;
                    // The stored comment flag counts as true only when it is exactly 1; null or
                    // any other number gives false.
                    arrayList.add(new HistoryEntry(historyId, timestamp, displayCalculation, result, longValue, comment, userComment != null && userComment.intValue() == 1));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                // The item count logged is the size of the mapped list that the manager receives
                // next.
                HistoryManager.LOG.info("History loaded in " + currentTimeMillis2 + " ms, " + arrayList.size() + " items");
                ((HistoryManager) this.target).loaded = true;
                ((HistoryManager) this.target).setHistoryItems(arrayList);
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through without a throws clause. The
        // declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
