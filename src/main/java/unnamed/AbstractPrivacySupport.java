package unnamed;

/**
 * The support side that knows whether ads may be shown: they are while the purchases leave them
 * on.
 */
public abstract class AbstractPrivacySupport extends AbstractFeedbackSupport {

    public AbstractPrivacySupport(AppStatus appState, ThemeManager calculatorSettings) {
        super(appState, calculatorSettings);
    }

    /**
     * True while neither the remove-ads purchase nor premium is owned.
     */
    public final boolean shouldShowAds() {
        return PurchaseDispatcher.Companion.getInstance().productProvider.isEnabled();
    }
}
