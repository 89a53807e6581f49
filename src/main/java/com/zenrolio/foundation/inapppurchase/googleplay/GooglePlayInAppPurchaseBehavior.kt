/*
 * Connects a purchase host to a billing client held in the companion object, so every instance
 * shares the same client, product list, SKU details, owned set and purchase storage. attach stores
 * the status updater and registers a lifecycle observer. When that observer's b callback runs, the
 * instance joins activeBehaviors and a history query starts if none is running. purchase checks
 * billing readiness and known SKU details before it launches the billing flow for one SKU.
 */
package com.zenrolio.foundation.inapppurchase.googleplay

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import application.ApplicationDelegate
import behavior.InAppPurchaseBehavior
import behavior.PurchaseBehaviorHost
import billing.PurchaseHistoryResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.zenrolio.foundation.android.ApplicationSettingsProvider
import com.zenrolio.foundation.android.PurchaseFlowMonitor
import com.zenrolio.foundation.applicationmanagement.market.PurchaseStatus
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionLogger
import config.ApplicationSettings
import config.DebugModeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import purchase.Product
import purchase.PurchaseStatusUpdater
import purchase.PurchaseStorage
import settings.NamedSettings
import kotlin.coroutines.resume

class GooglePlayInAppPurchaseBehavior : InAppPurchaseBehavior {

    private var host: PurchaseBehaviorHost? = null
    private var attached: Boolean = false
    private var statusUpdater: PurchaseStatusUpdater? = null

    /**
     * Membership in activeBehaviors follows this observer: b adds the instance and may start the
     * history job, f removes it, so history failures reach only instances between those two calls.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun b(lifecycleOwner: LifecycleOwner) {
            activeBehaviors.add(this@GooglePlayInAppPurchaseBehavior)
            ensureHistoryJob()
        }

        override fun f(owner: LifecycleOwner) {
            activeBehaviors.remove(this@GooglePlayInAppPurchaseBehavior)
        }
    }

    override fun setHost(host: PurchaseBehaviorHost) {
        this.host = host
    }

    override fun isAttached(): Boolean {
        return attached
    }

    override fun attach(activity: Activity, lifecycleOwner: LifecycleOwner, purchaseStatusUpdater: PurchaseStatusUpdater) {
        this.statusUpdater = purchaseStatusUpdater
        lifecycleOwner.lifecycle.a(lifecycleObserver)
        // attached becomes true at once, whatever the lifecycle state; the observer alone decides
        // when the instance counts as active.
        attached = true
    }

    override fun detach() {
        // With statusUpdater cleared, later notifyStatus calls do nothing, because notifyStatus
        // uses a safe call.
        statusUpdater = null
        host = null
        attached = false
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Any?): Boolean {
        return false
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun isPurchased(product: Product): Boolean {
        // Reads the lateinit purchaseStorage, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        return purchaseStorage.isPurchased(product)
    }

    override fun isOwned(product: Product): Boolean {
        return ownedProducts.contains(product)
    }

    override fun isBillingReady(): Boolean {
        // Both the client's isReady and the shared billingReady flag must be true; billingReady
        // starts as false.
        return billingClient.isReady && billingReady
    }

    companion object {

        /**
         * Evaluated once, when the companion initializes; the cast throws ClassCastException if
         * the application delegate is not a DebugModeProvider.
         */
        val debugLogging: Boolean = (ApplicationDelegate.getInstance() as DebugModeProvider).isDebugMode()

        /**
         * Only code in the same module can assign this, and it must be set before isBillingReady,
         * purchase or the history query runs.
         */
        lateinit var billingClient: BillingClient
            internal set

        private var historyJob: Job? = null

        lateinit var inAppProducts: List<Product>

        /**
         * purchase refuses any product that has no entry here.
         */
        val skuDetailsMap = mutableMapOf<Product, SkuDetails>()

        val ownedProducts = mutableSetOf<Product>()

        var loggingEnabled: Boolean = true

        val logger = SubscriptionLogger(
            NamedSettings(ApplicationSettings(), "subscriptionLogger"),
            (ApplicationDelegate.getInstance() as ApplicationDelegate).logger
        )

        var billingReady: Boolean = false

        lateinit var purchaseStorage: PurchaseStorage

        var historyLoaded: Boolean = false

        val activeBehaviors = mutableListOf<GooglePlayInAppPurchaseBehavior>()

