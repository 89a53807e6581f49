package unnamed;

/**
 * Where a subscription offer was opened from; its value is the placement name the subscription
 * screen and its analytics take.
 */
public enum SubscriptionOrigin {
    PRO_SETTING("pro_setting");

    public final String placement;

    SubscriptionOrigin(String placement) {
        this.placement = placement;
    }

    public final String value() {
        return placement;
    }
}
