package unnamed;

import ads.AdsAvailability;

/**
 * The ads state that follows the billing store: ads stay on until the remove-ads purchase or
 * premium is owned, and the subscription is offered until premium is owned.
 */
public final class BillingAdState implements AdsAvailability {
    public final BillingService billing;

    public BillingAdState(BillingService billing) {
        this.billing = billing;
    }

    @Override
    public boolean isEnabled() {
        SubscriptionState state = billing.getPurchaseFlow();
        return state == SubscriptionState.FREE || state == SubscriptionState.CANCELED;
    }

    @Override
    public boolean isSubscriptionEnabled() {
        SubscriptionState state = billing.getPurchaseFlow();
        return state != SubscriptionState.PREMIUM && state != SubscriptionState.NO_ADS_PREMIUM;
    }
}
