/*
 * Runs one of four currency-converter actions for a fragment, chosen by actionId each time it is
 * invoked. Ids 0 and 1 launch a coroutine in the view-model scope for the TOP or BOTTOM currency.
 * Id 2 offers a position event for TOP, and any other id offers one for BOTTOM. The view model is
 * fetched from the fragment on every call rather than held.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.zenrolio.calculator.currency.CurrencyConverterFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CurrencyTask implements Function0<Unit> {
    public final int actionId;
    public final CurrencyConverterFragment fragment;
    
    public CurrencyTask(final CurrencyConverterFragment fragment, final int actionId) {
        super();
        this.actionId = actionId;
        this.fragment = fragment;
    }
    
    @Override
    public final Unit invoke() {
        return switch (this.actionId) {
            case 0 -> {
                final CurrencyConverterFragment.Companion companion = CurrencyConverterFragment.Companion;
                final ScopeHolder viewModel = this.fragment.getViewModel();
                // viewModelScope cancels the coroutine when the view model is cleared, so the work
                // does not outlive it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SuspendingLambda(viewModel, CurrencyArgs.TOP, null, 9));
                yield Unit.INSTANCE;
            }
            case 1 -> {
                final CurrencyConverterFragment.Companion companion2 = CurrencyConverterFragment.Companion;
                final ScopeHolder viewModel2 = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SuspendingLambda(viewModel2, CurrencyArgs.BOTTOM, null, 9));
                yield Unit.INSTANCE;
            }
            case 2 -> {
                final CurrencyConverterFragment.Companion companion3 = CurrencyConverterFragment.Companion;
                final BaseViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.events.offer(new CurrencyPositionEvent(CurrencyArgs.TOP));
                yield Unit.INSTANCE;
            }
            // Every id other than 0, 1 and 2, including negative ones, ends up here and targets
            // BOTTOM.
            default -> {
                final CurrencyConverterFragment.Companion companion4 = CurrencyConverterFragment.Companion;
                final BaseViewModel viewModel4 = this.fragment.getViewModel();
                viewModel4.events.offer(new CurrencyPositionEvent(CurrencyArgs.BOTTOM));
                yield Unit.INSTANCE;
            }
        };
    }
}
