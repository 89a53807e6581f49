/*
 * Keeps currency rates in a local store and refreshes them from a remote fetcher, publishing
 * progress through a state flow. refresh sets the loading state, then the error state for any
 * non-success result. On success, it stores the fetched data stamped with the current time and
 * sets the ready state. rates and lastUpdate read the store's entry.
 */
package unnamed

import currency.Currency
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.RateFetcher.FetchResult as Result

class TimestampedRefresher(
    val localStore: LocalStore,
    val remoteService: RateFetcher
) : DataRefresher {

    val state: MutableStateFlow<RefreshState> =
        MutableStateFlow(RefreshState.InitialState)

    override val status: Flow<RatesUpdateState> get() = state

    /** The kept rates against their base currency. */
    override val rates: Flow<List<Rate>> = localStore.entry.map { entry ->
        entry?.data.orEmpty().map { (code, rate) -> Rate(Currency("EUR"), Currency(code), rate) }
    }

    /**
     * With no stored entry, this returns LocalDateTime.MIN, which is earlier than any real time.
     */
    override val lastUpdate: LocalDateTime get() = localStore.entry.value?.timestamp ?: LocalDateTime.MIN

    override suspend fun refresh() {
        this.state.value = RefreshState.LoadingState
        val result = this.remoteService.fetchRates()
        if (result !is Result.Success) {
            this.state.value = RefreshState.ErrorState
        } else {
            val entry = result.value as TimestampedEntry
            val now = LocalDateTime.now()
            // The fetched timestamp is replaced by the local time of this refresh, and only the
            // data is kept.
            val timestamped = TimestampedEntry(now, entry.data)
            this.localStore.execute(timestamped)
            this.state.value = RefreshState.ReadyState
        }
    }
}
