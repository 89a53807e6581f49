/*
 * A suspend lambda taking one Boolean that serves two callers, chosen by switching_field: 0 works
 * on a SearchViewModel and any other value on a SubscriptionFragment. invoke builds a fresh
 * instance through create, which copies the Boolean into Z$0, and then runs invokeSuspend on that
 * instance. invokeSuspend reads Z$0 and the captured this$0: in mode 0 a false value clears the
 * search query, and otherwise the value is handed to EdgeToEdgeHelper for the fragment's activity
 * window.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * The lambda argument, set by create before invokeSuspend reads it.
     */
    public boolean Z$0;
    /**
     * The captured receiver, cast to SearchViewModel or SubscriptionFragment depending on
     * switching_field.
     */
    public final Object this$0;
    /**
     * Selects the branch in invoke, invokeSuspend and create; fixed at construction.
     */
    public final int switching_field;

    public BooleanSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((BooleanSuspendLambda) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((BooleanSuspendLambda) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean z = this.Z$0;
        switch (i) {
            case 0:
                MiscUtils.throwIfError(obj);
                // Only false clears the query, to the empty string; true leaves it unchanged.
                if (!z) {
                    SearchViewModel searchViewModel = (SearchViewModel) obj2;
                    searchViewModel.searchQuery.setValue(searchViewModel, SearchViewModel.$$delegatedProperties[1], "");
                }
                return unit;
            default:
                MiscUtils.throwIfError(obj);
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                Activity requireActivity = ((SubscriptionFragment) obj2).requireActivity();
                requireActivity.getClass();
                Window window = requireActivity.getWindow();
                window.getClass();
                View decorView = requireActivity.getWindow().getDecorView();
                decorView.getClass();
                // The window and decor view of the host activity, with Z$0 passed to apply.
                new EdgeToEdgeHelper(window, decorView).apply(z);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.switching_field;
        Object obj2 = this.this$0;
        switch (i) {
            case 0:
                // The copy keeps the same mode and receiver but takes the new continuation.
                BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda((SearchViewModel) obj2, continuation, 0);
                booleanSuspendLambda.Z$0 = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda;
            default:
                BooleanSuspendLambda booleanSuspendLambda2 = new BooleanSuspendLambda((SubscriptionFragment) obj2, continuation, 1);
                booleanSuspendLambda2.Z$0 = ((Boolean) obj).booleanValue();
                return booleanSuspendLambda2;
        }
    }
}
