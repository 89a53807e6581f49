package unnamed;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The calculator screen's callbacks, chosen by kind: 0 presses a key of the swipeable keypad row,
 * 1 (a tap on the display status) opens or closes the history.
 */
public final class KeyboardCallback implements Function1<Object, Object> {
    public final CalculatorFragment fragment;
    public final int kind;

    public KeyboardCallback(CalculatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.entryViewModel.press((CalculatorKey) value);
                return Unit.INSTANCE;
            default:
                fragment.getBinding().expandableDisplay.toggle();
                return Unit.INSTANCE;
        }
    }
}
