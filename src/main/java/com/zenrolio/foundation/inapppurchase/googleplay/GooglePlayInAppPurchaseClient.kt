/*
 * Wraps the Play Billing client behind InAppPurchaseClient. initialize builds one BillingClient,
 * stores the listener and products, and registers a network callback and an application lifecycle
 * observer, and both of these call observeConnectivity. That method connects the client in a
 * coroutine, queries details for each product into productDetailsMap and only then sets
 * isConnected, which isReady requires. getPrice and purchase read that map, so they return null or
 * fail until a connection run has finished. Purchase results arrive through the builder's
 * listener, which acknowledges successful purchases; queryPurchaseHistory caches subscription
 * product ids in application settings.
 */
package com.zenrolio.foundation.inapppurchase.googleplay

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.zenrolio.foundation.android.AndroidApplication
import com.zenrolio.foundation.android.PurchaseFlowTracker
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionLogger
import inapp.InAppProduct
import inapp.ProductPrice
import inapp.PurchaseResult
import inapp.PurchaseStorage
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import locator.ServiceLocator
import preferences.ScopedPreferences
import purchaseclient.InAppPurchaseClient
import purchaseclient.InAppPurchaseClientListener
import settings.ApplicationSettings
import settings.DebugSettings

/**
 * Expects initialize to be called before any other member, because getBillingClient throws and the
 * lateinit listener is unset until then.
 */
