package unnamed

import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi
import com.zenrolio.aicalc.api.openexchange.OpenExchangeResponse
import currency.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Loads the latest rates against "EUR" for all known currencies from [api].
 */
class RateFetcher(
    @JvmField
    val api: OpenExchangeApi,
) {
    /**
     * Any throwable from the request becomes a RequestFailure, an unsuccessful response an
     * HttpFailure; neither is thrown.
     */
    suspend fun fetchRates(): FetchResult = withContext(Dispatchers.IO) {
        val response = try {
            // All currencies are joined with ",".
            api.getLatest("EUR", Currency.all.joinToString(",") { it.code })
        } catch (e: Throwable) {
            return@withContext FetchResult.RequestFailure(e)
        }
        if (!response.isSuccessful) {
            return@withContext FetchResult.HttpFailure(response.code(), response.message())
        }
        // A successful response without a body is not a rates answer.
        val latest: OpenExchangeResponse = response.body()
            ?: return@withContext FetchResult.RequestFailure(IllegalStateException("Empty body"))
        // The base currency is one of its own unit.
        val time = LocalDateTime.ofInstant(Instant.ofEpochSecond(latest.timestamp), ZoneId.systemDefault())
        FetchResult.Success(TimestampedEntry(time, latest.rates + (latest.base to 1.0)))
    }

    sealed interface FetchResult {
        data class Success(val value: TimestampedEntry) : FetchResult
        data class RequestFailure(val error: Throwable) : FetchResult
        data class HttpFailure(val code: Int, val message: String) : FetchResult
    }
}
