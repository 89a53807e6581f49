package unnamed;

/**
 * The app's support side: feedback, privacy and the purchase state behind them.
 */
public interface SupportBehavior {
    /**
     * Whether the user owns the app's purchase or subscription.
     */
    boolean isPurchased();
}
