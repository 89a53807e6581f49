/*
 * Builds and updates the paywall's UI state from a SubscriptionConfig and the store offerings the
 * caller supplies. The state flow starts from the config alone, via init(). Once offerings is
 * filled, updateOffers resolves a product for each of the three plan slots, trial or regular, and
 * createPriceInfo turns the matching offering into a ProductDetail with price, trial days,
 * follow-over text and a badge. selectOffer changes the chosen slot and drops trial mode when that
 * slot has no trial, while purchase errors are logged and may send a one-off event through the
 * channel read as eventFlow.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.os.Parcelable
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.PromotionsKt
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.ViewModel
import subscription.plans.BestOffer
import subscription.plans.Popular
import unnamed.AnalyticsEvent
import unnamed.LogParam
import unnamed.Logger
import unnamed.PromotionsProvider
import unnamed.PricingHelper
import unnamed.ProductDetail
import unnamed.ProductPeriod
import unnamed.ProductSelector
import unnamed.PurchaseError
import unnamed.SubscriptionEvent
import unnamed.SubscriptionOpenParams
import unnamed.SubscriptionUiState
import unnamed.TrialProductSelector
import unnamed.UseMainScreenEvent
import unnamed.buildEvent
import unnamed.calculateDiscountString
import unnamed.period
import unnamed.truncate
import kotlin.math.roundToInt

internal class SubscriptionViewModel(val config: SubscriptionConfig) : ViewModel() {

    private val logger by lazy(LazyThreadSafetyMode.NONE) { Logger() }

    /**
     * Must be filled before updateOffers, getTrialDays, or hasTrial on a real product runs. Their
     * lookups use first, which throws NoSuchElementException while the list is empty or lacks the
     * product.
     */
    var offerings: List<ProductOffering> = emptyList()

    /**
     * Buffered channel for one-off events. sendEvent uses trySend, which never suspends, so an
     * event is dropped once the buffer is full. Because eventFlow reads the channel with
     * receiveAsFlow, each event reaches only one collector.
     */
    private val events = Channel<SubscriptionEvent>(Channel.BUFFERED)
    var selectedProduct: Product? = null
    val openedAt = System.currentTimeMillis()

    val eventFlow = events.receiveAsFlow()

    /**
     * Builds the state shown before offerings load. Slots whose configured product is
     * emptyPurchase are marked EMPTY at once, the others keep the default placeholder, and the
     * chosen slot and layout flags come straight from the config.
     */
    private fun init(): SubscriptionUiState {
        val defaultValue = SubscriptionUiState.DEFAULT
        val type = config.type
        val products = type.productsConfig.products

        return defaultValue.copy(
            secondPlan = if (products.second == ProductSelector.emptyPurchase) {
                ProductDetail.EMPTY
            } else {
                defaultValue.secondPlan
            },
            thirdPlan = if (products.third == ProductSelector.emptyPurchase) {
                ProductDetail.EMPTY
            } else {
                defaultValue.thirdPlan
            },
            selectedPlanIndex = type.productsConfig.selectedProduct,
            isOldInfoText = type.isOldInfoText,
            isPriceSizeFix = type.productsConfig.isPriceSizeFix,
            showForeverPrice = type.productsConfig.showForeverPrice,
            showInstallmentPrice = true
        )
    }

    fun sendEvent(event: SubscriptionEvent) {
        events.trySend(event)
    }

    fun getTrialDays(product: Product): Int {
        return offerings.first { it.product == product }.trial
    }

    fun hasTrial(product: Product): Boolean {
        // Checked before the lookup; otherwise the empty product would be searched for in
        // offerings, and getTrialDays throws when no entry matches.
        if (product == ProductSelector.emptyPurchase) return false
        return getTrialDays(product) > 0
    }

    fun onPurchaseError(productId: String?, code: PurchaseError, userCanceled: Boolean) {
        // Branches on the enum position, not the constant name. Positions 0 and 1 log an open
        // error and send UseMainScreenEvent(true), positions 3 and 4 log a failed purchase, and
        // any other position does nothing.
        when (code.ordinal) {
            0, 1 -> {
                Logger.INSTANCE.logEvent(
                    AnalyticsEvent(
                        "SubscriptionOpenError",
                        LogParam("placement", config.placement),
                        LogParam("type", config.analyticsType)
                    )
                )
                sendEvent(UseMainScreenEvent(true))
            }
            3, 4 -> {
                // For position 3, a user cancel is logged as user_cancel and anything else as
                // productId truncated with limit 20; position 4 always logs productId with limit
                // 100.
                val errorString = if (code.ordinal == 3) {
                    if (userCanceled) "user_cancel" else truncate(20, productId)
                } else {
                    truncate(100, productId)
                }

                Logger.INSTANCE.logEvent(
                    AnalyticsEvent(
                        "PurchaseFailed",
                        LogParam("error", errorString),
                        LogParam("product", selectedProduct?.sku),
                        LogParam("placement", config.placement)
                    )
                )
                // Cleared only after logging, because the log entry reads the SKU of the product
                // that failed.
                selectedProduct = null
            }
        }
    }

    /**
     * Rebuilds all three slots from the current offerings, preferring trial products when isTrial
     * is true. Each createPriceInfo call throws if its resolved product has no offering.
     */
    fun updateOffers(isTrial: Boolean) {
        state.update {
            val type = config.type

            it.copy(
                periodDurationExplicit = type.productsConfig.isPeriodDurationExplicit,
                firstPlan = createPriceInfo(type, this, ProductPeriod.FIRST, isTrial),
                secondPlan = createPriceInfo(type, this, ProductPeriod.SECOND, isTrial),
                thirdPlan = createPriceInfo(type, this, ProductPeriod.THIRD, isTrial),
                subscriptionButtonText = type.subscriptionButtonText,
                subscriptionButtonTrialText = type.subscriptionButtonTrialText,
                isTrialToggleChecked = isTrial
            )
        }
    }

    /**
     * Example: with the trial toggle on, picking a slot whose trial product is emptyPurchase or
     * has 0 trial days makes hasTrial false. The plans are then rebuilt with regular products and
     * the toggle unchecked.
     */
    fun selectOffer(productPeriod: ProductPeriod) {
        state.update {
            it.copy(
                selectedPlanIndex = productPeriod
            )
        }
        // Read after the update above, so the new slot is already stored when the trial product is
        // chosen for it.
        val isTrial = state.value.isTrialToggleChecked
        if (!isTrial) return
        val isTrialAvailable = hasTrial(
            TrialProductSelector.selectProduct(
                PromotionsKt.getTrialProducts(config.type),
                state.value.selectedPlanIndex
            )
        )
        if (isTrialAvailable) return
        updateOffers(false)
    }

    /**
     * Initialized in declaration order: after offerings and the channel, and before the init block
     * below. init() itself needs only config.
     */
    val state = MutableStateFlow(init())

    init {
        val type = config.type
        var promotions: List<Promotion?> = emptyList()
        // Only a type that provides promotions logs its three slot promotions; any other type logs
        // an empty list.
        if (type is PromotionsProvider) {
            val typePromotions = type.promotions
            promotions = listOf(typePromotions.first, typePromotions.second, typePromotions.third)
        }
        Logger.INSTANCE.logEvent(
            buildEvent(
                "SubscriptionOpen",
                SubscriptionOpenParams(config.placement, config.analyticsType, promotions, type, config.paywallCustomization)
            )
        )
    }

    companion object {
        @JvmStatic
        fun resolveProduct(
            type: SubscriptionType,
            productPeriod: ProductPeriod,
            isFreeTrialAvailable: Boolean
        ): Product {
            // When trials are allowed, the slot's trial product wins, falling back to the regular
            // product when the trial selector returns emptyPurchase. With trials off, the regular
            // product is used directly.
            return if (isFreeTrialAvailable) {
                TrialProductSelector.selectProduct(PromotionsKt.getTrialProducts(type), productPeriod)
                    .takeUnless { it == ProductSelector.emptyPurchase }
                    ?: ProductSelector.selectProduct(type.productsConfig.products, productPeriod)
            } else {
                ProductSelector.selectProduct(type.productsConfig.products, productPeriod)
            }
        }

        @Suppress("NAME_SHADOWING")
        @JvmStatic
        fun createPriceInfo(
            type: SubscriptionType,
            model: SubscriptionViewModel,
            productPeriod: ProductPeriod,
            isFreeTrialAvailable: Boolean
        ): ProductDetail? {
            val product = resolveProduct(type, productPeriod, isFreeTrialAvailable)
            val promotions = PromotionsKt.selectPromotion(type, productPeriod)

            // An empty slot returns EMPTY before the offerings are searched, so it never reaches
            // the throw at the end.
            if (product == ProductSelector.emptyPurchase) return ProductDetail.EMPTY

            // Takes the first offering whose product equals the resolved one and returns from
            // inside the loop. The fifth component is the original price, which is only tested for
            // null below.
            model.offerings.forEach { (id, _, priceStr, priceAmountMicros, originalPriceMicro) ->
                if (id == product) {
                    // Converts micros to whole units; for example, 4990000 becomes 4.99.
                    val price = priceAmountMicros / 1000000.0
                    val folloverText = when (type) {
                        is SubscriptionType.Discount -> {
                            // A Discount type always takes its text from its discount block
                            // config, whatever promotion the slot has.
                            type.discountBlockConfig.discount.calculateDiscountString(priceAmountMicros, priceStr)
                        }
                        else -> {
                            when (promotions) {
                                null, is Promotion.Popular, is Promotion.BestOffer -> null
                                is Promotion.Discount.Fixed -> {
                                    val offering = model.offerings.first { it.product == product }
                                    // A fixed discount of 100 gives no follow-over text; any other
                                    // value is formatted against the offering's micros and price
                                    // string.
                                    val discount = if (promotions.value == 100) {
                                        null
                                    } else {
                                        promotions.value
                                    }

                                    discount?.calculateDiscountString(offering.priceMicros, offering.price)
                                }
                                is Promotion.Discount.Calculated -> {
                                    // Both lookups throw if the product or the promotion's base
                                    // product has no offering, and the casts below require both to
                                    // be subscriptions.
                                    val offering = model.offerings.first { it.product == product }
                                    val baseOffering = model.offerings.first { it.product == promotions.baseProduct }
                                    val ratio = PricingHelper.getPeriodRatio(
                                        offering.product as Product.Subscription,
                                        baseOffering.product as Product.Subscription
                                    )
                                    // The base price scaled to this product's period, in whole
                                    // units; for example, base 4000000 micros with a ratio of 12
                                    // gives 48.0.
                                    val discount = baseOffering.priceMicros.toDouble() * ratio / 1000000.0

                                    discount.calculateDiscountString(baseOffering.priceMicros, baseOffering.price)
                                }
                            }
                        }
                    }
                    val period = product.period
                    // Trial days come from the same offering list, so 0 here means the product has
                    // no trial.
                    val daysInPeriod = model.getTrialDays(product)
                    // No promotion gives no badge; each kind of promotion maps to one view
                    // setting.
                    val viewSettings = promotions?.let {
                        when (it) {
                            is Promotion.Popular -> {
                                Popular
                            }
                            is Promotion.Discount.Fixed -> {
                                subscription.plans.Discount(it.value)
                            }
                            is Promotion.Discount.Calculated -> {
                                val baseOffering =
                                    model.offerings.first { offering -> offering.product == it.baseProduct }
                                val ratio = PricingHelper.getPeriodRatio(
                                    id as Product.Subscription,
                                    baseOffering.product as Product.Subscription
                                )
                                // Percent saved against the base price scaled by the period ratio.
                                // For example, price 36000000 micros against base 4000000 with
                                // ratio 12 gives (1 - 36000000 / 48000000) * 100 = 25. A price
                                // above the scaled base gives a negative value.
                                val programDiscount = baseOffering.priceMicros.toFloat()
                                subscription.plans.Discount(
                                    (
                                        (
                                            1 -
                                                (
                                                    priceAmountMicros /
                                                        (
                                                            programDiscount *
                                                                ratio
                                                            )
                                                    )
                                            ) * 100f
                                        ).roundToInt()
                                )
                            }
                            is Promotion.BestOffer -> {
                                BestOffer
                            }
                        }
                    }
                    // True when the offering carries an original price, which the field's doc ties
                    // to a promo.
                    val showOriginalPrice = originalPriceMicro != null
                    val sku = product.sku

                    return ProductDetail(
                        price = priceStr,
                        priceInDollars = price,
                        folloverText = folloverText,
                        periodDuration = period,
                        daysInPeriod = daysInPeriod,
                        viewSettings = viewSettings,
                        showOriginalPrice = showOriginalPrice,
                        sku = sku
                    )
                }
            }

            // Reached only when no offering matches the resolved product, for example while
            // offerings is still empty.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    /**
     * @param trial 0 if it's not a trial
     * @param priceMicros price in 1e-6 units
     * @param originalPrice null if it's not a promo
     */
    @Parcelize
    internal data class ProductOffering(
        val product: Product,
        val trial: Int,
        val price: String,
        val priceMicros: Long,
        val originalPrice: String?
    ) : Parcelable
}

/**
 * Copies the state with the given fields replaced, as a Kotlin data class's copy does; the loading
 * flag and every field not given keep their values.
 */
private fun SubscriptionUiState.copy(
    periodDurationExplicit: Boolean = this.periodDurationExplicit,
    firstPlan: ProductDetail? = this.firstPlan,
    secondPlan: ProductDetail? = this.secondPlan,
    thirdPlan: ProductDetail? = this.thirdPlan,
    selectedPlanIndex: ProductPeriod = this.selectedPlanIndex,
    subscriptionButtonText: CharSequence? = this.subscriptionButtonText,
    subscriptionButtonTrialText: CharSequence? = this.subscriptionButtonTrialText,
    isTrialToggleVisible: Boolean = this.isTrialToggleVisible,
    isTrialToggleChecked: Boolean = this.isTrialToggleChecked,
    isOldInfoText: Boolean = this.isOldInfoText,
    isPriceSizeFix: Boolean = this.isPriceSizeFix,
    showForeverPrice: Boolean = this.showForeverPrice,
    showInstallmentPrice: Boolean = this.showInstallmentPrice,
): SubscriptionUiState = SubscriptionUiState.copy(
    this, periodDurationExplicit, firstPlan, secondPlan, thirdPlan, selectedPlanIndex,
    subscriptionButtonText, subscriptionButtonTrialText, isTrialToggleVisible, isTrialToggleChecked,
    isOldInfoText, isPriceSizeFix, showForeverPrice, showInstallmentPrice, 1
)
