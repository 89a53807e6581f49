/*
 * Implements a two-argument callback whose behaviour is picked by the integer given with the
 * target at construction. Id 0 updates a calculator fragment's note button. Id 1 ties a screen-on
 * preference to an activity's lifecycle. Id 2 is a folding step over coroutine context elements
 * that checks an emission comes from the collecting coroutine. Any other value sets up
 * subscription handling for an activity. Each branch casts the stored target to the type it
 * expects, so the id and target must be paired correctly or invoke fails with a
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingInvoker implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 all fall through to the
     * subscription branch.
     */
    public final int $r8$classId;
    public final Object f$0;

    public DispatchingInvoker(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String text;
        Unit unit = Unit.INSTANCE;
        // Starts as 1, meaning a note is present, and is cleared to 0 when the flag is off or the
        // note text is null or empty.
        int hasNote = 1;
        Object target = this.f$0;
        ComponentActivity componentActivity = null;
        switch (this.$r8$classId) {
            case 0:
                CalculatorFragment this$0 = (CalculatorFragment) target;
                boolean booleanValue = ((Boolean) first).booleanValue();
                HistoryEntry note = (HistoryEntry) second;
                CalculatorFragment.Companion companion = CalculatorFragment.Companion;
                // Visibility 8 hides the button (GONE) and 0 shows it (VISIBLE). The button shows
                // only when the flag is true and a note object exists, even if that note's text is
                // empty.
                this$0.getBinding().display.noteButton.root.setVisibility((!booleanValue || note == null) ? 8 : 0);
                if (booleanValue) {
                    if (note != null) {
                        text = note.text;
                    } else {
                        text = null;
                    }
                    if (text == null || text.length() == 0) {
                        hasNote = 0;
                    }
                } else {
                    hasNote = 0;
                }
                // Example: a true flag with a note whose text is empty shows the button but picks
                // the unfilled icon. A false flag always gives a hidden button with the unfilled
                // icon.
                this$0.getBinding().display.noteButton.icon.setImageResource(hasNote != 0 ? R.drawable.ic_display_note_filled : R.drawable.ic_display_note_unfilled);
                return unit;
            case 1:
                ScreenOnHolder screenOnHolder = (ScreenOnHolder) target;
                Activity activity = (Activity) first;
                Bundle bundle = (Bundle) second;
                // Activities without KeepsScreenOn are ignored. Those with it must also be a
                // LifecycleOwner, or an IllegalStateException is thrown.
                if (activity instanceof KeepsScreenOn) {
                    if (activity instanceof LifecycleOwner) {
                        ScreenOnRequest request = (ScreenOnRequest) screenOnHolder.request;
                        String propertyName = request.key;
                        boolean defaultValue = request.flag;
                        SharedPreferencesCache preferences = (SharedPreferencesCache) request.owner;
                        LifecycleOwner owner = (LifecycleOwner) activity;
                        // Observes the boolean preference under the request's key and default, and
                        // maps each value through ViewVisibilityLambda for this activity. It
                        // collects only while the owner's lifecycle allows, in a scope tied to
                        // that owner.
                        LifecycleScopes.launchIn(owner, Analytics.flowWithLifecycle(new TransformedFlow(preferences.observeBoolean(propertyName, defaultValue), new ViewVisibilityLambda(activity, null, 1)), owner.getLifecycle()));
                        return unit;
                    }
                    Intrinsics.throwIllegalState("Activity implementing KeepsScreenOn must also implement LifecycleOwner");
                    return null;
                }
                return unit;
            case 2:
                FlowCoroutine flowCoroutine = (FlowCoroutine) target;
                int intValue = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectedElement = flowCoroutine.lastEmittedContext.get(key);
                // For keys other than LEVEL_5, the count grows by one when the emitting context
                // holds the same element instance as the collected one. Any difference drops the
                // count to Integer.MIN_VALUE, so later increments keep the total far below any
                // element count.
                if (key != ProfileInstallerAdapter.LEVEL_5) {
                    if (element == collectedElement) {
                        intValue++;
                    } else {
                        intValue = Integer.MIN_VALUE;
                    }
                } else {
                    // For the LEVEL_5 key both elements are treated as job nodes. The emitter's
                    // node is walked upward to see whether it descends from the collector's node.
                    JobNode jobNode = (JobNode) collectedElement;
                    JobNode parent = (JobNode) element;
                    // Walk up the parent chain until the collecting job or a non-child node is reached.
                    while (true) {
                        if (parent == null) {
                            break;
                        }
                        if (parent == jobNode) {
                            break;
                        }
                        if (parent instanceof CancellableContinuation) {
                            // Reads the parent handle with a volatile read at a fixed field
                            // offset; a missing handle ends the walk with no parent.
                            ParentHandle parentHandle = (ParentHandle) JobSupport_awaitSuspend.UNSAFE.getObjectVolatile(parent, JobOffsets.PARENT_OFFSET);
                            if (parentHandle == null) {
                                parent = null;
                                break;
                            }
                            parent = parentHandle.getParent();
                        } else {
                            break;
                        }
                    }
                    // Matching nodes add one only if the collector actually has a job, and both
                    // being null leaves the count unchanged. Any other outcome means the emission
                    // came from a different coroutine, and it throws.
                    if (parent == jobNode) {
                        if (jobNode != null) {
                            intValue++;
                        }
                    } else {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + jobNode + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                }
                return Integer.valueOf(intValue);
            default:
                SubscriptionHelper helper = (SubscriptionHelper) target;
                Activity callbackActivity = (Activity) first;
                Bundle callbackBundle = (Bundle) second;
                // The entitlement is read only on the first callback; later calls reuse the stored
                // value.
                if (!helper.initialized) {
                    helper.initialized = true;
                    helper.entitlement = ((PurchaseState) helper.purchaseState).readEntitlement();
                }
                // Only ComponentActivity instances are subscribed with the helper's listener.
                // Other activities get just the one-time entitlement read.
                if (callbackActivity instanceof ComponentActivity) {
                    componentActivity = (ComponentActivity) callbackActivity;
                }
                if (componentActivity != null) {
                    PurchaseDispatcher.Companion.getInstance().subscribe(componentActivity, helper.listener);
                }
                return unit;
        }
    }
}
