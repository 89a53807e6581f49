package unnamed

import androidx.lifecycle.viewModelScope
import com.zenrolio.calculator.unit.UnitFragment
import kotlinx.coroutines.launch

/**
 * A tap on a unit row: kind 0 makes the top row the one the keys type into, any other value the
 * bottom row; the switch runs in the view model's scope.
 */
class UnitCellHandler(private val fragment: UnitFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val side = if (kind == 0) CurrencyArgs.TOP else CurrencyArgs.BOTTOM
        viewModel.viewModelScope.launch { viewModel.unitController.setActiveSide(side) }
    }
}
