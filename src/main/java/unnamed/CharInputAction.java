/*
 * Function that records an expression-edit tracking event on its CalculatorKeyHandler, appends its
 * fixed character to that handler's calculator, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CharInputAction implements Function0 {
    public final CalculatorKeyHandler owner;
    public final char symbol;

    public CharInputAction(CalculatorKeyHandler calculatorKeyHandler, char symbol) {
        this.owner = calculatorKeyHandler;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke() {
        // Tracking is recorded before the character is appended, so the event is logged even for
        // the first keystroke of an edit.
        this.owner.trackHistorySelect(TrackingAction.EDIT_EXPRESSION);
        CalculatorFormatConfig.Companion.getInstance();
        CalculatorFormatConfig.Companion.getInstance();
        this.owner.calculator.appendChar(this.symbol);
        return Unit.INSTANCE;
    }
}
