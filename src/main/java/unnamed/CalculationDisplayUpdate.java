/*
 * Coroutine body that pushes one emitted DisplayValues snapshot onto the calculator views of the
 * binder's binding. create makes a copy that stores the emitted value, and invoke runs that copy
 * at once with Unit. invokeSuspend reads the current calculation, the previous calculation, the
 * previous result and the sync flag, and never suspends. A layout with a separate current display
 * shows the current calculation there and the previous pair above it. A layout without one routes
 * the current calculation to the combined display and to the grand-total view.
 */
package unnamed;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.CalculationDisplayView;
import com.zenrolio.calculator.resources.decimal.view.CalculationWithResultView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CalculationDisplayUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Binder whose DisplayBinding supplies every view this body updates.
     */
    public final CalculatorDisplayBinder binder;
    /**
     * Emitted DisplayValues, stored by create on the copy that invokeSuspend then reads.
     */
    public Object value;

    public CalculationDisplayUpdate(CalculatorDisplayBinder calculatordisplaybinder, Continuation continuation) {
        super(2, continuation);
        binder = calculatordisplaybinder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CalculationDisplayUpdate calculationdisplayupdate = new CalculationDisplayUpdate(binder, continuation);
        calculationdisplayupdate.value = obj;
        return calculationdisplayupdate;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast throws ClassCastException for anything other than DisplayValues; the copy's
        // body runs synchronously and Unit is returned.
        CalculationDisplayUpdate update = (CalculationDisplayUpdate)create(
                (CalculatorDisplayBinder.DisplayValues)obj, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CalculatorDisplayBinder.DisplayValues displayvalues = (CalculatorDisplayBinder.DisplayValues)value;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any view is changed.
        ResultKt.throwOnFailure(obj);
        DisplayBinding displaybinding = binder.binding;
        DisplayCalculation displayvalue = displayvalues.display;
        DisplayCalculation displayvalue1 = displayvalues.previousCalculation;
        DisplayCalculation displayvalue2 = displayvalues.previousResult;
        boolean flag = displayvalues.isSynced;
        DisplayCalculation displaycalculation = (DisplayCalculation)displayvalue;
        NumberText number = displaycalculation.left;
        NumberText secondNumber = displaycalculation.right;
        // Snaps LEFT only when the left operand is empty and the right one is non-empty and not
        // exact. For example, an empty left with an inexact right gives LEFT, while any non-empty
        // left gives RIGHT whatever the right holds.
        SnapDirection direction = !secondNumber.isExact() && !secondNumber.isEmpty() && number.isEmpty()
                ? SnapDirection.LEFT : SnapDirection.RIGHT;
        AutoSnappingHorizontalScrollView scrollview = displaybinding.currentDisplayScrollView;
        // Only some layouts contain this scroll view, so a missing one is skipped.
        if (scrollview != null)
        {
            scrollview.setSnapDirection(direction);
        }
        CalculationDisplayView calculationdisplayview = displaybinding.currentDisplay;
        // The presence of currentDisplay picks the layout branch; its absence sends the value to
        // the combined and grand-total views instead.
        if (calculationdisplayview != null)
        {
            calculationdisplayview.setCalculation(displayvalue);
            CalculationWithResultView calculationwithresultview = displaybinding.previousDisplay;
            if (calculationwithresultview != null)
            {
                DisplayCalculation previouscalculation = (DisplayCalculation)displayvalue1;
                // An empty calculation becomes null, so the previous view receives no value for
                // that slot rather than an empty one; the result slot is treated the same way.
                DisplayCalculation shownCalculation = previouscalculation.isEmpty() ? null : previouscalculation;
                DisplayCalculation previousresult = (DisplayCalculation)displayvalue2;
                calculationwithresultview.setCalculations(shownCalculation, !previousresult.isEmpty() ? previousresult : null);
            }
        } else
        {
            CalculationWithResultView combineddisplay = displaybinding.combinedDisplay;
            if (flag)
            {
                if (combineddisplay != null)
                {
                    DisplayCalculation previouscalculation = (DisplayCalculation)displayvalue1;
                    // When synced, the top slot shows the previous calculation only if it is
                    // non-empty and the current expression has length 0. For example, a non-empty
                    // previous calculation with an expression of "1+" gives null on top.
                    combineddisplay.setCalculations(!previouscalculation.isEmpty() && displaycalculation.getExpression().length() == 0
                            ? previouscalculation : null, displayvalue);
                }
            } else
            if (combineddisplay != null)
            {
                // Unsynced state clears the top slot whatever the previous calculation holds.
                combineddisplay.setCalculations(null, displayvalue);
            }
            // Used without a null check, so every layout lacking currentDisplay must provide this
            // view.
            displaybinding.grandtotalCalculation.setResult(displayvalue);
        }
        return Unit.INSTANCE;
    }
}
