/*
 * Lists logged analytics events with their time, name and parameters in a RecyclerView and filters
 * them through three checkboxes and a name text field. Every checkbox or text change calls
 * filterEvents with the current box states; it picks events from the shared EventLogHolder list,
 * converts them to display rows and either creates the adapter on the first call or swaps its
 * list. The checkboxes behave as mutually exclusive: checking one unchecks the other two.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugEventsFragment: Fragment() {

    /**
     * One display row, with the time and parameters already turned into text.
     */
    data class Event(val date: String, val name: String, val params: String)

    /**
     * items is replaced by filterEvents, which then refreshes the whole list.
     */
    inner class EventAdapter(var items: List<Event>): RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
            val event = items[position]

            val params = event.params

            holder.dateView.text = event.date

            val name = event.name

            holder.nameView.text = name

            // Checks run in order on substrings, so "FirstBannerAdsLoadTime" also matches
            // "BannerAdsLoad" and gets the orange shade, while "BannerAdsClick" matches none and
            // uses the theme text color.
            holder.nameView.setTextColor(
                when {
                    name.contains("BannerAdsRequest") -> 0xFF2196F3.toInt()
                    name.contains("BannerAdsFail") -> 0xFFF44336.toInt()
                    name.contains("BannerAdsLoad") -> 0xFFFF9800.toInt()
                    name.contains("BannerAdsDisplay") -> 0xFF4CAF50.toInt()
                    else -> requireContext().getColor(R.color.redist_text_primary)
                }
            )

            // An event without parameters hides the third line instead of showing an empty one.
            if (params.isEmpty()) {
                holder.paramsView.visibility = View.GONE
            } else {
                holder.paramsView.visibility = View.VISIBLE

                holder.paramsView.text = params

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
            return EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.redist_debug_menu_event_item, parent, false))
        }

        inner class EventViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

            val dateView: TextView = itemView.findViewById(R.id.event_date)!!

            val nameView: TextView = itemView.findViewById(R.id.event_name)!!

            val paramsView: TextView = itemView.findViewById(R.id.event_params)!!

        }

    }

    /**
     * Only hours, minutes and seconds are shown, so events from different days are told apart by
     * list order alone.
     */
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    val events = EventLogHolder.events

    @SuppressLint("NotifyDataSetChanged")
    fun filterEvents(showAllAds: Boolean, showBannerEvents: Boolean, showAll: Boolean, text: String?) {
        var filteredEvents: List<Pair<AnalyticsEvent, Long>>

        // The banner mode ignores the other two flags and keeps only events whose name exactly
        // equals one of the six names.
        if (showBannerEvents) {

            filteredEvents = events.filter {
                setOf(
                    "FirstBannerAdsLoadTime",
                    "BannerAdsRequest",
                    "BannerAdsFail",
                    "BannerAdsLoad",
                    "BannerAdsDisplay",
                    "BannerAdsClick",
                ).contains(it.first.name)
            }
        } else {

            // AdAnalyticsEvent entries appear only with showAllAds, and AnalyticsEvent entries only
            // with showAll. Any other event always passes both filters.
            filteredEvents = events.filter { it ->
                (it.first is AdAnalyticsEvent && showAllAds)
                    || (it.first !is AdAnalyticsEvent)
            }

            // The ads events (AdAnalyticsEvent, app-open ones among them) are AnalyticsEvents too:
            // only the others wait for showAll.
            filteredEvents = filteredEvents.filter { it ->
                (it.first !is AdAnalyticsEvent && showAll)
                    || (it.first is AdAnalyticsEvent)
            }
        }

        // The match is a case-insensitive substring test: typing "banner" keeps "BannerAdsFail".
        // Null or blank text skips this step.
        if (!text.isNullOrBlank()) {
            filteredEvents = filteredEvents.filter { pair ->
                val name = pair.first.name.lowercase()

                name.contains(text.lowercase())

            }
        }

        val newItems = filteredEvents.map { (event, dateMillis) ->
            val timeText = timeFormat.format(Date(dateMillis))
            // The default separator gives text such as "a: 1, b: 2"; no parameters give an empty
            // string, which hides the row's parameter view.
            val text = event.params.joinToString {
                "${it.name}: ${it.value}"
            }
            Event(timeText, event.name, text)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The first call sets the layout manager, the divider and the adapter; later calls reuse
        // that adapter.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            recyclerView.adapter = EventAdapter(newItems)
        } else {
            val eventAdapter = recyclerView.adapter as (EventAdapter)
            eventAdapter.items = newItems

            eventAdapter.notifyDataSetChanged()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_redist_debug_menu_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val showAllAdsEventsCheckbox = view.findViewById<CheckBox>(R.id.show_all_ads_events)!!
        val showAllEventsCheckbox = view.findViewById<CheckBox>(R.id.show_all_redist_events)!!
        val showBannerEventsCheckbox = view.findViewById<CheckBox>(R.id.show_banner_events)!!
        val eventName = view.findViewById<TextView>(R.id.event_filter)!!

        // Unchecking a box that was checked fires that box's own listener too, so filterEvents can
        // run more than once per click. Checkbox changes pass null text, so that refresh leaves
        // out the name filter.
        showAllAdsEventsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showBannerEventsCheckbox.isChecked = false
                showAllEventsCheckbox.isChecked = false
            }
            filterEvents(isChecked, showBannerEventsCheckbox.isChecked, showAllEventsCheckbox.isChecked, null)
        }

        showAllEventsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showAllAdsEventsCheckbox.isChecked = false
                showBannerEventsCheckbox.isChecked = false
            }
            filterEvents(showAllAdsEventsCheckbox.isChecked, showBannerEventsCheckbox.isChecked, isChecked, null)
        }

        showBannerEventsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showAllAdsEventsCheckbox.isChecked = false
                showAllEventsCheckbox.isChecked = false
            }
            filterEvents(showAllAdsEventsCheckbox.isChecked, isChecked, showAllEventsCheckbox.isChecked, null)
        }

        eventName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Uses the current checkbox states together with the typed text.
            override fun afterTextChanged(s: Editable?) {
                filterEvents(showAllAdsEventsCheckbox.isChecked, showBannerEventsCheckbox.isChecked, showAllEventsCheckbox.isChecked, s.toString())
            }

        })

        // Fills the list as soon as the view exists, using the checkboxes' starting states.
        filterEvents(showAllAdsEventsCheckbox.isChecked, showBannerEventsCheckbox.isChecked, showAllEventsCheckbox.isChecked, null)
    }

}
