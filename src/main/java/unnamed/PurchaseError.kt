package unnamed

/**
 * Why the paywall's purchase did not happen, by the billing store's report: the store is not
 * there, the products are not known, the product is already owned, the purchase failed or was
 * canceled, or another error.
 */
enum class PurchaseError {
    BILLING_UNAVAILABLE,
    PRODUCTS_UNAVAILABLE,
    ALREADY_OWNED,
    PURCHASE_FAILED,
    UNKNOWN;

    companion object {
        /**
         * The error of the billing store's result code: 1 the client failed to connect, 2 and 3
         * unknown products, 4 canceled, 5 the store's other errors.
         */
        @JvmStatic
        fun fromCode(code: Int): PurchaseError = when (code) {
            1 -> BILLING_UNAVAILABLE
            2, 3 -> PRODUCTS_UNAVAILABLE
            4 -> PURCHASE_FAILED
            else -> UNKNOWN
        }
    }
}
