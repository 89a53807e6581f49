package unnamed;

import android.os.Bundle;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActivityCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // kind selects the action. 0 initializes the CalculatorActivity screen from a Bundle. Any
        // other value applies a Function1 to the StateFlowHolder's current value.
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) this.argument;
                ((CalculatorActivity) this.target).initializeScreen(bundle);
                return Unit.INSTANCE;
                
           default:
                Function1 function = (Function1) this.target;
                Object param = ((StateFlowHolder) this.argument).getValue();
                return function.invoke(param);
        }
    }
}
