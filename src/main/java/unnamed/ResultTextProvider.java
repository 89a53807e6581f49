package unnamed;

public final class ResultTextProvider implements DisplayText {
    public final ViewModelSource source;

    public ResultTextProvider(ViewModelSource viewModelSource) {
        viewModelSource.getClass();
        this.source = viewModelSource;
    }

    @Override
    public final String getText() {
        boolean booleanValue = ((Boolean) ((CalculatorViewModel) this.source).resultVisibleFlow.getValue()).booleanValue();
        ExpressionText value = (ExpressionText) ((CalculatorViewModel) this.source).previousCalculationFlow.getValue();
        ExpressionText value2 = (ExpressionText) ((CalculatorViewModel) this.source).displayStateFlow.getValue();
        NumberText value3 = (NumberText) ((CalculatorViewModel) this.source).currentInputFlow.getValue();
        // When the result is visible, the text is the previous expression, " = ", and the current
        // input, e.g. "2+3 = 5". Otherwise it is the display state.
        if (booleanValue) {
            return value + " = " + value3;
        }
        return value2.toString();
    }
}
