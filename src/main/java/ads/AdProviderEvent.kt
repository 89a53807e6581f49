package ads

import unnamed.LogParam

/** The parameters of a banner's display event. */
class AdProviderEvent(refreshSeconds: Long, provider: String, adUnitId: String, placement: String?) : AdEventParams(
    listOf(LogParam("refresh", refreshSeconds), LogParam("provider", provider), LogParam("id", adUnitId), LogParam("placement", placement))
)

/** The parameters of a banner's load event: the time since the previous load. */
class AdProviderTimeEvent(provider: String, adUnitId: String, durationMillis: Long) : AdEventParams(
    listOf(LogParam("provider", provider), LogParam("id", adUnitId), LogParam("time", durationMillis))
)

open class AdEventParams(val params: List<LogParam>)
