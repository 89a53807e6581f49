/*
 * Hands a swipe-to-refresh gesture to the action picked by kind, and the type target needs depends
 * on that kind.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrolio.calculator.currency.CurrencyConverterFragment;

/**
 * A swipe-to-refresh listener; kind 12 reloads the currency converter's rates.
 */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * For kind 12 this must be a CurrencyConverterFragment, or the cast in onRefresh throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public RefreshAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 12:
                ((CurrencyConverterFragment) this.target).getViewModel().refreshRates("swipe");
                return;
            // Any other kind ignores the gesture.
            default:
                return;
        }
    }
}
