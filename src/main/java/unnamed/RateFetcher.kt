package unnamed

import com.zenrolio.aicalc.api.openexchange.OpenExchangeApi
import com.zenrolio.aicalc.api.openexchange.OpenExchangeResponse
import java.util.Objects

/**
 * Loads the latest rates against "EUR" for all known currencies from [api].
 */
class RateFetcher(
    @JvmField
    val api: OpenExchangeApi,
    dispatchers: DispatcherProvider,
) : RatesSource {
    fun fetchRates(completion: hc0): Any? {
        var continuation: RateFetcherContinuation? = null
        if (completion is RateFetcherContinuation) {
            val pendingLabel = completion.label
            if (pendingLabel and Int.MIN_VALUE != 0) {
                completion.label = pendingLabel - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = RateFetcherContinuation(this, completion)
        }
        var result = continuation.result
        val suspended = oe0.COROUTINE_SUSPENDED
        val currentLabel = continuation.label
        // Label 2 resumes after r02.a0. Labels 0 and 1 share the request path and its try.
        if (currentLabel != 2) {
            if (currentLabel != 0 && currentLabel != 1) {
                x5.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (currentLabel == 0) {
                is2.w(result)
            }
            // Any throwable from getLatest, including one rethrown on resume, becomes an nf3 and
            // then a RequestFailure. It is never propagated.
            val attempt: Any? = try {
                if (currentLabel == 1) {
                    is2.w(result)
                } else {
                    // All currencies are joined with "," through CurrencyFormatter.
                    val currencies = h50.B(Currency.all, ",", null, null, 0, CurrencyFormatter(2), 30)
                    continuation.label = 1
                    result = api.getLatest("EUR", currencies, continuation)
                    if (result === suspended) {
                        return suspended
                    }
                }
                result as gf3
            } catch (e: Throwable) {
                nf3(e)
            }
            if (attempt is nf3) {
                return FailureResult(RequestFailure(Objects.requireNonNull(of3.a(attempt))))
            }
            is2.w(attempt)
            val response = attempt as gf3
            // An unsuccessful response becomes an HttpFailure built from b() and d(), and the body
            // is not read.
            if (!response.c()) {
                return FailureResult(HttpFailure(response.b(), response.d()))
            }
            // This sits outside the try, so a null body throws instead of mapping to a failure.
            val latest = response.a()!! as OpenExchangeResponse
            continuation.label = 2
            // Whatever the ResponseBlocks work on mt0.c returns is wrapped in SuccessResult.
            result = r02.a0(mt0.c, ResponseBlocks(latest, null, 8), continuation)
            if (result === suspended) {
                return suspended
            }
        } else {
            is2.w(result)
        }
        return SuccessResult(result)
    }
}
