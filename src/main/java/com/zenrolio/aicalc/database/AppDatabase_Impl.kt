package com.zenrolio.aicalc.database

import kotlin.reflect.KClass
import unnamed.CalculatorDao
import unnamed.HistoryDao_Impl
import unnamed.HistoryDatabaseCallback
import unnamed.wg3
import unnamed.z02

@Suppress("UNCHECKED_CAST", "LocalVariableName", "CacheNotUsedIncorrectly")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Created once, on first access, and the same instance is shared after that.
     */
    private val _historyDao: kotlin.Lazy<CalculatorDao> = lazy {
        HistoryDao_Impl(this)
    }

    /**
     * No auto-migrations are registered.
     */
    public override fun d(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
        val _autoMigrations: MutableList<Any> = mutableListOf()
        return _autoMigrations
    }

    public override fun e(): z02 {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // "history" is the only tracked table. There are no shadow tables or views.
        return z02(this, _shadowTablesMap, _viewTables, "history")
    }

    public override fun f(): wg3 {
        return HistoryDatabaseCallback(this)
    }

    public override fun k(): Set<KClass<*>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun l(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Converters are keyed by DAO class, so the DAO gets the converters it declares.
        _typeConvertersMap.put(CalculatorDao::class, HistoryDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getHistoryDao(): CalculatorDao = _historyDao.value

    public companion object {
        @JvmField
        public val DATABASE_VERSION: Int = 0
    }
}
