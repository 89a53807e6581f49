/*
 * Robolectric tests of the paywall activity: how it opens from the launcher action, how the plans
 * appear once product details arrive, and how the purchase button and billing errors behave.
 * open() starts SubscriptionActivity straight from a standard config with monthly, annual and
 * lifetime products and a discount calculated from the monthly price. Billing is simulated in two
 * ways: by replacing PurchaseDispatcher.instance with one that wraps the ConnectedBilling stub, or
 * by calling the dispatcher's listeners directly with what billing would report. Each test ends by
 * clearing the dispatcher, the shared preference store and the promotion flag.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.purchase.ProductIds
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.subscription.model.AppImage
import com.zenrolio.foundation.android.userinteraction.subscription.model.DefaultTitleProvider
import com.zenrolio.foundation.android.userinteraction.subscription.model.Dimension
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features
import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductsConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import com.zenrolio.foundation.applicationmanagement.market.Product
import edition.AppEdition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.click
import unnamed.BillingService
import unnamed.DelegatingHandler
import unnamed.PlanSelectorView
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher
import unnamed.PurchaseListener
import unnamed.Sku
import unnamed.SubscriptionState

@RunWith(RobolectricTestRunner::class)
class SubscriptionPricesTest {
    /**
     * The products' order fixes the plan buttons: monthly is planButton1, annual is planButton2
     * and lifetime is planButton3, as the purchase and selection tests show. The title joins the
     * long app name with the Pro edition.
     */
    private val config = SubscriptionConfig(
        SubscriptionType.Standard(
            DefaultTitleProvider(R.string.app_name_cp_long, AppEdition.PRO),
            AppImage(R.drawable.subscription_foreground, Dimension.WrapContent, Dimension.WrapContent),
            null, null,
            ProductsConfig.Standard(Products.of(ProductIds.MONTHLY, ProductIds.ANNUAL, ProductIds.LIFETIME)),
            Promotions(null, Promotion.Discount.Calculated(ProductIds.MONTHLY), null),
            FeaturesConfig(Features.Static(emptyList())),
        ),
        R.style.Theme_Subscription, "test", null, "standard", 0, 0, null, null, null, null, false,
    )

    /** The purchase dispatcher, the preference store and the shown promotion's set-up are one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
        ApplicationBase.sharedComponent = null
        PromoUtils.enabled = false
    }

    /** The Pro widget's cover sends the launcher this action: an unpaid user gets the paywall. */
    @Test
    fun theLauncherActionOpensThePaywallForAnUnpaidUser() {
        // The launcher action with placement 5 is delivered through newIntent to a calculator that
        // is already set up, so it is handled as a new intent and not at creation.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalculatorActivity::class.java)
            .setAction("action.start_subscription").putExtra("extra.subscription_placement", 5)
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        calculator.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence pops started activities until the shadow returns null, so every one is
        // collected and the paywall is found among them.
        val started = generateSequence { shadowOf(calculator.get()).nextStartedActivity }.toList()
        val paywall = started.first { it.component!!.className == SubscriptionActivity::class.java.name }
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, paywall).setup().get()
        assertEquals("Calculator Plus Pro", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        // The longest notice, measured with 99 trial days, only sizes the hidden placeholder.
        assertFalse(activity.findViewById<TextView>(R.id.notice)!!.text.contains("99"))
    }

    /**
     * Opens the paywall directly with the test config in its extra, without going through the
     * calculator.
     */
    private fun open(): SubscriptionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)
            .putExtra("KEY_CONFIG", config)
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    /**
     * The plan selector is the container's first child; the cast fails the test if the layout
     * changes.
     */
    private fun plans(activity: SubscriptionActivity) =
        activity.findViewById<ViewGroup>(R.id.plan_views_container)!!.getChildAt(0) as PlanSelectorView

    /** Play Billing connected, with the plans' details; a purchase it is asked to launch is recorded. */
    private class ConnectedBilling : BillingService {
        /**
         * Prices come as a display string and in micros, a million per dollar: $1.99 is 1_990_000.
         */
        val skus = mapOf<Product, Sku>(
            ProductIds.MONTHLY to Sku("premium_monthly", "$1.99", 1_990_000, null, 0, "USD", 0),
            ProductIds.ANNUAL to Sku("premium_yearly", "$11.99", 11_990_000, null, 0, "USD", 7),
            ProductIds.LIFETIME to Sku("premium_lifetime", "$29.99", 29_990_000, null, 0, "USD", 0),
        )
        /**
         * A var, so a test can drop billing halfway through.
         */
        var ready = true
        /**
         * Each product the paywall asks to buy, in order.
         */
        val launched = mutableListOf<Product>()
        override fun getProducts(): MutableList<Any?> = skus.keys.toMutableList()
        override fun getProductDetails(product: Product) = skus[product]
        override fun getPurchaseFlow() = SubscriptionState.FREE
        override fun purchase(activity: Activity, product: Product) { launched += product }
        override fun isReady() = ready
        override fun hasActiveSubscription() = false
        /**
         * Takes no listeners, so this stub never calls back into the paywall.
         */
        override fun addListener(handler: DelegatingHandler) {}
    }

    /**
     * The latest dialog only while it is showing, else null, so the callers' !! fails when no
     * error is up.
     */
    private fun errorDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun withPlansLoadedThePurchaseButtonBuysThePickedPlanAndWithoutBillingShowsAnError() {
        val billing = ConnectedBilling()
        // The new dispatcher keeps the app's purchase manager and product provider and swaps only
        // billing. It is installed before open() so the paywall created next uses it.
        val app = PurchaseDispatcher.Companion.getInstance()
        PurchaseDispatcher.instance = PurchaseDispatcher(billing, app.purchaseManager, app.productProvider, null)
        val activity = open()
        shadowOf(Looper.getMainLooper()).idle()
        // planButton3 is the lifetime plan, which the launched list then holds.
        plans(activity).planButton3.performClick()
        click(activity, "Get Pro")
        assertEquals(listOf<Product>(ProductIds.LIFETIME), billing.launched)

        // Billing drops: the button's error path says so, and the paywall stays.
        billing.ready = false
        click(activity, "Get Pro")
        // The count stays at one: with billing not ready, no second purchase is launched.
        assertEquals(1, billing.launched.size)
        val dialog = errorDialog()!!
        click(dialog.window!!.decorView, "Got it")
        // Dismissing this error leaves the paywall open, unlike a failed connection.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPaywallThatCannotReachBillingShowsAnErrorAndClosesWithIt() {
        val activity = open()
        // Billing failed to connect, as the dispatcher tells each listener.
        PurchaseDispatcher.Companion.getInstance().listeners.toList()
            .forEach { (it as PurchaseListener).onPurchaseFinished("Client failed to connect", 1, false) }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = errorDialog()!!
        assertEquals("Something went wrong", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertFalse(activity.isFinishing)
        click(dialog.window!!.decorView, "Got it")
        // Dismissing the connection error closes the paywall.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loadedProductsShowPlansAndAPickedPlanIsSelected() {
        val activity = open()
        // Until billing answers, the plans are hidden and the purchase button waits.
        assertFalse(plans(activity).planButton1.isShown)
        // Billing answers with the products' details, handed on as the dispatcher does.
        val skus = listOf(
            Sku("premium_monthly", "$1.99", 1_990_000, null, 0, "USD", 0),
            Sku("premium_yearly", "$11.99", 11_990_000, null, 0, "USD", 7),
            Sku("premium_lifetime", "$29.99", 29_990_000, null, 0, "USD", 0),
        )
        // The same copy-then-call pattern, this time with the three products' details.
        PurchaseDispatcher.Companion.getInstance().listeners.toList()
            .forEach { (it as PurchaseListener).onProductsLoaded(skus) }
        shadowOf(Looper.getMainLooper()).idle()

        val plans = plans(activity)
        // The yearly plan is picked when the plans appear.
        assertTrue(plans.planButton2.isSelected)
        // The third line is twelve monthly prices, 12 × $1.99 = $23.88; $11.99 is about 50.2% of
        // that, shown next as 50% off.
        assertEquals("Yearly\n$11.99\n$23.88", ((plans.planButton2 as ViewGroup).getChildAt(1) as TextView).text.toString())
        // The yearly plan is cheaper than twelve months (their price stands beside it): its label gives the discount.
        assertEquals("50% off", ((plans.planButton2 as ViewGroup).getChildAt(0) as TextView).text.toString())
        val purchase = activity.findViewById<RedistButton>(R.id.purchase_button)!!
        // With the yearly plan picked, the button offers a free trial; picking lifetime below
        // turns it to Get Pro.
        assertEquals("Start free trial", purchase.text.toString())

        plans.planButton3.performClick()
        // Runs the selection's posted updates before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plans.planButton3.isSelected)
        assertFalse(plans.planButton2.isSelected)
        assertEquals("Get Pro", purchase.text.toString())
    }
}
