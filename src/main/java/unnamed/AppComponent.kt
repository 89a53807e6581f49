package unnamed

import javax.inject.Provider

/**
 * The application's component as the new-theme widgets reach it: the application's scope and the
 * calculator that the widgets show.
 */
interface AppComponent {
    val scopeProvider: Provider<*>
    val calculatorControllerProvider: Provider<*>
}
