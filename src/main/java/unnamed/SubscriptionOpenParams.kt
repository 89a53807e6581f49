package unnamed

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType

/**
 * What the paywall's open event reports: where it opened, its kind, the plan labels, its type
 * and its customization.
 */
class SubscriptionOpenParams(
    val placement: String,
    val analyticsType: String,
    val promotions: List<Promotion?>,
    val type: SubscriptionType,
    val eventLabel: String?,
)

fun buildEvent(name: String, params: SubscriptionOpenParams): AnalyticsEvent = AnalyticsEvent(
    name,
    listOfNotNull(
        LogParam("placement", params.placement),
        LogParam("type", params.analyticsType),
        LogParam("promotions", params.promotions.joinToString(",") { it?.javaClass?.simpleName ?: "none" }),
        params.eventLabel?.let { LogParam("customization", it) },
    )
)
