/*
 * Logs four events through Logger.INSTANCE and checks how DebugEventsFragment lists them. The list
 * is the items of its RecyclerView adapter, read again after each checkbox or filter change. The
 * shared EventLogHolder list is cleared first, so only these events can appear. Each assertion
 * comes right after a single change, so the adapter must update synchronously when a box is
 * checked or the filter text is set.
 */
package unnamed

import android.app.Application
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugEventsFragmentTest {
    @Test
    fun sessionEventsLoggedThroughTheUsageLoggerAreListedAndFiltered() {
        EventLogHolder.events.clear()
        // The parameters are expected to show as "name: value", joined by ", ", as in "source:
        // menu, count: 3".
        Logger.INSTANCE.logEvent(AnalyticsEvent("HistoryOpened", LogParam("source", "menu"), LogParam("count", 3)))
        Logger.INSTANCE.logEvent(AdAnalyticsEvent("BannerAdsLoad"))
        Logger.INSTANCE.logEvent(AdAnalyticsEvent("InterstitialAdsLoad"))
        // This event goes through log rather than logEvent, yet it appears among the ads events
        // below.
        Logger.INSTANCE.log(AdAnalyticsEvent("AppOpenAdsLoad"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DebugEventsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        // Reads the adapter afresh on each call, so every assertion sees the current filter.
        fun shown() = (view.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter as DebugEventsFragment.EventAdapter).items

        view.findViewById<CheckBox>(R.id.show_all_redist_events)!!.isChecked = true
        // The date is taken from the listed item itself, so only the name and the parameter text
        // are really compared.
        assertEquals(listOf(DebugEventsFragment.Event(shown()[0].date, "HistoryOpened", "source: menu, count: 3")), shown())
        view.findViewById<CheckBox>(R.id.show_banner_events)!!.isChecked = true
        assertEquals(listOf("BannerAdsLoad"), shown().map { it.name })
        // The ads events: the app-open ones and the interstitial's.
        view.findViewById<CheckBox>(R.id.show_all_ads_events)!!.isChecked = true
        // The ads events appear in the order they were logged.
        assertEquals(listOf("BannerAdsLoad", "InterstitialAdsLoad", "AppOpenAdsLoad"), shown().map { it.name })
        view.findViewById<CheckBox>(R.id.show_all_redist_events)!!.isChecked = true
        view.findViewById<TextView>(R.id.event_filter)!!.text = "Opened"
        assertEquals(listOf("HistoryOpened"), shown().map { it.name })
        view.findViewById<TextView>(R.id.event_filter)!!.text = "banner"
        // With the redist box checked, "banner" matches none of the listed events.
        assertEquals(emptyList<Any>(), shown())
    }
}
