/*
 * Records SQL argument bindings in typed arrays and later replays them onto another SqlBinder,
 * with instances reused through a shared pool keyed by capacity. A caller gets an instance from
 * obtain, binds 1-based arguments, copies them out with bindTo and hands the instance back with
 * recycle. Each index stores a type code in types plus its value in the matching array, and
 * lastIndex limits how many indices bindTo replays.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SqlStatement implements SqlBindings, SqlBinder {
    /**
     * Sorted by capacity so obtain can find the smallest large-enough instance; every access is
     * synchronized on this map.
     */
    public static final TreeMap<Integer, SqlStatement> pool = new TreeMap<>();
    public static final SqlStatement.Companion companion = new SqlStatement.Companion(null);

    /**
     * Highest usable argument index; every array has capacity + 1 slots, so index 0 is never used.
     */
    public final int capacity;
    /**
     * Per-index type code: 0 unbound, 1 null, 2 long, 3 double, 4 string, 5 blob.
     */
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    /**
     * Volatile, so a query string set in obtain is visible to getSql on another thread.
     */
    public volatile String sql;

    /**
     * Argument count of the current query; a reused instance can have a capacity larger than this.
     */
    public int lastIndex;

    /**
     * For example, with pooled capacities 2 and 8, obtain(5, sql) removes and returns the
     * capacity-8 instance with lastIndex 5; if no pooled capacity is at least 5, a new instance of
     * capacity 5 is built.
     */
    public static final SqlStatement obtain(int argumentCount, String sql) {
        synchronized (pool) {
            Map.Entry<Integer, SqlStatement> entry = pool.ceilingEntry(argumentCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqlStatement statement = entry.getValue();
                statement.sql = sql;
                statement.lastIndex = argumentCount;
                return statement;
            }
        }

        // A new instance is created outside the lock and is sized to exactly the requested
        // argument count.
        SqlStatement statement = new SqlStatement(argumentCount, null);
        statement.sql = sql;
        statement.lastIndex = argumentCount;
        return statement;
    }

    @Override
    public final String getSql() {
        String sql = this.sql;
        if (sql != null) {
            return sql;
        }
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }

    @Override
    public final void bindTo(SqlBinder statement) {
        int lastIndex = this.lastIndex;
        // A lastIndex of 0 replays nothing.
        if (1 <= lastIndex) {
            int index = 1;

            while(true) {
                switch (this.types[index]) {
                    case 1:
                        statement.bindNull(index);
                    case 0:
                    default:
                        break;
                    case 5:
                        byte[] blob = this.blobValues[index];
                        if (blob == null) {
                            Intrinsics.throwIllegalArgument("Required value was null.");
                            return;
                        }

                        statement.bindBlob(index, blob);
                        break;
                    case 4:
                        String text = this.stringValues[index];
                        if (text == null) {
                            Intrinsics.throwIllegalArgument("Required value was null.");
                            return;
                        }

                        statement.bindString(index, text);
                        break;
                    case 3:
                        statement.bindDouble(index, this.doubleValues[index]);
                        break;
                    case 2:
                        statement.bindLong(index, this.longValues[index]);
                }

                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        }

    }

    @Override
    public final void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longValues[index] = value;
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubleValues[index] = value;
    }

    @Override
    public final void bindString(int index, String value) {
        this.types[index] = 4;
        this.stringValues[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobValues[index] = value;
    }

    @Override
    public final void close() {
    }

    public SqlStatement(int capacity, DefaultConstructorMarker marker) {
        this.capacity = capacity;
        int size = capacity + 1;
        this.types = new int[size];
        this.longValues = new long[size];
        this.doubleValues = new double[size];
        this.stringValues = new String[size];
        this.blobValues = new byte[size][];
    }

    /**
     * Putting under capacity replaces any pooled instance with the same capacity, so the pool
     * holds at most one per size.
     */
    public final void recycle() {
        synchronized (pool) {
            pool.put(this.capacity, this);
            // Keeps the pool bounded by dropping the largest statements.
            if (pool.size() > 15) {
                // Once the pool exceeds 15 entries it is trimmed to 10, largest capacities first;
                // 16 entries lose the 6 largest.
                int toRemove = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();

                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
