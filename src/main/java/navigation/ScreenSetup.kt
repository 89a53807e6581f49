package navigation

import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger

/**
 * Applies each backstack change to the container's fragments, then reports it complete.
 */
class ScreenSetup(private val container: ScreenContainer) : StateChanger {
    override fun handleStateChange(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        container.fragmentNavigator.handleStateChange(stateChange)
        completionCallback.stateChangeComplete()
    }
}
