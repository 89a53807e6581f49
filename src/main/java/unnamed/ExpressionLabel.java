/*
 * Builds the text "expression = number" from a CalculatorViewModel's flows, or returns null when
 * there is no usable previous calculation.
 */
package unnamed;

public final class ExpressionLabel implements TextSource {

    public final CalculatorViewModel source;

    public ExpressionLabel(CalculatorViewModel source) {
        // Fails at once with a NullPointerException when source is null.
        source.getClass();
        this.source = source;
    }

    @Override
    public final String getText() {
        CalculatorViewModel viewModel = (CalculatorViewModel) source;
        DisplayCalculation previous = (DisplayCalculation) viewModel.previousCalculationFlow.getValue();
        // An empty or error previous calculation ends the method with null, so callers must handle
        // a missing label.
        DisplayCalculation expression = (previous.isEmpty() || previous.isError()) ? null : previous;
        if (expression == null) {
            return null;
        }
        DisplayCalculation result = (DisplayCalculation) viewModel.previousResultFlow.getValue();
        result = result.isEmpty() ? null : result;
        if (result == null) {
            // With no stored previous result, the live display state supplies the number instead.
            result = (DisplayCalculation) viewModel.displayStateFlow.getValue();
        }
        NumberText resultNumber = result.right;
        NumberText number = resultNumber.isEmpty() ? null : resultNumber;
        // Prefers the right-hand number; when it is empty, the left-hand one is formatted.
        if (number == null) {
            number = result.left;
        }
        return expression + " = " + DisplayCalculation.format(number);
    }
}
