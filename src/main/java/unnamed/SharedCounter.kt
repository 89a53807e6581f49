package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coordinator for a single process: a mutex for exclusive sections and an in-memory version
 * counter.
 */
class SharedCounter(name: String) : Coordinator {
    private val mutex = Mutex()
    private val counter = CounterHolder(0)
    /**
     * Never emits, so collectors see no updates.
     */
    override val updates: Flow<Unit> = flow {}

    override suspend fun getVersion(): Int = counter.value.get()

    override suspend fun incrementAndGetVersion(): Int = counter.value.incrementAndGet()

    /**
     * kotlinx Mutex is not reentrant. Calling lock again inside block suspends forever.
     */
    override suspend fun <T> lock(block: suspend () -> T): T =
        mutex.withLock {
            block()
        }

    /**
     * Runs [block] with whether the lock was acquired; the lock is released only if it was taken.
     */
    override suspend fun <T> tryLock(block: suspend (Boolean) -> T): T {
        // Does not suspend. block runs either way and receives false when the mutex is held
        // elsewhere.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
