package unnamed;

/**
 * The user's purchase state as the screens ask for it, read from the purchase dispatcher's
 * products each time.
 */
public abstract class PurchaseState extends AbstractPrivacySupport implements ProStateSource {

    public PurchaseState(AppStatus appState, ThemeManager calculatorSettings) {
        super(appState, calculatorSettings);
    }

    /**
     * True when premium is owned, so the subscription is no longer offered.
     */
    public final boolean isPro() {
        return !PurchaseDispatcher.Companion.getInstance().productProvider.isSubscriptionEnabled();
    }

    public final boolean isActive() {
        return isPro();
    }

    public final boolean isSubscribed() {
        return isPro();
    }

    /**
     * True while nothing is owned: neither premium nor the remove-ads purchase.
     */
    public final boolean hasNoPurchases() {
        return !isPurchased();
    }

    /**
     * True when premium or the remove-ads purchase is owned.
     */
    @Override
    public final boolean isPurchased() {
        return isPro() || !shouldShowAds();
    }

    /**
     * Logs the state the subscription screen opens with and returns whether premium is owned.
     */
    public final boolean checkActive() {
        boolean pro = isPro();
        Logger.INSTANCE.log("PurchaseState", "Subscription screen requested, premium: " + pro);
        return pro;
    }

    /**
     * Brings the user status the analytics carry up to date with the purchases.
     */
    public final void refresh() {
        PurchaseDispatcher.Companion.getInstance().updateUserStatus();
    }
}
