package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * One listener type for several owners, picked by kind. The owner must have the type that kind
 * casts to, or a ClassCastException follows. Kind 0 is the one built (an action to run when the
 * view leaves its window); the other kinds served classes that nothing creates.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;

    public AttachStateListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void noOpAttached(View view) {}

    private final void noOpDetached(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
            default:
                ((Function0) obj).invoke();
                return;
        }
    }
}
