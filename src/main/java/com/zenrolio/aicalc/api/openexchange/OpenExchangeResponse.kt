package com.zenrolio.aicalc.api.openexchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.e32
import unnamed.k32

/**
 * All three fields are non-null; the adapter rejects a payload missing any.
 */
@Parcelize
@k32(generateAdapter = true)
data class OpenExchangeResponse(
    @e32(name = "timestamp") val timestamp: Long,
    @e32(name = "base") val base: String,
    @e32(name = "rates") val rates: Map<String, Double>,
) : Parcelable
