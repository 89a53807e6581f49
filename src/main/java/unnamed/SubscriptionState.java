package unnamed;

/**
 * What the user owns of the app's products, as the billing store reports it; value is the
 * user_status analytics property.
 */
public enum SubscriptionState {
    FREE("free"),
    NO_ADS("no_ads"),
    PREMIUM("premium"),
    NO_ADS_PREMIUM("no_ads_premium"),
    CANCELED("canceled");

    public final String value;

    SubscriptionState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
