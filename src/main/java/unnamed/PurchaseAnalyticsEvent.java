/*
 * Builder callback that appends purchase analytics parameters, in a fixed order, to an event's
 * parameter list. The order is product, placement, time range, type, promotion label, then plan
 * and content styles taken from the subscription type. An optional toggle state and the feature
 * follow, with an optional result last. SubscriptionLabels turns the promotion and subscription
 * type into strings.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds purchase-event fields to a builder. The builder must be an EventParams, because the
 * cast at params throws ClassCastException otherwise.
 */
public final class PurchaseAnalyticsEvent implements Function1 {
    public final String product;
    public final String placement;
    public final String timeRange;
    public final String type;
    public final Promotion promotion;
    public final SubscriptionType subscriptionType;
    public final boolean toggled;
    public final String feature;
    public final String result;

    public PurchaseAnalyticsEvent(
        String product, String placement, String timeRange, String type,
        Promotion promotion,
        SubscriptionType subscriptiontype, boolean toggled, String feature, String result)
    {
        this.product = product;
        this.placement = placement;
        this.timeRange = timeRange;
        this.type = type;
        this.promotion = promotion;
        subscriptionType = subscriptiontype;
        this.toggled = toggled;
        this.feature = feature;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj)
    {
        EventParams parambuilder = (EventParams)obj;
        LogParam productParam = new LogParam("product", product);
        // Every list parameter is appended to the list that getParams returns, in the order
        // written here.
        ArrayList params = parambuilder.getParams();
        params.add(productParam);
        params.add(new LogParam("placement", placement));
        params.add(new LogParam("timeRange", timeRange));
        params.add(new LogParam("type", type));
        params.add(new LogParam("promoLabel", SubscriptionLabels.getPromotionTag(promotion)));
        params.add(new LogParam("planType", SubscriptionLabels.getProductsLayoutStyle(subscriptionType)));
        params.add(new LogParam("contentType", SubscriptionLabels.getFeaturesStyle(subscriptionType)));
        // The toggle parameter is added only when hasTrialProducts returns exactly the text
        // "true".
        if (SubscriptionLabels.hasTrialProducts(subscriptionType).equals("true"))
        {
            String s;
            // A true toggled flag logs "on" and false logs "off".
            if (toggled)
            {
                s = "on";
            } else
            {
                s = "off";
            }
            params.add(new LogParam("toggle", s));
        }
        params.add(new LogParam("feature", feature));
        // result is skipped when null. It goes through put instead of the list directly.
        if (result != null)
        {
            parambuilder.put("result", result);
        }
        // Always returns Unit; the builder is changed in place.
        return Unit.INSTANCE;
    }
}
