/*
 * Drives a first launch of the calculator through the segmentation survey, then looks for the
 * drawer's remove-ads item in the view tree. The item stays visible after a click for an unpaid
 * user; once a remove-ads purchase is granted and the activity recreated, it is gone. The find
 * helper searches the views depth-first.
 */
package com.zenrolio.foundation.android.userinteraction.drawer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import app.purchase.ProductIds
import unnamed.ProductPurchaseManager
import unnamed.PurchaseDispatcher

/** The calculator's drawer offers "Remove ads" to an unpaid user (the billing stand-in leaves its purchase unpaid) and hides it once the ads are paid. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsDrawerItemTest {
    @After
    fun endProcess() {
        // Clears the process-wide dispatcher so the next test's application creates its own.
        PurchaseDispatcher.instance = null
    }

    @Test
    fun unpaidUserSeesRemoveAdsUntilTheAdsArePaid() {
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
        // Five seconds of looper time lets the delayed launch work run, which starts the survey
        // activity read on the next lines.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        calculator.pause().stop()
        val survey = Robolectric.buildActivity(SegmentationSurveyActivity::class.java, shadowOf(calculator.get()).nextStartedActivity).setup()
        for (text in listOf("No, I'm new", "Continue")) {
            var target = find(survey.get().window.decorView) { it is TextView && it.text.toString() == text }!!
            // Climbs from the matched label to its nearest clickable ancestor, since the text view
            // itself may not take clicks.
            while (!target.isClickable) target = target.parent as View
            target.performClick()
            ShadowLooper.idleMainLooper()
        }
        calculator.restart().resume()
        ShadowLooper.idleMainLooper()

        val item = find(calculator.get().window.decorView) { it is RemoveAdsDrawerListItem }!!
        assertEquals(View.VISIBLE, item.visibility)
        item.performClick()
        ShadowLooper.idleMainLooper()
        // The click leaves the item visible: the purchase it starts is not completed here.
        assertEquals(View.VISIBLE, item.visibility)

        // A remove-ads purchase set by the test hides the item when the drawer comes up again.
        (PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager).grantProduct(ProductIds.REMOVE_ADS)
        // Recreating the activity builds the drawer again, so it reads the purchase state anew.
        calculator.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, find(calculator.get().window.decorView) { it is RemoveAdsDrawerListItem }!!.visibility)
    }

    /**
     * Returns the view itself when it matches, otherwise the first match among its children in
     * order, or null when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
