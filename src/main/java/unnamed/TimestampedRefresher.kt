package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class TimestampedRefresher(
    val localStore: LocalStore,
    val remoteService: RemoteService
) : DataRefresher {

    val state: MutableStateFlow<RefreshState> =
        MutableStateFlow(RefreshState.InitialState)

    override suspend fun refresh() {
        // Loading is set before the fetch so collectors see it during the call.
        this.state.value = RefreshState.LoadingState
        val result = this.remoteService.fetchData()
        // Any non-Success result sets the error state and saves nothing.
        if (result !is Result.Success) {
            this.state.value = RefreshState.ErrorState
        } else {
            val entry = result.value as TimestampedEntry
            // The fetched entry's time is replaced by the local time of saving.
            val now = LocalDateTime.now()
            val timestamped = TimestampedEntry(now, entry.data)
            this.localStore.save(timestamped)
            this.state.value = RefreshState.ReadyState
        }
    }
}
