/*
 * Builds WidgetChooserActivity under Robolectric and checks its pager of widget previews, the
 * converter page's sample values, and the add button. That button leads an unpaid user to the
 * paywall and, once a product is granted, to WidgetTutorialActivity. calculatorRan pulls the
 * history source from the app's entry point before each test, and endProcess clears the static
 * dispatcher after it. Pages are addressed by WidgetType ordinal, and the main looper is idled
 * after each page change or click so views are read only after things settle.
 */
package com.zenrolio.calculator.tutorial

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import unnamed.AppEntryComponent
import unnamed.WidgetComponent
import org.junit.Test
import unnamed.PurchaseDispatcher
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HolderDetails
import unnamed.WidgetPreviewAdapter
import unnamed.WidgetType
import unnamed.ProductPurchaseManager
import app.purchase.ProductIds
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity

@RunWith(RobolectricTestRunner::class)
class WidgetChooserActivityTest {
    /** The application's purchase dispatcher is one per process: the next test's application makes its own. */
    @After
    fun endProcess() {
        PurchaseDispatcher.instance = null
    }

    /** The chooser opens from the calculator, whose number format is made by then. */
    @Before
    fun calculatorRan() {
        (EntryPoints.get(RuntimeEnvironment.getApplication(), AppEntryComponent::class.java) as WidgetComponent).historySource.get()
    }

    @Test
    fun chooserPagesThroughOnePreviewPerWidget() {
        val activity = Robolectric.buildActivity(WidgetChooserActivity::class.java).setup().get()
        val binding = activity.binding
        // There must be one pager page and one indicator dot for each WidgetType item.
        assertEquals(WidgetType.ITEMS.size, binding.pager.adapter!!.itemCount)
        assertEquals(WidgetType.ITEMS.size, binding.pageIndicator.childCount)
        binding.pager.currentItem = WidgetType.CONVERTER.ordinal
        shadowOf(Looper.getMainLooper()).idle()
        // Once the page change settles, the dot for the current page is fully opaque.
        assertEquals(1.0f, binding.pageIndicator.getChildAt(WidgetType.CONVERTER.ordinal).alpha)
    }

    @Test
    fun converterPageShowsCollectedExample() {
        val activity = Robolectric.buildActivity(WidgetChooserActivity::class.java).setup().get()
        val adapter = activity.binding.pager.adapter as WidgetPreviewAdapter
        // The example is pushed into the adapter before the page is shown, so the bound converter
        // page already carries 11.12 as its bottom value.
        adapter.observeConverterMode(HolderDetails("1 EUR = 2 USD", "4.56 + 1", "11.12"))
        activity.binding.pager.currentItem = WidgetType.CONVERTER.ordinal
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's first child is the RecyclerView that holds its pages, so the converter
        // page's holder is found there by adapter position.
        val recycler = activity.binding.pager.getChildAt(0) as RecyclerView
        val page = recycler.findViewHolderForAdapterPosition(WidgetType.CONVERTER.ordinal)!!.itemView
        assertEquals("11.12", page.findViewById<android.widget.TextView>(com.zenrolio.calculator.freedecimal.R.id.bottom_currency_value)!!.text.toString())
    }

    /** The add button's own button takes the click. */
    private fun add(activity: WidgetChooserActivity) {
        val box = activity.binding.addWidgetButton
        (0 until box.childCount).map(box::getChildAt).first { it.hasOnClickListeners() }.performClick()
        // Idling runs what the click posted before the test reads started activities.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addOffersAnUnpaidUserTheSubscriptionAndShowsASubscriberTheTutorial() {
        val activity = Robolectric.buildActivity(WidgetChooserActivity::class.java).setup().get()
        activity.binding.pager.currentItem = WidgetType.CONVERTER.ordinal
        add(activity)
        // With no purchase, the add click starts the subscription screen.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A purchase set by the test makes the user a subscriber.
        (PurchaseDispatcher.instance.purchaseManager as ProductPurchaseManager).grantProduct(ProductIds.LIFETIME)
        // After the grant, the same click starts the tutorial, which is built here from the intent
        // the chooser started.
        add(activity)
        val tutorial = Robolectric.buildActivity(WidgetTutorialActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(tutorial.getString(WidgetType.CONVERTER.titleRes), tutorial.title.toString())
        // A number and a text for each step.
        assertEquals(2 * tutorial.resources.getStringArray(com.zenrolio.calculator.freedecimal.R.array.widget_tutorial_steps).size, tutorial.binding.stepsContainer.childCount)
        // The step's text fills the row beside its number.
        shadowOf(Looper.getMainLooper()).idle()
        val number = tutorial.binding.stepsContainer.getChildAt(0)
        val text = tutorial.binding.stepsContainer.getChildAt(1) as android.widget.TextView
        // The text's width must be the container's inner width minus the number's width. For
        // example, a 400 px container with 16 px padding on each side and a 48 px number leaves
        // 320 px.
        assertEquals(tutorial.binding.stepsContainer.width - tutorial.binding.stepsContainer.paddingStart - tutorial.binding.stepsContainer.paddingEnd - number.width, text.width)
        // A single line shows the text used that full width instead of wrapping.
        assertEquals(1, text.lineCount)
    }
}
