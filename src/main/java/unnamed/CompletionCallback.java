/*
 * Reports the end of a request in one of two ways, chosen by kind. Kind 0 counts down a group: it
 * clears its own slot in the queue's callback list, folds the success flag into the group, leaves
 * the group's members and, once no members remain, passes the combined result to the Function1.
 * Any other kind runs the Function0 held as owner, then clears its slot in the RequestQueue held
 * as callback. Slots are set to null rather than removed, so the other callbacks keep their
 * indices.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CompletionCallback implements DoneCallback {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public CompletionCallback(int kind, Object owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onDone(RequestQueue queue, boolean success, float value) {
        int kind = this.kind;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    CallbackGroup group = (CallbackGroup) owner;
                    ArrayList members = group.members;
                    ArrayList callbacks = queue.callbacks;
                    int indexOf = callbacks.indexOf(this);
                    if (indexOf >= 0) {
                        callbacks.set(indexOf, null);
                    }
                    // Any one success makes the group succeed: members reporting false, true,
                    // false leave succeeded true.
                    group.succeeded |= success;
                    members.remove(this);
                    if (members.isEmpty()) {
                        ((Function1) callback).invoke(Boolean.valueOf(group.succeeded));
                    }
                    return;
                }
            default:
                {
                    ((Function0) owner).invoke();
                    ArrayList callbacks = ((RequestQueue) callback).callbacks;
                    int indexOf = callbacks.indexOf(this);
                    if (indexOf >= 0) {
                        callbacks.set(indexOf, null);
                    }
                    return;
                }
        }
    }
}
