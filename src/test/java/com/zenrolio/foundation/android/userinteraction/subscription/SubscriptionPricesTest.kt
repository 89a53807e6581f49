package com.zenrolio.foundation.android.userinteraction.subscription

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
import unnamed.PlanSelectorView
import unnamed.PromoUtils
import unnamed.PurchaseDispatcher
import unnamed.PurchaseListener
import unnamed.Sku

@RunWith(RobolectricTestRunner::class)
class SubscriptionPricesTest {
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
        val intent = Intent(RuntimeEnvironment.getApplication(), CalculatorActivity::class.java)
            .setAction("action.start_subscription").putExtra("extra.subscription_placement", 5)
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        calculator.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(calculator.get()).nextStartedActivity }.toList()
        val paywall = started.first { it.component!!.className == SubscriptionActivity::class.java.name }
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, paywall).setup().get()
        assertEquals("Calculator Plus Pro", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        // The longest notice, measured with 99 trial days, only sizes the hidden placeholder.
        assertFalse(activity.findViewById<TextView>(R.id.notice)!!.text.contains("99"))
    }

    private fun open(): SubscriptionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)
            .putExtra("KEY_CONFIG", config)
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    private fun plans(activity: SubscriptionActivity) =
        activity.findViewById<ViewGroup>(R.id.plan_views_container)!!.getChildAt(0) as PlanSelectorView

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
        PurchaseDispatcher.Companion.getInstance().listeners.toList()
            .forEach { (it as PurchaseListener).onProductsLoaded(skus) }
        shadowOf(Looper.getMainLooper()).idle()

        val plans = plans(activity)
        assertTrue(plans.planButton2.isSelected)
        assertEquals("Yearly\n$11.99\n$23.88", ((plans.planButton2 as ViewGroup).getChildAt(1) as TextView).text.toString())
        // The yearly plan is cheaper than twelve months (their price stands beside it): its label gives the discount.
        assertEquals("50% off", ((plans.planButton2 as ViewGroup).getChildAt(0) as TextView).text.toString())
        val purchase = activity.findViewById<RedistButton>(R.id.purchase_button)!!
        assertEquals("Start free trial", purchase.text.toString())

        plans.planButton3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(plans.planButton3.isSelected)
        assertFalse(plans.planButton2.isSelected)
        assertEquals("Get Pro", purchase.text.toString())
    }
}
