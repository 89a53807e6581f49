package navigation

import fragments.FragmentNavigator

/**
 * An activity whose backstack screens are shown as fragments by [fragmentNavigator].
 */
interface ScreenContainer {
    val fragmentNavigator: FragmentNavigator
}
