package inapp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether a subscription is active. The store answers no purchase for this build, so it stays
 * false.
 */
class InAppController {
    val isActive: StateFlow<Boolean> = MutableStateFlow(false)
}
