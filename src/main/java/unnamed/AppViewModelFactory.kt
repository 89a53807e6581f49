/*
 * Builds a new-theme screen's view model when a ViewModelProvider asks this fragment-bound factory
 * for one. Each create call fetches WidgetComponent from the application through Hilt's
 * EntryPointAccessors and takes one analytics instance. It then matches the requested class
 * against six known view models. Each gets the SavedStateHandle that the base factory restores
 * from saved state, or seeds from the fragment's arguments. Any other class throws
 * IllegalArgumentException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zenrolio.aicalc.core.formatter.SpanConverter
import dagger.hilt.android.EntryPointAccessors

/**
 * Makes the view models of the new-theme screens with their bindings from the application's
 * component; the fragment's arguments are their saved state's defaults.
 */
class AppViewModelFactory(private val fragment: Fragment) :
    AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // requireContext throws when the fragment is not attached, so create only works while it
        // is. The view models receive the application context, not the activity.
        val context = fragment.requireContext().applicationContext
        val component = EntryPointAccessors.fromApplication(context, WidgetComponent::class.java)
        val analytics = component.analyticsProvider.get()
        val model: ViewModel = when (modelClass) {
            TabViewModel::class.java -> TabViewModel(handle, NoOpCallback(), analytics, component.appDispatcher.get())
            // The calculator controller provider is untyped, so it is cast to
            // HistoryCalculatorController here and in the history branch. Any other bound type
            // fails with ClassCastException at creation.
            SavedStateViewModel::class.java -> SavedStateViewModel(
                handle,
                NoOpCallback(),
                analytics,
                component.appDispatcher.get(),
                component.calculatorControllerProvider.get() as HistoryCalculatorController,
                component.clipboardControllerProvider.get(),
                component.logger.get(),
                context,
            )
            HistoryViewModel::class.java -> HistoryViewModel(
                handle,
                analytics,
                component.appPreferences(),
                component.calculatorControllerProvider.get() as HistoryCalculatorController,
                EntryRepository(component.entryDataSource.get()),
                component.clipboardControllerProvider.get(),
                SpanConverter(),
                component.logger.get(),
            )
            ScopeHolder::class.java -> {
                // One converter is fetched and reused, so the view model and the repository passed
                // beside it come from the same object.
                val converter = component.converterViewModelProvider.get()
                ScopeHolder(
                    handle,
                    NoOpCallback(),
                    analytics,
                    converter,
                    converter.repository,
                    component.toolsUsageTrackerProvider.get(),
                    Logger.INSTANCE,
                    context,
                )
            }
            UnitsViewModel::class.java -> UnitsViewModel(
                handle,
                NoOpCallback(),
                analytics,
                component.appDispatcher.get(),
                component.unitConverterControllerProvider.get(),
                component.toolsUsageTrackerProvider.get(),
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
        // This unchecked cast holds because each branch builds exactly the class it matched.
        return model as T
    }
}
