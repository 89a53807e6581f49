package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The unit screen's category choice, run in its view model's scope: the converter switches to the
 * category and its first two units.
 */
class ViewModelTask(
    private val viewModel: UnitsViewModel,
    private val category: UnitCategory,
    completion: Continuation<Unit>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.unitController.selectCategory(category) }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The unit screen's unit choice for one row, run in its view model's scope.
 */
class ViewModelUnitTask(
    private val viewModel: UnitsViewModel,
    private val position: CurrencyArgs,
    private val unit: UnitOfMeasure,
    completion: Continuation<Unit>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { viewModel.unitController.selectUnit(position, unit) }).startCoroutineUninterceptedOrReturn(completion)
}
