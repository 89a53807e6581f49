/*
 * Adapts a Kotlin one-argument function to a click listener, so a click passes the clicked view
 * straight to the handler.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;


public final class ForwardingClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 handler;

    public ForwardingClickListener(Function1 handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Function1 handler = this.handler;
        // Mode 0 and every other mode invoke the handler with the same view, so the stored mode
        // never changes the outcome.
        switch(mode) {
            case 0:
                handler.invoke(view);
                return;
            default:
                handler.invoke(view);
                return;
        }
    }
}
