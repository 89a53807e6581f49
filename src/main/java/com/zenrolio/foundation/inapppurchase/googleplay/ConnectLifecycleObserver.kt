/*
 * Observer that calls the purchase manager's onLifecycleEvent from its a override and ignores
 * every other callback, whose bodies are empty.
 */
package com.zenrolio.foundation.inapppurchase.googleplay

import androidx.lifecycle.e_2
import androidx.lifecycle.z_2

import app.billing.PurchaseManager

class ConnectLifecycleObserver(
    val client: PurchaseManager,
) : e_2 {

    override fun a(owner: z_2) {
        client.onLifecycleEvent()
    }

    override fun b(owner: z_2) {}
    override fun c(owner: z_2) {}
    override fun d(owner: z_2) {}
    override fun e(owner: z_2) {}
    override fun g(owner: z_2) {}

}
