package ads;

/**
 * What the purchases leave of the ads and the subscription offer.
 */
public interface AdsAvailability {
    /**
     * True while the user sees ads: neither the remove-ads purchase nor premium is owned.
     */
    boolean isEnabled();

    /**
     * The same answer as isEnabled, under the name the app-open ads ask it by.
     */
    default boolean hasSubscription() {
        return isEnabled();
    }

    /**
     * True while the subscription may still be offered: premium is not owned.
     */
    boolean isSubscriptionEnabled();
}
