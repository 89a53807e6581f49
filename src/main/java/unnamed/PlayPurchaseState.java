package unnamed;

/**
 * A Play purchase's state, by the library's codes 0, 1 and 2.
 */
public enum PlayPurchaseState {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
