/*
 * Shows the number of whole days between two dates chosen with Material date pickers, starting
 * from today in UTC and a date built with addToDate(1, 0, 0). Both dates are observable
 * properties: any assignment writes the formatted date into its field and recomputes the
 * difference, so restoring state in onViewCreated also refreshes the view. Confirming a picker
 * sets its date and marks datePicked, after which every recomputation logs an event to the parent
 * DateFragment. The dates are saved as millis and the flag as a boolean across recreation.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.date.DateFragment
import com.zenrolio.calculator.date.databinding.FragmentDateDiffCalcBinding
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlin.jvm.internal.Intrinsics

class DateDiffFragment : Fragment(R.layout.fragment_date_diff_calc) {
    private val binding by viewBinding(ViewBinder(FragmentDateDiffCalcBinding::class.java)::bind)
    private var startDateUtc by StartDateProperty(Date(MaterialDatePicker.todayInUtcMilliseconds()), this)
    private var endDateUtc by EndDateProperty(Date(MaterialDatePicker.todayInUtcMilliseconds()).addToDate(1, 0, 0), this)
    private var datePicked = false
    /**
     * Built on first use from the main thread, so no locking is needed, and the same picker
     * instances outlive view recreation.
     */
    private val startPicker by lazy(LazyThreadSafetyMode.NONE) { createStartPicker() }
    private val endPicker by lazy(LazyThreadSafetyMode.NONE) { createEndPicker() }

    /**
     * onViewCreated adds listeners again each time, so clearing them here stops old ones, which
     * write through the destroyed view's binding, from piling up.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        startPicker.clearOnPositiveButtonClickListeners()
        endPicker.clearOnPositiveButtonClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("state.date_start", startDateUtc.time)
        outState.putLong("state.date_end", endDateUtc.time)
        outState.putBoolean("state.date_picked", datePicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the dates, because assigning a date runs updateDifference, which logs
        // only when datePicked is true.
        datePicked = savedInstanceState?.getBoolean("state.date_picked") ?: datePicked
        startDateUtc = savedInstanceState.getDateOrDefault("state.date_start", startDateUtc)
        endDateUtc = savedInstanceState.getDateOrDefault("state.date_end", endDateUtc)

        startPicker.addOnPositiveButtonClickListener { millis ->
            startDateUtc = Date(millis)
            datePicked = true
        }
        endPicker.addOnPositiveButtonClickListener { millis ->
            endDateUtc = Date(millis)
            datePicked = true
        }

        with(binding) {
            startDate.setOnDateClick {
                startPicker.show(parentFragmentManager, startPicker::class.java.simpleName)
            }
            endDate.setOnDateClick {
                endPicker.show(parentFragmentManager, endPicker::class.java.simpleName)
            }
        }
        // Passes updateDifference to FormatterProvider along with the view, so the result can be
        // recomputed from there as well as on date changes.
        FormatterProvider.attach({ updateDifference() }, view)
    }

    private class StartDateProperty(initialValue: Date, private val fragment: DateDiffFragment) : ObservableProperty<Date>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Date, newValue: Date) {
            with(fragment) {
                binding.startDate.setDate(newValue.formatDate())
                updateDifference()
            }
        }
    }

    private class EndDateProperty(initialValue: Date, private val fragment: DateDiffFragment) : ObservableProperty<Date>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Date, newValue: Date) {
            with(fragment) {
                binding.endDate.setDate(newValue.formatDate())
                updateDifference()
            }
        }
    }

    private fun updateDifference() {
        if (datePicked) {
            (parentFragment as? DateFragment)?.logDateCalculation("date_interval") ?: error("Expected DateFragment")
        }

        // Whole days since the epoch, rounded down for dates before 1970
        val startDays = Math.floorDiv(startDateUtc.time, 86400000L)
        // Example: -1 ms floors to day -1, where plain division would give 0 and merge it with the
        // first day after the epoch.
        val endDays = Math.floorDiv(endDateUtc.time, 86400000L)

        // Example: start day 19000 and end day 18997 give 3, the order of the dates does not
        // matter, and equal dates give 0.
        val difference = Math.abs(startDays - endDays)
        val formattedResult = FormatterProvider.current().createFormat(0, 0).format(difference)

        binding.result.setDirectionalText(formattedResult, true)
    }

    companion object {
        private fun createStartPicker() = createDatePicker(R.string.start_date)
        private fun createEndPicker() = createDatePicker(R.string.end_date)

        private fun createDatePicker(titleRes: Int): MaterialDatePicker<Long> {
            return MaterialDatePicker.Builder.datePicker().setTitleText(titleRes).build()
        }
    }

}
