package unnamed;

import android.view.View;

/**
 * Posted to a keypad key's message queue: releases the pressed state a hardware key set on it.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final View view;

    public ViewAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setPressed(false);
    }
}
