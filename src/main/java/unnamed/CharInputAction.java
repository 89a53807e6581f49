package unnamed;

public final class CharInputAction implements gl1 {
    public final CalculatorKeyHandler owner;
    public final char symbol;

    public CharInputAction(CalculatorKeyHandler calculatorKeyHandler, char c) {
        this.owner = calculatorKeyHandler;
        this.symbol = c;
    }

    @Override
    public final Object invoke() {
        // Records the expression-edit history selection before the symbol reaches the calculator.
        this.owner.trackHistorySelect(EditAction.EDIT_EXPRESSION);
        ((ClickFeedback.Handler) null).perform();
        ((ClickFeedback.Handler) null).perform();
        this.owner.calculator.inputSymbol(this.symbol);
        return be4.a;
    }
}
