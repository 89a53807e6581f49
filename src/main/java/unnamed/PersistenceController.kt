package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The kept state of the new-theme screens (the calculator, the converters' currencies and units)
 * and the number format settings that they follow.
 */
interface PersistenceController {
    /** The kept state, then each change of it. */
    fun setDisplayNull(): Flow<PersistentState>

    /** [setDisplayNull], as the currency converter reads it. */
    fun asFlow(): Flow<Any?>

    /** Keeps what [transform] makes of the kept state. */
    suspend fun collectFrom(transform: suspend (PersistentState) -> PersistentState)

    /** The number format settings in force, then each change of them. */
    fun fetch(): Flow<FormatSettings>
}
