package segments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.KeyValuePreferences

/**
 * The user's segment, kept in the preferences under "user_segment" once known.
 */
class SegmentStore(private val preferences: KeyValuePreferences) {
    private val segment = MutableStateFlow(
        preferences.getString("user_segment")?.let { name -> UserSegment.entries.firstOrNull { it.name == name } }
    )

    /** The stored segment, then every new one. */
    val segmentFlow: StateFlow<UserSegment?> = segment

    fun currentSegment(): UserSegment? = segment.value

    val userType: UserSegment?
        get() = currentSegment()

    fun setSegment(userSegment: UserSegment) {
        preferences.putString("user_segment", userSegment.name)
        segment.value = userSegment
    }
}
