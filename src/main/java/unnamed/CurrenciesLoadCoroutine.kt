/*
 * Loads currencies by delegating to the repository's source.
 */
package unnamed

internal suspend fun CurrenciesRepository.loadCurrencies() = source.load()
