package ui.purchase

/**
 * One line of the remove-ads screen's list: what the purchase gives.
 */
data class PurchaseFeature(val title: String, val summary: String?)
