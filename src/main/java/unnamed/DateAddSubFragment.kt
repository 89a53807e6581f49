/*
 * Adds or subtracts days, months and years to a chosen start date and shows the resulting date.
 * The start date and the add-or-subtract choice are observable properties. Every assignment to
 * them, whether from restored state, the date picker or the operation control, updates its own
 * view and reruns calculate. Edits to the three number inputs also rerun calculate. Both values
 * are written to the saved-instance bundle and read back in onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.date.DateFragment
import com.zenrolio.calculator.date.databinding.FragmentDateAddsubCalcBinding
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import kotlin.properties.Delegates

class DateAddSubFragment : Fragment(R.layout.fragment_date_addsub_calc) {
    private val binding by viewBinding(ViewBinder(FragmentDateAddsubCalcBinding::class.java)::bind)

    /**
     * Starts at today in UTC; the handler touches binding, so assignments are made only from
     * onViewCreated onward.
     */
    private var startDateUtc by Delegates.observable(Date(MaterialDatePicker.todayInUtcMilliseconds())) { _, _, newValue ->
        binding.startDate.date = newValue.formatDate()
        calculate()
    }

    private var isAdd by Delegates.observable(true) { _, _, newValue ->
        binding.operation.setAdd(newValue)
        calculate()
    }

    private val datePicker by lazy(LazyThreadSafetyMode.NONE) {
        MaterialDatePicker.Builder.datePicker()
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTitleText(R.string.action_choose_date)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated adds a listener to this same lazily built picker each time a view is
        // created, so clearing here stops listeners from piling up across view recreations.
        datePicker.clearOnPositiveButtonClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with(outState) {
            putLong(STATE_CHOSEN_DATE, startDateUtc.time)
            putBoolean(STATE_INPUT_IS_ADD, isAdd)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Delegates.observable runs its handler on every assignment, even of an equal value, so
        // this and the next assignment fill the views on a first start too.
        isAdd = savedInstanceState?.getBoolean(STATE_INPUT_IS_ADD, isAdd) ?: isAdd
        val date = savedInstanceState.getDateOrDefault(STATE_CHOSEN_DATE, startDateUtc)
        startDateUtc = date

        datePicker.addOnPositiveButtonClickListener { startDate ->
            startDateUtc = Date(startDate)
        }

        binding.startDate.setOnClickListener {
            datePicker.show(parentFragmentManager, null)
        }

        listOf(
            binding.days,
            binding.months,
            binding.years,
        ).onEach { numberInput ->
            numberInput.onValueChanged = ::calculate
        }

        binding.operation.setOnOperationChanged {
            isAdd = it
        }
    }

    private fun calculate() {
        // The result shows as soon as any one of the three fields is not empty.
        val hideResult = listOf(binding.days, binding.months, binding.years).let { views ->
            views.all { it.isEmpty }
        }

        binding.resultHeader.isVisible = !hideResult
        binding.result.isVisible = !hideResult

        if (hideResult) {
            return
        }

        // Throws IllegalStateException unless a DateFragment hosts this fragment.
        val dateFragment = parentFragment as? DateFragment ?: error("Expected DateFragment")

        dateFragment.logDateCalculation("date_calculation")

        // The sign applies to every amount: subtracting with 3 days and 1 month passes -3 days and
        // -1 month.
        val diffMultiplier = if (isAdd) 1 else -1

        val initialDate = startDateUtc
        // An empty field counts as 0, so days 10, months empty and years 1 in add mode give
        // addToDate(10, 0, 1).
        val addToDate = initialDate.addToDate(
            days = (binding.days.intValue ?: 0) * diffMultiplier,
            months = (binding.months.intValue ?: 0) * diffMultiplier,
            years = (binding.years.intValue ?: 0) * diffMultiplier
        )

        binding.result
            .setDirectionalText(addToDate.formatDate(), false)
    }

    companion object {
        private const val STATE_CHOSEN_DATE = "state.chosen_date"
        private const val STATE_INPUT_IS_ADD = "state.input_is_add"
    }
}
