/*
 * Stores two calculations through EntryRepository on a real Room database under Robolectric.
 * Checks that the flow lists them newest first by timestamp and that clear empties the list.
 */
package com.zenrolio.aicalc.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EntryRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    @Test
    fun historyIsStoredNewestFirstAndCleared() = runBlocking {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "calculator.db").build()
        val repository = EntryRepository(database.getHistoryDao())
        // The timestamps decide the order: the entry added at 2000 must come before the one at
        // 1000.
        repository.add("2 + 3", "5", 1000L)
        repository.add("7 × 6", "42", 2000L)
        val entries = repository.getFlow().first()
        assertEquals(listOf("7 × 6", "2 + 3"), entries.map { it.expression })
        assertEquals("5", entries[1].result)
        repository.clear()
        // first() takes the flow's current list after clear, so its size must be 0.
        assertEquals(0, repository.getFlow().first().size)
        database.close()
    }
}
