package com.zenrolio.aicalc.api.openexchange

import unnamed.d93
import unnamed.gf3
import unnamed.nm1

/**
 * Fetches latest.json; base and symbols are both passed as nullable strings.
 */
interface OpenExchangeApi {
    @nm1("latest.json")
    suspend fun getLatest(
        @d93("base") base: String?,
        @d93("symbols") targets: String?
    ): gf3<OpenExchangeResponse>
}
