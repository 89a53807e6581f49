package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrolio.android.ktx.lifecycle.LifecycleExt$doOnCreate$$inlined$addObserver$1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import promo.SubscriptionBehavior;

/**
 * The new-theme screens' in-app controller: the user's plan, kept up to date with the purchases
 * from the process's creation on.
 */
public final class ProStateHolder implements ProStateSource {

    public final MutableStateFlow proFlow;
    public final PurchaseState billing;

    public ProStateHolder(PurchaseState billing, SubscriptionBehavior navigator) {
        this.billing = billing;
        // The starting plan comes from the current purchase state; billing must also be a
        // PurchaseState.
        this.proFlow = StateFlowKt.MutableStateFlow(((PurchaseState) billing).isPro() ? Plan.PRO : Plan.FREE);
        androidx.lifecycle.Lifecycle lex = ProcessLifecycleOwner.get().getLifecycle();
        lex.addObserver(new LifecycleExt$doOnCreate$$inlined$addObserver$1(new MultiCaseAction(this, 10)));
    }
}
