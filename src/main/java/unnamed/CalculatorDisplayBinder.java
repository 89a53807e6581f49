package unnamed;

import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;

import java.util.List;

/**
 * Binds view-model flows to the display binding. Each of the two collections is launched in
 * lifecycleOwner and tied to its lifecycle.
 */
public final class CalculatorDisplayBinder {
    public final DisplayBinding binding;

    public CalculatorDisplayBinder(DisplayBinding displayBinding, BaseViewModel viewModel, LifecycleHost lifecycleOwner) {
        this.binding = displayBinding;
        // The cast requires a CalculatorViewModel; any other BaseViewModel throws
        // ClassCastException here.
        CalculatorViewModel calculatorViewModel = (CalculatorViewModel) viewModel;
        // Main display: current value, previous calculation and previous result
        CommonHelpers.launchIn(lifecycleOwner, Analytics.flowWithLifecycle(new OnEachFlow(new CombinedFlow(new DataStream[]{calculatorViewModel.displayStateFlow, calculatorViewModel.previousCalculationFlow, calculatorViewModel.previousResultFlow, calculatorViewModel.isResultVisibleFlow}, new DisplayValuesCombiner(5, null)), new CalculationDisplayUpdate(this, null)), lifecycleOwner.getLifecycle()));
        // Grand total panel
        CommonHelpers.launchIn(lifecycleOwner, Analytics.flowWithLifecycle(new OnEachFlow(new CombinedFlow(new DataStream[]{calculatorViewModel.grandTotalEntriesFlow, calculatorViewModel.previousResultFlow, calculatorViewModel.isHistoryShownFlow, calculatorViewModel.isReminderVisibleFlow}, new GrandTotalValuesCombiner(5, null)), new GrandTotalUpdate(this, null)), lifecycleOwner.getLifecycle()));
    }

    /**
     * One combined snapshot for the main display. The three displays must be non-null, because
     * equals and hashCode dereference them.
     */
    public static final class DisplayValues {
        public final CalculationDisplay display;
        public final CalculationDisplay previousCalculation;
        public final CalculationDisplay previousResult;
        public final boolean isSynced;

        public DisplayValues(CalculationDisplay calculationDisplay, CalculationDisplay calculationDisplay2, CalculationDisplay calculationDisplay3, boolean sync) {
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
                // All four fields take part, so a change in any one of them makes the snapshots
                // unequal.
                return this.display.equals(displayValues.display) && this.previousCalculation.equals(displayValues.previousCalculation) && this.previousResult.equals(displayValues.previousResult) && this.isSynced == displayValues.isSynced;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash folds fields in declaration order with multiplier 31: ((display*31 +
            // previousCalculation)*31 + previousResult)*31 + hash(isSynced).
            return Boolean.hashCode(this.isSynced) + ((this.previousResult.hashCode() + ((this.previousCalculation.hashCode() + (this.display.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public final String toString() {
            CalculationDisplay calculationDisplay = this.display;
            CalculationDisplay calculationDisplay2 = this.previousCalculation;
            CalculationDisplay calculationDisplay3 = this.previousResult;
            boolean z = this.isSynced;
            StringBuilder sb = new StringBuilder("DisplayValues(display=");
            sb.append(calculationDisplay);
            sb.append(", previousCalculation=");
            sb.append(calculationDisplay2);
            sb.append(", previousResult=");
            sb.append(calculationDisplay3);
            sb.append(", isSynced=");
            sb.append(z);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Snapshot for the grand total panel. calculations and result must be non-null. Lists compare
     * with List.equals, so element order matters.
     */
    public static final class GrandTotalValues {
        public final List calculations;
        public final CalculationDisplay result;
        public final boolean isDisplayed;
        public final boolean isSynced;

        public GrandTotalValues(List<? extends CalculationDisplay> list, CalculationDisplay calculationDisplay, boolean z, boolean sync) {
            this.calculations = list;
            this.result = calculationDisplay;
            this.isDisplayed = z;
            this.isSynced = sync;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof GrandTotalValues) {
                GrandTotalValues grandTotalValues = (GrandTotalValues) other;
                // Keep this field list in step with hashCode and toString when adding fields.
                return this.calculations.equals(grandTotalValues.calculations) && this.result.equals(grandTotalValues.result) && this.isDisplayed == grandTotalValues.isDisplayed && this.isSynced == grandTotalValues.isSynced;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isSynced) + CommonHelpers.combineBooleanHash((this.result.hashCode() + (this.calculations.hashCode() * 31)) * 31, 31, this.isDisplayed);
        }

        @Override
        public final String toString() {
            List list = this.calculations;
            CalculationDisplay calculationDisplay = this.result;
            boolean z = this.isDisplayed;
            boolean z2 = this.isSynced;
            StringBuilder sb = new StringBuilder("GrandTotalValues(calculations=");
            sb.append(list);
            sb.append(", result=");
            sb.append(calculationDisplay);
            sb.append(", isDisplayed=");
            sb.append(z);
            sb.append(", isSynced=");
            sb.append(z2);
            sb.append(")");
            return sb.toString();
        }
    }
}
