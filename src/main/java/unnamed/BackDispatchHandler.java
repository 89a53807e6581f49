/*
 * Handles back events for a back-press dispatcher. Id 0 handles the start of a back gesture, and
 * any other id handles its progress. The start branch picks the topmost enabled callback from the
 * callback stack held in the dispatcher's field c, stores it in field d and notifies it. The
 * progress branch uses the callback stored in d, or searches the stack again when d is null. Both
 * branches return unit.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

public final class BackDispatchHandler extends LambdaBase implements Function1 {
    public final int switchId;
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatchHandler(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        super(1);
        this.switchId = i;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        UnitResult unit = UnitResult.INSTANCE;
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        switch (i) {
            case 0:
                BackEvent backEvent = (BackEvent) obj;
                // getClass serves as a null check, so a null event throws before the dispatcher is
                // touched.
                backEvent.getClass();
                CallbackStack callbackStack = onBackPressedDispatcher.c;
                // Walk from the top of the stack to find the last enabled callback
                ListIterator listIterator = callbackStack.listIterator(callbackStack.getSize());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        // With no enabled callback in the stack the search ends with null.
                        // Example: for a stack of A enabled, B disabled and C disabled, the walk
                        // visits C, then B, and stops at A.
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                    if (((BackCallback) obj).isEnabled()) {
                        break;
                    }
                }
                BackCallback backCallback = (BackCallback) obj;
                // If a callback from an earlier start is still stored, the dispatcher's c method
                // is called before d is replaced.
                if (onBackPressedDispatcher.d != null) {
                    onBackPressedDispatcher.c();
                }
                // A null result is stored as well, so d is cleared when nothing is enabled.
                onBackPressedDispatcher.d = backCallback;
                if (backCallback != null) {
                    backCallback.handleOnBackStarted(backEvent);
                }
                break;
            default:
                BackEvent backEvent2 = (BackEvent) obj;
                backEvent2.getClass();
                BackCallback backCallback2 = onBackPressedDispatcher.d;
                // Progress that arrives with no stored callback repeats the same top-down search,
                // and the result is not saved into d.
                if (backCallback2 == null) {
                    CallbackStack callbackStack2 = onBackPressedDispatcher.c;
                    ListIterator listIterator2 = callbackStack2.listIterator(callbackStack2.getSize());
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            obj = null;
                            break;
                        }
                        obj = listIterator2.previous();
                        if (((BackCallback) obj).isEnabled()) {
                            break;
                        }
                    }
                    backCallback2 = (BackCallback) obj;
                }
                // With no enabled callback at all, the progress event is dropped.
                if (backCallback2 != null) {
                    backCallback2.handleOnBackProgressed(backEvent2);
                    break;
                }
                break;
        }
        return unit;
    }
}
