/*
 * Concrete Room database that ties the history table to Room. The DAO is built lazily on first
 * request, and the invalidation tracker watches only the history table. Opening is handed to
 * HistoryDatabaseCallback. No auto-migrations or auto-migration specs are declared, and the DAO's
 * required type converters are registered under CalculatorDao.
 */
package com.zenrolio.aicalc.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.CalculatorDao
import unnamed.HistoryDao_Impl
import unnamed.HistoryDatabaseCallback

@Suppress("UNCHECKED_CAST", "LocalVariableName", "CacheNotUsedIncorrectly")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first getHistoryDao call and reused afterwards, because lazy in its default
     * synchronized mode creates the instance only once.
     */
    private val _historyDao: kotlin.Lazy<CalculatorDao> = lazy {
        HistoryDao_Impl(this)
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // With no shadow tables or views, "history" is the only table whose changes notify
        // observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "history")
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        return HistoryDatabaseCallback(this)
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The converter list comes from the DAO implementation and is keyed by the DAO interface
        // class.
        _typeConvertersMap.put(CalculatorDao::class, HistoryDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getHistoryDao(): CalculatorDao = _historyDao.value

    public override fun clearAllTables() {
        // Clears rows only from the history table, the single table named here.
        super.performClear(false, "history")
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    fun onOpenInternal(connection: androidx.sqlite.SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    public companion object {
        @JvmField
        public val DATABASE_VERSION: Int = 0
    }
}
