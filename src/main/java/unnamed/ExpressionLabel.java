package unnamed;

public final class ExpressionLabel implements DisplayText {

    public final CalculatorModel source;

    public ExpressionLabel(CalculatorModel source) {
        // Fails fast with NullPointerException on a null source.
        source.getClass();
        this.source = source;
    }

    @Override
    public final String getText() {
        // The casts require the source to be a CalculatorViewModel.
        CalculatorViewModel viewModel = (CalculatorViewModel) source;
        Calculation previous = (Calculation) viewModel.previousCalculationFlow.getValue();
        // An empty or error previous calculation gives no label: null.
        Calculation expression = (((DisplayCalculation) previous).isEmpty() || ((DisplayCalculation) previous).isError()) ? null : previous;
        if (expression == null) {
            return null;
        }
        Calculation result = (Calculation) viewModel.previousResultFlow.getValue();
        result = ((DisplayCalculation) result).isEmpty() ? null : result;
        if (result == null) {
            // With no previous result, the current display state supplies the number.
            result = (Calculation) viewModel.displayStateFlow.getValue();
        }
        CalculatorNumber resultNumber = ((DisplayCalculation) result).result;
        CalculatorNumber number = resultNumber.isEmpty() ? null : resultNumber;
        if (number == null) {
            // An empty result number falls back to the entered number.
            number = ((DisplayCalculation) result).number;
        }
        return expression + " = " + number;
    }
}
