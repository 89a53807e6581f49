package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter
import com.zenrolio.aicalc.core.formatter.SpanConverter

/**
 * Makes the view models of the new-theme screens with their bindings from the application's
 * component; the fragment's arguments are their saved state's defaults.
 */
class AppViewModelFactory(private val fragment: Fragment) :
    AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val context = fragment.requireContext().applicationContext
        val component = AppComponent.get(context)
        val model: ViewModel = when (modelClass) {
            TabViewModel::class.java -> TabViewModel(handle, NoOpCallback(), component.analytics, component.persistenceController)
            SavedStateViewModel::class.java -> SavedStateViewModel(
                handle,
                NoOpCallback(),
                component.analytics,
                component.persistenceController,
                component.calculatorControllerProvider.get(),
                ClipboardCopier(context),
                ExpressionFormatter(context, SpanConverter()),
                context,
            )
            HistoryViewModel::class.java -> HistoryViewModel(
                handle,
                component.analytics,
                component.persistenceController.fetch(),
                component.calculatorControllerProvider.get(),
                component.historyRepositoryProvider.get(),
                ClipboardCopier(context),
                SpanConverter(),
                ExpressionFormatter(context, SpanConverter()),
            )
            ScopeHolder::class.java -> ScopeHolder(
                handle,
                NoOpCallback(),
                component.analytics,
                component.converterViewModelProvider.get(),
                component.ratesRefresher,
                component.toolsUsageTracker,
                Logger.INSTANCE,
                context,
            )
            UnitsViewModel::class.java -> UnitsViewModel(
                handle,
                NoOpCallback(),
                component.analytics,
                component.persistenceController,
                component.unitConverterControllerProvider.get(),
                component.toolsUsageTracker,
                Logger.INSTANCE,
            )
            SearchViewModel::class.java -> SearchViewModel(
                handle,
                NoOpCallback(),
                Logger.INSTANCE,
                component.converterViewModelProvider.get(),
                CurrencyNameProvider(context),
            )
            else -> throw IllegalArgumentException("No binding for $modelClass")
        }
        return model as T
    }
}
