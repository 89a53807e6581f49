/*
 * Declares a suspending Retrofit GET for latest.json; a null base or targets argument leaves that
 * query parameter out of the request.
 */
package com.zenrolio.aicalc.api.openexchange

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenExchangeApi {
    @GET("latest.json")
    suspend fun getLatest(
        @Query("base") base: String?,
        @Query("symbols") targets: String?
    ): Response<OpenExchangeResponse>
}
