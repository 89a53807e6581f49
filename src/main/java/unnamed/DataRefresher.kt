package unnamed

import currency.Currency
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/** The currency rates the converter uses, and the state of the request for new ones. */
interface DataRefresher {
    val status: Flow<RatesUpdateState>

    /** The kept rates, then each new set of them. */
    val rates: Flow<List<Rate>>

    /** When the kept rates were loaded; [LocalDateTime.MIN] before the first ones. */
    val lastUpdate: LocalDateTime

    suspend fun refresh()
}

typealias Refresher = DataRefresher

/** One currency's [rate] in units of [base]'s one. */
data class Rate(val base: Currency, val currency: Currency, val rate: Double)
