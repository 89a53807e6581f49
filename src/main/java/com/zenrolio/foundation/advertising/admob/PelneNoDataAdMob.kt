/*
 * Builds a PelneNoData revenue record from an AdMob paid event's value, currency, unit, type and
 * ResponseInfo, tagging it as MediationNetwork.ADMOB. Ad-source fields come from the loaded
 * adapter, and the mediation group and A/B test names come from the response extras; each of these
 * is null when responseInfo, the adapter info or the extra is missing.
 */
@file:JvmName("PelneNoDataAdMob")

package com.zenrolio.foundation.advertising.admob

import pelneno.AdType
import pelneno.PelneNoData
import pelneno.MediationNetwork
import com.google.android.gms.ads.ResponseInfo

fun PelneNoData.Companion.fromResponse(
    valueMicros: Long,
    currencyCode: String,
    adUnitId: String,
    adType: AdType,
    placement: String? = null,
    responseInfo: ResponseInfo?,
): PelneNoData {
    val loadedAdapterResponseInfo = responseInfo?.loadedAdapterResponseInfo
    val adSourceId = loadedAdapterResponseInfo?.adSourceId
    val adSourceInstanceName = loadedAdapterResponseInfo?.adSourceInstanceName
    val adSourceInstanceId = loadedAdapterResponseInfo?.adSourceInstanceId
    val extras = responseInfo?.responseExtras

    val mediationGroupName = extras?.getString("mediation_group_name")
    val mediationABTestName = extras?.getString("mediation_ab_test_name")
    val mediationABTestVariant = extras?.getString("mediation_ab_test_variant")

    // Arguments are positional, so their order must match PelneNoData's constructor; adSourceName
    // goes in the fourth slot.
    return PelneNoData(
        valueMicros,
        currencyCode,
        MediationNetwork.ADMOB,
        loadedAdapterResponseInfo?.adSourceName,
        adUnitId,
        adType,
        placement,
        adSourceId,
        adSourceInstanceName,
        adSourceInstanceId,
        mediationGroupName,
        mediationABTestName,
        mediationABTestVariant
    )
}