class GooglePlayInAppPurchaseClient(
    private val storage: PurchaseStorage,
    private val useTestStore: Boolean = false,
) : InAppPurchaseClient {

    companion object {
        /**
         * Shared by every instance. While it stays true, acknowledgePurchase never takes its skip
         * branch, even when debug settings report debug mode.
         */
        var debugMode = true
    }

    /**
     * Set once by the first initialize call; it receives FailedToQuery and FailedToPurchase
     * errors.
     */
    private lateinit var inAppPurchaseClientListener: InAppPurchaseClientListener
    private val productList = ArrayList<InAppProduct>()
    /**
     * Filled by observeConnectivity and never cleared, so a later connection run overwrites
     * entries with fresh details. Products whose query returned nothing stay absent, which makes
     * getPrice return null and purchase report an unknown sku.
     */
    private val productDetailsMap = LinkedHashMap<InAppProduct, ProductDetails>()
    private val subscriptionLogger = SubscriptionLogger(
        ScopedPreferences(ApplicationSettings(), "subscriptionLogger"),
        ServiceLocator.getInstance().getLogger()
    )
    private val isSupported = true

    /**
     * Stays null until initialize; its non-null value also marks initialize as done.
     */
    private var billingClient: BillingClient? = null

    /**
     * Returns the set of product ids from subscription history records, or null when the query
     * fails. Fails with an exception if initialize has not run.
     */
    suspend fun queryPurchaseHistory(): Set<String>? {
        val settings = AndroidApplication.getApplicationSettings() as ApplicationSettings
        // Purchase history is cached once it has been queried
        if (settings.contains("IN_APP_PURCHASE_HISTORY_RECORDS")) {
            return settings.purchaseHistoryRecords
        }
        // Bridges the callback API into the coroutine by resuming once with the result code and
        // the record list.
        val purchaseHistoryResult = suspendCancellableCoroutine<PurchaseHistoryResult> { continuation ->
            getBillingClient().queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, records ->
                continuation.resume(PurchaseHistoryResult(billingResult, records))
            }
        }
        // A failed query is neither cached nor turned into a set, so the next call queries again.
        if (purchaseHistoryResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            inAppPurchaseClientListener.onError(PurchaseResult.FailedToQuery)
            logError("Failed to query In-app purchase history async, resultCode: ${purchaseHistoryResult.billingResult.responseCode}")
            return null
        }
        // Each record can hold several ids, either in a productIds array or in a single productId
        // value. flatMap merges them, and toSet drops duplicates, so two records that both list
        // "gold" give one entry. A null record list becomes an empty set, and that empty set is
        // cached too.
        val purchaseHistory = purchaseHistoryResult.purchaseHistoryRecordList
            ?.flatMap { record ->
                val productIds = mutableListOf<String>()
                if (record.c.has("productIds")) {
                    val productIdsJsonArray = record.c.optJSONArray("productIds")
                    if (productIdsJsonArray != null) {
                        for (i in 0 until productIdsJsonArray.length()) {
                            productIds.add(productIdsJsonArray.optString(i))
                        }
                    }
                } else if (record.c.has("productId")) {
                    productIds.add(record.c.optString("productId"))
                }
                productIds
            }
            .orEmpty()
            .toSet()
        // After this write, later calls return the stored records without contacting the billing
        // client.
        settings.purchaseHistoryRecords = purchaseHistory
        return purchaseHistory
    }

    // Connects the billing client and loads the product details, once per running job
    fun observeConnectivity() {
        // A job that is still running blocks new runs; invokeOnCompletion below clears the field,
        // so the next network or lifecycle trigger can start a fresh run.
        if (collectionJob == null) {
            val job = MainScope().launch {
                val setupResult = suspendCancellableCoroutine<BillingResult> { continuation ->
                    getBillingClient().startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            // onBillingSetupFinished can fire again after the first result, and
                            // resuming the same continuation twice throws IllegalStateException.
                            // The isActive check makes only the first result count.
                            if (continuation.isActive) {
                                continuation.resume(billingResult)
                            }
                        }

                        // Clearing the flag makes isReady false, so the next onAvailable network
                        // event starts a reconnect.
                        override fun onBillingServiceDisconnected() {
                            isConnected = false
                        }
                    })
                }
                // On a failed setup isConnected stays false and the map keeps whatever an earlier
                // run stored.
                if (setupResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    logError("Failed to connect billing client, resultCode: ${setupResult.responseCode}")
                    return@launch
                }
                // Sends one details request per product, one after another. Product.Subscription
                // entries use the SUBS type and everything else uses INAPP.
                for (product in productList) {
                    val productType =
                        if (product is Product.Subscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                    val queryParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(product.sku)
                                    .setProductType(productType)
                                    .build()
                            )
                        )
                        .build()
                    // Only the first returned details object is kept, and the result code of this
                    // query is ignored.
                    val productDetails = suspendCancellableCoroutine<ProductDetails?> { continuation ->
                        getBillingClient().queryProductDetailsAsync(queryParams) { _, productDetailsList ->
                            continuation.resume(productDetailsList.firstOrNull())
                        }
                    }
                    if (productDetails != null) {
                        productDetailsMap[product] = productDetails
                    }
                }
                // Set only after every product has been queried, so isReady reports true only once
                // the prices are loaded.
                isConnected = true
            }
            collectionJob = job
            // Runs whether the job completes, fails or is cancelled, so the guard above never
            // stays stuck on a finished job.
            job.invokeOnCompletion {
                collectionJob = null
            }
        }
    }

    private var collectionJob: Job? = null

    override fun dispose() {
    }

    /**
     * True only between a successful connection run and the next disconnect.
     */
    private var isConnected = false

    override fun initialize(productList: List<InAppProduct>, listener: InAppPurchaseClientListener) {
        // Later calls return at once and keep the first listener and product list.
        if (billingClient != null) {
            return
        }
        inAppPurchaseClientListener = listener
        this.productList.run {
            addAll(productList)
        }
        // Builds the client on the application instance. Purchase updates from any launched
        // billing flow arrive in the listener set here.
        billingClient = BillingClient.newBuilder(AndroidApplication.getInstance())
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Only an OK result with a non-null list is acknowledged, one purchase at a
                    // time.
                    purchases.forEach { purchase -> acknowledgePurchase(purchase) }
                }
                // USER_CANCELED and ITEM_ALREADY_OWNED count as expected outcomes and are not
                // logged as errors; every result is still written to the debug log below.
                val isFailedToPurchase =
                    billingResult.responseCode !in listOf(
                        BillingClient.BillingResponseCode.OK,
                        BillingClient.BillingResponseCode.USER_CANCELED,
                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                    )
                if (isFailedToPurchase) {
                    logError("Failed to purchase result code: ${billingResult.responseCode}; message: ${billingResult.debugMessage}")
                }
                logDebug("Purchase result code: ${billingResult.responseCode}; message: ${billingResult.debugMessage}")
            }
            .enablePendingPurchases()
            .build()
        val context = AndroidApplication.getInstance()
        // Throws IllegalStateException with this message if the system service is missing.
        checkNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java)) {
            "The service ${ConnectivityManager::class.java.simpleName} could not be retrieved."
        }
            .let { connectivityManager: ConnectivityManager ->
                try {
                    // An empty NetworkRequest matches any network. Each network that becomes
                    // available reconnects if the client is not ready.
                    connectivityManager.registerNetworkCallback(
                        NetworkRequest.Builder().build(),
                        object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                if (!isReady()) {
                                    observeConnectivity()
                                }
                            }
                        }
                    )
                } catch (e: SecurityException) {
                    // Registration can throw SecurityException. The error is reported and
                    // initialization goes on without the network callback.
                    ServiceLocator.getInstance().getLogger().reportError("RD-1423", e)
                }
            }
        // Only callback a of the registered observer does anything: it calls observeConnectivity.
        // The other callbacks are empty.
        AndroidApplication.getInstance().applicationLifecycle.a(object : e_2 {
            override fun a(owner: LifecycleOwner) {
                observeConnectivity()
            }

            override fun b(owner: LifecycleOwner) {
            }

            override fun d(owner: LifecycleOwner) {
            }

            override fun e(owner: LifecycleOwner) {
            }

            override fun f(owner: LifecycleOwner) {
            }

            override fun g(owner: LifecycleOwner) {
            }
        })
    }

    override fun isSupported(): Boolean = isSupported

    /**
     * Returns null when no details are loaded for the product or no pricing phase matches. For
     * example, a subscription whose period ordinal is 1 looks for the "P1Y" phase in the first
     * offer; if that phase shows "$49.99" with 49990000 micros, both values go into the result.
     */
    override fun getPrice(product: InAppProduct): ProductPrice? {
        // The details below are read in two passes with the same rules, once for the formatted
        // text and once for the micros amount.
        val productDetailsInfo = productDetailsMap[product] ?: return null
        val formattedPrice =
            when (productDetailsInfo.productType) {
                "inapp" -> {
                    // For "inapp" details this requires one-time offer details and fails with an
                    // exception if they are absent.
                    productDetailsInfo.oneTimePurchaseOfferDetails!!.formattedPrice
                }
                "subs" -> {
                    when (product) {
                        is Product.Subscription -> {
                            // Only the first subscription offer is searched, and its first phase
                            // whose billing period matches the product's period is used.
                            productDetailsInfo
                                .subscriptionOfferDetails!![0]
                                .pricingPhases
                                .pricingPhaseList
                                .firstOrNull { pricingPhase ->
                                    // Billing period matching the subscription period
                                    pricingPhase.billingPeriod == when (product.period.ordinal) {
                                        // Period ordinal 0 maps to "P1M" and 1 maps to "P1Y"; any
                                        // other ordinal throws.
                                        0 -> "P1M"
                                        1 -> "P1Y"
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                                ?.formattedPrice
                        }
                        else -> {
                            error("Unknown product type")
                        }
                    }
                }
                else -> {
                    error("Unknown product type")
                }
            }
                ?: return null

        // Uses the same lookup as above, so the amount and the formatted text come from the same
        // pricing phase.
        val priceLong =
            when (productDetailsInfo.productType) {
                "inapp" -> {
                    productDetailsInfo.oneTimePurchaseOfferDetails!!.priceAmountMicros
                }
                "subs" -> {
                    when (product) {
                        is Product.Subscription -> {
                            productDetailsInfo
                                .subscriptionOfferDetails!![0]
                                .pricingPhases
                                .pricingPhaseList
                                .firstOrNull { pricingPhase ->
                                    pricingPhase.billingPeriod == when (product.period.ordinal) {
                                        0 -> "P1M"
                                        1 -> "P1Y"
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                                ?.priceAmountMicros
                        }
                        else -> {
                            error("Unknown product type")
                        }
                    }
                }
                else -> {
                    error("Unknown product type")
                }
            }
                ?: return null

        // The product must be a Product; any other InAppProduct fails this cast.
        return ProductPrice(
            (product as Product).sku,
            formattedPrice,
            priceLong,
        )
    }

    /**
     * Only starts the flow. Its result reaches the listener set in initialize, not this method.
     */
    override fun purchase(activity: Activity, product: InAppProduct) {
        // Reports FailedToPurchase at once while the connection run has not finished or the client
        // is disconnected.
        if (!isReady()) {
            inAppPurchaseClientListener.onError(PurchaseResult.FailedToPurchase)
            return
        }
        // A product missing from the map is reported as an exception as well as sent to the
        // listener as FailedToPurchase.
        val productDetailsInfo = productDetailsMap[product]
        if (productDetailsInfo == null) {
            ServiceLocator.getInstance().getLogger().reportException(
                RuntimeException("Trying to purchase unknown sku: ${product.sku}")
            )
            inAppPurchaseClientListener.onError(PurchaseResult.FailedToPurchase)
            return
        }

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetailsInfo)

        // Subscriptions need an offer token; one-time products are sent without one.
        if (productDetailsInfo.productType == "subs") {
            val offerDetails = productDetailsInfo.subscriptionOfferDetails!!
            // Check trial offer is there.
            val trialOffer = offerDetails.find { offerInfo ->
                val pricingPhases = offerInfo.pricingPhases.pricingPhaseList
                // Takes the first offer that has a phase with recurrenceMode 2 and a price of 0
                // micros.
                pricingPhases.any { it.recurrenceMode == 2 && it.priceAmountMicros == 0L }
            }

            val offerToken: String
            if (trialOffer != null) {
                offerToken = trialOffer.offerToken
            } else {
                // Without such an offer, picks the offer whose cheapest paid phase is lowest. For
                // example, offers priced at 9990000 and 4990000 micros give the second offer's
                // token.
                val minPriceOffer = offerDetails.minBy { it.pricingPhases.pricingPhaseList.minPrice() }
                offerToken = minPriceOffer.offerToken
            }
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }
        val productDetailsParams = productDetailsParamsBuilder.build()

        val purchaseParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(productDetailsParams)
            )
            .build()
        // Records the start of the flow before the billing screen is launched.
        PurchaseFlowTracker.getInstance().onPurchaseFlowStarted()
        getBillingClient().launchBillingFlow(activity, purchaseParams)
    }

    /**
     * Called from the purchase listener for each purchase in an OK result.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        // Skips acknowledgement only when debugMode is false and the debug settings report debug
        // mode.
        if (!debugMode && (ServiceLocator.getInstance() as DebugSettings).isDebugMode()) {
            logDebug("Skipping acknowledgement for ${purchase.a()}")
            return
        }
        // Reads the token from the "token" key and falls back to "purchaseToken" when that key is
        // absent.
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(
                purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            )
            .build()
        // The acknowledgement result is only logged; a failure does not trigger a retry or a
        // listener call.
        getBillingClient().acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            logDebug("Acknowledge purchase result code: ${billingResult.responseCode}")
        }
    }

    /**
     * Throws IllegalStateException when called before initialize.
     */
    fun getBillingClient(): BillingClient = checkNotNull(billingClient)

    /**
     * Needs both the client's own ready state and a finished product-details run.
     */
    override fun isReady(): Boolean = getBillingClient().isReady && isConnected

    /**
     * Skips free phases and returns the lowest paid amount in micros. It needs at least one paid
     * phase, because minBy throws NoSuchElementException on an empty list.
     */
    fun List<ProductDetails.PricingPhase>.minPrice() =
        filter { it.priceAmountMicros != 0L }.minBy { it.priceAmountMicros }.priceAmountMicros

    /**
     * Returns the first product with a matching sku from the list given to initialize, or null
     * when none matches.
     */
    fun findProduct(sku: String): InAppProduct? {
        return productList.find { product -> product.sku == sku }
    }

    /**
     * Writes to the service locator logger in every mode.
     */
    fun logError(message: String) {
        ServiceLocator.getInstance().getLogger().log(message)
    }

    /**
     * Logs only in debug mode, to both the service logger and Logcat under the "GooglePlayInApp"
     * tag.
     */
    fun logDebug(message: String) {
        if ((ServiceLocator.getInstance() as DebugSettings).isDebugMode()) {
            ServiceLocator.getInstance().getLogger().log(message)
            Log.i("GooglePlayInApp", message)
        }
    }
}
