/*
 * Keeps a calculator display binding in step with view-model state while a lifecycle owner is at
 * least STARTED. The constructor starts two collectors in the owner's lifecycle scope. One
 * combines four flows into a DisplayValues snapshot, which it hands to CalculationDisplayUpdate.
 * The other combines four flows into a GrandTotalValues snapshot, which updateGrandTotal applies.
 * Both collectors read previousResultFlow, so a new previous result refreshes both the main
 * display and the grand total panel. The two nested classes are final-field snapshots with
 * value-based equals, hashCode and toString.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.FlowKt;

public final class CalculatorDisplayBinder {
    /**
     * Both collectors use this field: updateGrandTotal reads it directly, and
     * CalculationDisplayUpdate receives this instance.
     */
    public final DisplayBinding binding;

    public CalculatorDisplayBinder(DisplayBinding displayBinding, CalculatorViewModel viewModel, LifecycleOwner lifecycleOwner) {
        // Set before either flow is launched, because the collectors read it as soon as they run.
        this.binding = displayBinding;
        // combine emits only after each of its four flows has produced a value, then again on
        // every later emission of any of them. flowWithLifecycle cancels collection when the owner
        // drops below STARTED and restarts it on return. isResultVisibleFlow feeds
        // DisplayValues.isSynced, while isHistoryShownFlow and isReminderVisibleFlow feed
        // GrandTotalValues.isDisplayed and isSynced.
        CalculatorViewModel calculatorViewModel = viewModel;
        // Main display: current value, previous calculation and previous result
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.combine(calculatorViewModel.displayStateFlow, calculatorViewModel.previousCalculationFlow, calculatorViewModel.previousResultFlow, calculatorViewModel.isResultVisibleFlow, (Function5) (display, previousCalculation, previousResult, isSynced, continuation) -> new DisplayValues((DisplayCalculation) display, (DisplayCalculation) previousCalculation, (DisplayCalculation) previousResult, (Boolean) isSynced)), new CalculationDisplayUpdate(this, null)), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        // Grand total panel
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.combine(calculatorViewModel.grandTotalEntriesFlow, calculatorViewModel.previousResultFlow, calculatorViewModel.isHistoryShownFlow, calculatorViewModel.isReminderVisibleFlow, (Function5) (calculations, result, isDisplayed, isSynced, continuation) -> new GrandTotalValues((List) calculations, (DisplayCalculation) result, (Boolean) isDisplayed, (Boolean) isSynced)), (Function2) (values, continuation) -> {
            updateGrandTotal((GrandTotalValues) values);
            // The onEach action must return Unit to finish each step.
            return Unit.INSTANCE;
        }), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    /**
     * While the grand total is displayed, the summed values take the place of the previous
     * calculation.
     */
    public final void updateGrandTotal(GrandTotalValues values) {
        DisplayBinding displayBinding = this.binding;
        // GONE takes the panel out of the layout entirely while the grand total is hidden.
        displayBinding.grandtotalCalculation.setVisibility(values.isDisplayed ? View.VISIBLE : View.GONE);
        // Binding fields for views absent from some layout variants are null, so this view is
        // touched only when the inflated layout has it.
        if (displayBinding.previousDisplayScrollView != null) {
            // INVISIBLE, not GONE, keeps the scroll view's space, so the display does not shift
            // when the panel replaces it.
            displayBinding.previousDisplayScrollView.setVisibility(values.isDisplayed ? View.INVISIBLE : View.VISIBLE);
        }
        // Contents are pushed only while the panel is shown; a hidden panel keeps its last values
        // until isDisplayed turns true again.
        if (values.isDisplayed) {
            displayBinding.grandtotalCalculation.setCalculations(values.calculations);
            displayBinding.grandtotalCalculation.setResult(values.result);
        }
    }

    /**
     * equals and hashCode call methods on the three DisplayCalculation fields, so these must be
     * non-null.
     */
    public static final class DisplayValues {
        public final DisplayCalculation display;
        public final DisplayCalculation previousCalculation;
        public final DisplayCalculation previousResult;
        public final boolean isSynced;

        public DisplayValues(DisplayCalculation calculationDisplay, DisplayCalculation calculationDisplay2, DisplayCalculation calculationDisplay3, boolean sync) {
            this.display = calculationDisplay;
            this.previousCalculation = calculationDisplay2;
            this.previousResult = calculationDisplay3;
            this.isSynced = sync;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof DisplayValues) {
                DisplayValues displayValues = (DisplayValues) other;
                return this.display.equals(displayValues.display) && this.previousCalculation.equals(displayValues.previousCalculation) && this.previousResult.equals(displayValues.previousResult) && this.isSynced == displayValues.isSynced;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31. For example, field hashes
            // 1, 1, 1 and isSynced false (1237) give ((1*31+1)*31+1)*31+1237 = 32020.
            return Boolean.hashCode(this.isSynced) + ((this.previousResult.hashCode() + ((this.previousCalculation.hashCode() + (this.display.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            DisplayCalculation display = this.display;
            DisplayCalculation previousCalculation = this.previousCalculation;
            DisplayCalculation previousResult = this.previousResult;
            boolean isSynced = this.isSynced;
            StringBuilder sb = new StringBuilder("DisplayValues(display=");
            sb.append(display);
            sb.append(", previousCalculation=");
            sb.append(previousCalculation);
            sb.append(", previousResult=");
            sb.append(previousResult);
            sb.append(", isSynced=");
            sb.append(isSynced);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * calculations is a raw List whose equals and hashCode decide snapshot equality, so for
     * standard List implementations the order of entries matters.
     */
    public static final class GrandTotalValues {
        public final List calculations;
        public final DisplayCalculation result;
        public final boolean isDisplayed;
        public final boolean isSynced;

        public GrandTotalValues(List<? extends DisplayCalculation> list, DisplayCalculation calculationDisplay, boolean displayed, boolean sync) {
            this.calculations = list;
            this.result = calculationDisplay;
            this.isDisplayed = displayed;
            this.isSynced = sync;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof GrandTotalValues) {
                GrandTotalValues grandTotalValues = (GrandTotalValues) other;
                return this.calculations.equals(grandTotalValues.calculations) && this.result.equals(grandTotalValues.result) && this.isDisplayed == grandTotalValues.isDisplayed && this.isSynced == grandTotalValues.isSynced;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-fold. For example, an empty list (hash 1), result hash 0,
            // isDisplayed true (1231) and isSynced false (1237) give ((31+0)*31+1231)*31+1237 =
            // 69189.
            return Boolean.hashCode(this.isSynced) + ((Boolean.hashCode(this.isDisplayed) + ((this.result.hashCode() + (this.calculations.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            List list = this.calculations;
            DisplayCalculation calculationDisplay = this.result;
            boolean isDisplayed = this.isDisplayed;
            boolean isSynced = this.isSynced;
            StringBuilder sb = new StringBuilder("GrandTotalValues(calculations=");
            sb.append(list);
            sb.append(", result=");
            sb.append(calculationDisplay);
            sb.append(", isDisplayed=");
            sb.append(isDisplayed);
            sb.append(", isSynced=");
            sb.append(isSynced);
            sb.append(")");
            return sb.toString();
        }
    }
}
