package com.zenrolio.aicalc.database

import unnamed.CalculatorDao
import unnamed.tg3

abstract class AppDatabase : tg3() {
    /**
     * This is the only DAO, and it serves the history entries.
     */
    abstract fun getHistoryDao(): CalculatorDao

}
