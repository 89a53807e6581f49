/*
 * Converts each ProtoCurrencyRates snapshot into a TimeSeries and emits it downstream, mapping
 * every rate entry to a CurrencyPair.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

internal class TimeSeriesEmitter(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val snapshot = value as ProtoCurrencyRates
        downstream.emit(
            TimeSeries(
                localDateTime = Instant.ofEpochMilli(snapshot.timestamp).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                rates = snapshot.rates.map { entry ->
                    CurrencyPair(
                        first = CurrencyConverter.of(entry.base),
                        second = CurrencyConverter.of(entry.quote),
                        rate = entry.rate,
                    )
                }
            )
        )
    }
}
