package unnamed;

/**
 * What the purchases leave of the ads and the subscription offer.
 */
public interface AdState {
    /**
     * True while the user sees ads: neither the remove-ads purchase nor premium is owned.
     */
    boolean isEnabled();

    /**
     * True while the subscription may still be offered: premium is not owned.
     */
    boolean isSubscriptionEnabled();
}
