/*
 * Holds a value in micros with its currency code and networks. The monetization network may be
 * null.
 */
package com.zenrolio.foundation.advertising.admob

data class PelneNoData(
    val valueMicros: Long,
    val currencyCode: String,
    val mediationNetwork: String,
    val monetizationNetwork: String?
)
