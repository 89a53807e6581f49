package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows what a function key computed in the reminder line: kind 0 the square, 1 the square root
 * and 2 the reciprocal of the value the key was pressed on.
 */
public final class ViewModelCallback implements Function1 {
    public final CalculatorViewModel viewModel;
    public final int kind;

    public ViewModelCallback(CalculatorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DecimalNumber operand = new DecimalNumber((RoundedDecimal) obj);
        switch (this.kind) {
            case 0:
                this.viewModel.setTaxEvent(new Reminder(ReminderType.Square, operand, null));
                break;
            case 1:
                this.viewModel.setTaxEvent(new Reminder(ReminderType.SquareRoot, operand, null));
                break;
            default:
                this.viewModel.setTaxEvent(new Reminder(ReminderType.Reciprocal, operand, new DecimalNumber(new RoundedDecimal(1.0))));
                break;
        }
        return Unit.INSTANCE;
    }
}
