/*
 * Computes profit, total return and annualised return from an invested amount, a returned amount
 * and a date range, and shows them only when the inputs are valid. Both dates are observable
 * properties, so each assignment redraws its date field and reruns calculate. Assignments come
 * from the date pickers' confirm listeners and from the restore step in onViewCreated. The view
 * must exist before a date is assigned, because the observers write to the binding.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.finance.databinding.FragmentInvestmentBinding
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.datepicker.MaterialDatePicker
import java.math.BigDecimal
import java.util.Date
import kotlin.properties.Delegates

class InvestmentFragment : Fragment(R.layout.fragment_investment) {
    val binding: FragmentInvestmentBinding by viewBinding(
        ViewBinder(FragmentInvestmentBinding::class.java)::bind
    )

    /**
     * The observer runs only on assignment, not for this initial value of today.
     */
    var startDateUtc: Date by Delegates.observable(Date(MaterialDatePicker.todayInUtcMilliseconds())) { _, _, newValue ->
        binding.startDate.setDate(toPickerDate(newValue))
        calculate()
    }

    var endDateUtc: Date by Delegates.observable(
        shiftDate(Date(MaterialDatePicker.todayInUtcMilliseconds()), 1, 0, 0)
    ) { _, _, newValue ->
        binding.endDate.setDate(toPickerDate(newValue))
        calculate()
    }

    /**
     * Built on first access without synchronization, and kept for the fragment's lifetime, not the
     * view's.
     */
    private val startPicker by lazy(LazyThreadSafetyMode.NONE) {
        MaterialDatePicker.Builder.datePicker().setTitleText(R.string.start_date).build()
    }
    private val endPicker by lazy(LazyThreadSafetyMode.NONE) {
        MaterialDatePicker.Builder.datePicker().setTitleText(R.string.end_date).build()
    }

    fun calculate() {
        val finance = financeFragment()
        val hasInput = listOf(binding.investedAmount, binding.returnedAmount).any { !it.isEmpty() }
        // Usage is logged once either amount field has text, unless the finance fragment already
        // reports it as logged.
        if (!finance.usageLogged && hasInput) {
            finance.logUsage("return_on_investment")
        }
        val invested = binding.investedAmount.value
        val returned = binding.returnedAmount.value
        // A non-positive invested amount is rejected because it is the divisor below.
        if (invested == null || returned == null || invested <= 0.0) {
            setResultsVisible(false)
            return
        }
        // Whole days, truncated, in either date order: 36 hours gives 1 day, and under 24 hours
        // gives 0, which hides the results.
        val days = Math.abs(endDateUtc.time - startDateUtc.time) / 86400000L
        if (days <= 0L) {
            setResultsVisible(false)
            return
        }
        val profit = returned - invested
        // Invested 1000 and returned 1100 gives a profit of 100 and a total return of 10%; over
        // 730 days, 1.21 gives 1.21^0.5 - 1 = 10% a year.
        val totalReturn = profit / invested * 100.0
        // Compound annual growth rate over the elapsed number of days
        val annualReturn = (Math.pow(returned / invested, 365.0 / days) - 1.0) * 100.0
        val profitText = try {
            // Any formatting failure leaves the profit text empty rather than crashing the
            // calculation.
            numberFormatter().decimalFormat(2, 0).format(BigDecimal(profit.toString()))
        } catch (e: Exception) {
            ""
        }
        binding.results.profitText.text = profitText
        binding.results.returnText.text = numberFormatter().decimalFormat(2, 2).format(totalReturn) + "%"
        binding.results.annualReturnText.text = numberFormatter().decimalFormat(2, 2).format(annualReturn) + "%"
        setResultsVisible(true)
    }

    fun setResultsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.resultsTitle.visibility = visibility
        binding.results.root.visibility = visibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (startPicker as MaterialDatePicker<*>).clearOnPositiveButtonClickListeners()
        (endPicker as MaterialDatePicker<*>).clearOnPositiveButtonClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as epoch milliseconds under the same keys that onViewCreated reads back.
        outState.putLong("state.date_start", startDateUtc.time)
        outState.putLong("state.date_end", endDateUtc.time)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each assignment fires the observer, so this redraws the date field and recalculates; the
        // current value is passed as the fallback.
        startDateUtc = restoreDate(savedInstanceState, "state.date_start", startDateUtc)
        endDateUtc = restoreDate(savedInstanceState, "state.date_end", endDateUtc)
        binding.investedAmount.setOnValueChanged(::calculate)
        binding.returnedAmount.setOnValueChanged(::calculate)
        startPicker.addOnPositiveButtonClickListener { millis -> startDateUtc = Date(millis) }
        endPicker.addOnPositiveButtonClickListener { millis -> endDateUtc = Date(millis) }
        binding.startDate.setOnDateClick { startPicker.show(parentFragmentManager, "start_date") }
        binding.endDate.setOnDateClick { endPicker.show(parentFragmentManager, "end_date") }
        view.applySystemBarsPadding(left = true, top = false, right = true, bottom = true)
    }

    companion object
}
