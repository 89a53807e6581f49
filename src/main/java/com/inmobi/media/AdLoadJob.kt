/*
 * Parses a payload into an AdResponse and hands it to the handler, or routes any failure to the
 * handler's b overloads.
 */
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.ads.network.common.model.AdResponse

internal suspend fun adLoadJob(payload: ByteArray, handler: n1) {
    try {
        val adResponse = a(payload, handler.l.a, handler.i).a { update: X -> n1.a(handler, update) } as AdResponse
        handler.i?.let { logger ->
            val requestParams = handler.l
            e0.a(requestParams.e, requestParams.f, adResponse, logger)
        }
        handler.a(adResponse)
    } catch (failure: Z) {
        // The extra map is sent only when the cause is a vk, but the status below is sent for
        // every Z.
        if (failure.b is vk) {
            handler.b((failure.b as vk).a)
        }
        handler.b(failure.a, true, 0.toShort())
    } catch (e: Throwable) {
        handler.i?.a("n1", "doAdLoadWork: $e")
        Ba.a(j3(e))
        handler.b(mapOf("errorCode" to 2363.toShort()))
        handler.b(InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR), 0.toShort())
    }
}
