/*
 * Seeds the currency pair on first use. It takes one snapshot of the settings flow and writes
 * locale-derived currencies into the store only when the selection equals CurrencySelection.EMPTY.
 * It then emits a single Unit to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FlowCollectorCoroutine(private val observer: CurrencyObserver) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val settings = (observer.settingsStore as ValueStoreImpl).dataFlow().first()
        // Currencies that were never chosen get defaults derived from the locale.
        if (settings.currencies == CurrencySelection.EMPTY) {
            val provider = observer.defaultCurrencies as DefaultCurrencyProviderImpl
            val currencies = try {
                DefaultCurrencyProviderImpl.localeCurrencies()
            } catch (e: Exception) {
                // Any Exception from the locale lookup falls back to USD as the source currency
                // and EUR as the target.
                Pair(CurrencyCode.USD, CurrencyCode.EUR)
            }
            val from = currencies.first as CurrencyCode
            val to = currencies.second as CurrencyCode
            val store = provider.settingsStore
            val transform = SettingsTransformLambda(SetCurrenciesTransform(from, to, null), null, 4)
            (store as ValueStoreImpl).update(transform)
        }
        // Reached on both paths, and only after the update call has returned.
        collector.emit(Unit)
    }
}
