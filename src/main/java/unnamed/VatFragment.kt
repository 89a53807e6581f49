/*
 * Computes VAT from an amount and a rate whenever either input or the tax-included checkbox
 * changes. The tax-excluded, tax-included and VAT amounts appear in a donut result view. The
 * parent FinanceFragment gets a usage log call. A missing amount or rate, or an amount that is not
 * positive, hides the results.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenrolio.calculator.finance.FinanceFragment
import com.zenrolio.calculator.finance.databinding.FragmentVatBinding
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView
import com.zenrolio.calculator.freedecimal.R

internal class VatFragment : Fragment(R.layout.fragment_vat) {

    private val binding by viewBinding(FragmentVatBinding::bind)

    private fun calculate() {
        // The cast throws unless the parent is a FinanceFragment, so this fragment must be hosted
        // inside one.
        val financeFragment = requireParentFragment() as FinanceFragment
        // Usage is reported once, as soon as any input holds a value
        val hasInput = listOf(binding.amountInput, binding.vatRateInput).any { !it.isEmpty() }
        if (!financeFragment.usageLogged && hasInput) {
            financeFragment.logCalculation("vat")
        }

        val total = binding.amountInput.value
        val vatPercent = binding.vatRateInput.value
        // Only the amount must be positive; a zero or negative rate still produces results.
        if (total == null || vatPercent == null || total <= 0.0) {
            updateResults(null)
            return
        }

        // Checked means the amount already includes VAT: 118 at 18% gives 118 / 1.18 = 100
        // excluded. Unchecked treats it as net: 100 at 18% gives 118 included.
        val (taxExcluded, taxIncluded) = if (binding.taxIncludedCard.binding.checkbox.isChecked) {
            total / (vatPercent / 100.0 + 1.0) to total
        } else {
            total to vatPercent * total / 100.0 + total
        }

        updateResults(taxExcluded to taxIncluded)
    }

    private fun updateResults(data: Pair<Double, Double>?) {
        binding.resultTitle.isVisible = data != null
        binding.resultView.isVisible = data != null
        if (data == null) return

        val (taxExcluded, taxIncluded) = data
        // VAT is the difference, 18 in both cases above.
        val vat = taxIncluded - taxExcluded

        // The last argument is the VAT share of the gross, 18 / 118 ≈ 0.153. It is 0 when the
        // gross is not positive, for example with a rate of -100.
        binding.resultView.setResult(
            R.string.finance_calc_tax_included_amount,
            taxIncluded.toString().formatDecimal(),
            FinanceDonutResultView.LegendEntry(
                R.string.finance_calc_tax_excluded_amount,
                taxExcluded.toString().formatDecimal()
            ),
            FinanceDonutResultView.LegendEntry(
                R.string.finance_calc_vat,
                vat.toString().formatDecimal()
            ),
            if (taxIncluded > 0.0) (vat / taxIncluded).toFloat() else 0f
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three listeners calls calculate, so results follow every edit and toggle.
        binding.amountInput.onValueChanged = this::calculate
        binding.vatRateInput.onValueChanged = this::calculate
        binding.taxIncludedCard.binding.checkbox.setOnCheckedChangeListener { _, _ -> calculate() }

        // Padding is applied for the left, right and bottom system bars but not the top.
        view.applySystemBarsPadding(left = true, top = false, right = true, bottom = true)
    }
}
