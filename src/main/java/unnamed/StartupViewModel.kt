/*
 * Startup view model that keeps an initialization flag and a pending deeplink in
 * SavedStateStore-backed properties. consumeDeeplink turns the deeplink into at most one
 * navigation event.
 */
package unnamed

import android.content.Context

import com.zenrolio.aicalc.commons.navigation.Deeplink

class StartupViewModel(context: Context, savedState: SavedStateStore, dispatchers: CoroutineDispatchers, analytics: Analytics2, persistenceController: PersistenceController, defaultCurrenciesConfigurator: DefaultCurrenciesConfigurator) : BaseViewModel() {
    private val dispatchers: CoroutineDispatchers
    private val analytics: Analytics2
    private val persistenceController: PersistenceController
    private val defaultCurrenciesConfigurator: DefaultCurrenciesConfigurator

    init {
        this.dispatchers = dispatchers
        this.analytics = analytics
        this.persistenceController = persistenceController
        this.defaultCurrenciesConfigurator = defaultCurrenciesConfigurator
    }

    /**
     * Reads false until it has been written to the saved state.
     */
    private var initializationCompleted: Boolean by SavedStateProperty(savedState, "initializationCompleted", false)
    private var deeplink: Deeplink? by NullableSavedStateProperty(savedState, "deeplink")

    fun consumeDeeplink() {
        val valueLocation = deeplink
        // Cleared before navigating, so a deeplink leads to navigation at most once. Null or other
        // deeplink kinds are dropped without any navigation.
        deeplink = null
        val navController = this.navigationEvents
        when (valueLocation) {
            is Deeplink.Calculator -> navController.transform(OpenCalculator)
            is Deeplink.Converter -> navController.transform(OpenConverter)
            else -> {}
        }
    }
}
