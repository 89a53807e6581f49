/*
 * Room database exposing one abstract accessor that returns the CalculatorDao.
 */
package com.zenrolio.aicalc.database

import androidx.room.RoomDatabase
import unnamed.CalculatorDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getHistoryDao(): CalculatorDao

}
