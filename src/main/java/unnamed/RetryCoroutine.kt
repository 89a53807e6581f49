/*
 * Kind 0 returns a Pair of the load result and the retry flag, turning any thrown Throwable into a
 * LoadFailure. Every other kind returns a CachedResponse. In both cases the code is fallbackCode
 * on a first try and the attempt counter's next value on a retry.
 */
package unnamed

// Shared body of two retrying loaders; kind selects which request is made.
class RetryCoroutine(
    private val loader: CurrencyRatesLoader,
    private val fallbackCode: Int,
    private val kind: Int,
) : suspend (Boolean) -> Any {

    override suspend fun invoke(retry: Boolean): Any {
        when (kind) {
            0 -> {
                val result: LoadResult = try {
                    loader.loadRates(retry)
                } catch (e: Throwable) {
                    var code = fallbackCode
                    if (retry) {
                        code = (loader.attemptCounter().next() as Number).toInt()
                    }
                    LoadFailure(e, code)
                }
                return Pair(result, retry)
            }
            else -> {
                val response = (loader.ratesService.value as RatesService).request(RatesRequestLambda(3, null))
                var code = fallbackCode
                if (retry) {
                    code = (loader.attemptCounter().next() as Number).toInt()
                }
                // A null response is stored with hash 0 instead of calling hashCode.
                return CachedResponse(response, response?.hashCode() ?: 0, code)
            }
        }
    }
}
