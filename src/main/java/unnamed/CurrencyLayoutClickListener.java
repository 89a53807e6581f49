/*
 * Routes a click to one of two optional callbacks on a CurrencyLayout, chosen by the variant given
 * at construction: 0 runs onCurrencyClicked and any other value runs onExpressionClicked. Both
 * callbacks are read at click time, so callbacks set after the listener is made still fire.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.currency.ui.widget.CurrencyLayout;
import kotlin.jvm.functions.Function0;

public final class CurrencyLayoutClickListener implements View.OnClickListener {
    public final int variant;
    public final CurrencyLayout layout;

    public CurrencyLayoutClickListener(CurrencyLayout currencyLayout, int i) {
        this.variant = i;
        this.layout = currencyLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        CurrencyLayout currencyLayout = this.layout;
        switch (i) {
            case 0:
                // An unset callback makes the click do nothing.
                Function0 function0 = currencyLayout.onCurrencyClicked;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Function0 function02 = currencyLayout.onExpressionClicked;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
