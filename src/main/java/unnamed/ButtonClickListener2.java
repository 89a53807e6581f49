package unnamed;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

/**
 * Forwards clicks to the handler. Every mode value, zero or not, passes the clicked view to the
 * same handler.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ViewCallback handler;

    public ButtonClickListener2(ViewCallback handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ViewCallback handler = this.handler;
        switch(mode) {
            case 0:
                CalculatorFragment.Companion companion = CalculatorFragment.Companion;
                handler.invoke(view);
                return;
            default:
                CalculatorFragment.Companion companion2 = CalculatorFragment.Companion;
                handler.invoke(view);
                return;
        }
    }
}