        // Returns the cached product ids when present, otherwise queries them from billing and caches them.
        private suspend fun queryPurchaseHistory(): Set<String>? {
            val properties = ApplicationSettingsProvider.getSettings()
            // The key's presence alone decides: a cached empty set is returned without querying
            // billing.
            return if (properties.contains("IN_APP_PURCHASE_HISTORY_RECORDS")) {
                properties.getStringSet("IN_APP_PURCHASE_HISTORY_RECORDS", emptySet())
            } else {
                // Turns the callback into a suspension that resumes once, pairing the result and
                // the records so they can be destructured.
                val (result, purchaseHistoryRecords) = suspendCancellableCoroutine<PurchaseHistoryResult> { continuation ->
                    billingClient.queryPurchaseHistoryAsync("inapp") { result, purchaseHistoryRecords ->
                        continuation.resume(PurchaseHistoryResult(result, purchaseHistoryRecords))
                    }
                }
                val content: Collection<String>?
                if (result.a == 0) {
                    content = purchaseHistoryRecords?.flatMap { record ->
                        val ids = mutableListOf<String>()
                        // A record with a productIds array adds each entry, otherwise a productId
                        // adds one id, and a record with neither adds nothing; records with [x, y]
                        // and x give the ids x and y.
                        if (record.c.has("productIds")) {
                            val productsArray = record.c.optJSONArray("productIds")
                            if (productsArray != null) {
                                for (index in 0 until productsArray.length()) {
                                    ids.add(productsArray.optString(index))
                                }
                            }
                        } else if (record.c.has("productId")) {
                            ids.add(record.c.optString("productId"))
                        }
                        ids.asIterable()
                    }

                    // toSet merges duplicates across records; a null record list still caches an
                    // empty set, so no later call queries billing again.
                    val productIds = (content ?: listOf()).toSet()
                    properties.putStringSet("IN_APP_PURCHASE_HISTORY_RECORDS", productIds)
                    productIds
                } else {
                    // Nothing is cached on failure, so the next history job queries billing again.
                    for (activeBehavior in activeBehaviors) {
                        activeBehavior.notifyStatus(PurchaseStatus.FailedToQuery)
                    }

                    logInfo("Failed to query In-app purchase history async, resultCode: " + result.a)
                    null
                }
            }
        }

        // Starts a single history job on the main dispatcher while any behavior is active.
        private fun ensureHistoryJob() {
            if (activeBehaviors.isNotEmpty() && historyJob == null) {
                // A fresh scope with a SupervisorJob ties the job to no lifecycle, and
                // Dispatchers.Main runs the settings access and resumption on the main thread.
                val job = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    queryPurchaseHistory()
                }
                historyJob = job
                // Clearing the field on completion lets a later b callback start a new job; the
                // null check above prevents two jobs from running at once.
                job.invokeOnCompletion { historyJob = null }
            }
        }

        fun findProduct(productSku: String): Product? {
            // Returns the first product whose sku matches, or null; this throws if inAppProducts
            // is still uninitialized.
            return inAppProducts.firstOrNull { product -> product.sku == productSku }
        }

        fun logInfo(message: String) {
            (ApplicationDelegate.getInstance() as ApplicationDelegate).logger.log(message)
        }

        fun logDebug(message: String) {
            if (debugLogging) {
                (ApplicationDelegate.getInstance() as ApplicationDelegate).logger.log(message)
            }
        }
    }

    override fun purchase(activity: Any, product: Product) {
        // Failures are reported through the status updater instead of thrown, so a host that has
        // no updater gets no signal.
        if (!isBillingReady()) {
            notifyStatus(PurchaseStatus.FailedToPurchase)
            return
        }

        val skuDetails = skuDetailsMap[product]
        if (skuDetails == null) {
            val e = RuntimeException("Trying to purchase unknown sku: ${product.sku}")
            (ApplicationDelegate.getInstance() as ApplicationDelegate).logger.error(e)
            notifyStatus(PurchaseStatus.FailedToPurchase)
            return
        }

        // The monitor is told only after both the readiness check and the SKU lookup pass.
        PurchaseFlowMonitor.getInstance().onPurchaseFlowStarted()

        // Builds the billing flow parameters for the single SKU, validating the list first.
        val skuDetailsList = ArrayList<SkuDetails>()
        skuDetailsList.add(skuDetails)
        if (skuDetailsList.isEmpty()) {
            throw IllegalArgumentException("SkuDetails must be provided.")
        }
        for (details in skuDetailsList) {
            if (details == null) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
        }
        // The list holds exactly the one entry added above, so these cross-SKU type and package
        // checks do not run.
        if (skuDetailsList.size > 1) {
            val firstDetails = skuDetailsList[0]
            val type = firstDetails.b()
            for (details in skuDetailsList) {
                if (type != "play_pass_subs" && details.b() != "play_pass_subs" && type != details.b()) {
                    throw IllegalArgumentException("SKUs should have the same type.")
                }
            }
            val packageName = firstDetails.c()
            for (details in skuDetailsList) {
                if (type != "play_pass_subs" && details.b() != "play_pass_subs" && packageName != details.c()) {
                    throw IllegalArgumentException("All SKUs must have the same package name.")
                }
            }
        }
        val flowParams = h4.d_2()
        flowParams.a = !skuDetailsList[0].c().isEmpty()
        flowParams.b = null
        flowParams.d = null
        flowParams.c = null
        flowParams.e = 0
        flowParams.f = skuDetailsList
        flowParams.g = false

        // The cast throws ClassCastException when the caller passes anything other than an
        // Activity.
        billingClient.launchBillingFlow(activity as Activity, flowParams)
    }

    private fun notifyStatus(status: PurchaseStatus) {
        // Does nothing before attach or after detach, while statusUpdater is null.
        statusUpdater?.updateStatus(status)
    }
}
