package com.zenrolio.foundation.android.userinteraction.purchase

/**
 * An application that tells the remove-ads screen what it sells when the caller gives no config.
 */
interface PurchaseConfigProvider {
    fun getPurchaseConfig(): PurchaseConfig
}
