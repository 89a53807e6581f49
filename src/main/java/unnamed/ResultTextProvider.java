/*
 * Builds display text from the calculator view model's state flows, using their values at the
 * moment of the call.
 */
package unnamed;

public final class ResultTextProvider implements TextSource {
    public final CalculatorViewModel source;

    public ResultTextProvider(CalculatorViewModel viewModelSource) {
        // A null view model throws here, at construction.
        viewModelSource.getClass();
        this.source = viewModelSource;
    }

    @Override
    public final String getText() {
        boolean booleanValue = ((Boolean) this.source.isResultVisibleFlow.getValue()).booleanValue();
        DisplayCalculation value = (DisplayCalculation) this.source.previousCalculationFlow.getValue();
        DisplayCalculation value2 = (DisplayCalculation) this.source.displayStateFlow.getValue();
        NumberText value3 = (NumberText) this.source.currentInputFlow.getValue();
        // While a result is visible the text is the previous calculation, " = " and the formatted
        // current input; otherwise it is the display state's string.
        if (booleanValue) {
            return value + " = " + DisplayCalculation.format(value3);
        }
        return value2.toString();
    }
}
