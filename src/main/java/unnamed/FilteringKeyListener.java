/*
 * Wraps another KeyListener and intercepts only the backspace and forward-delete key-down events,
 * passing them to DeleteKeyHandler first. A key the handler consumes stops there, after the
 * meta-key state is reset. A key it declines, and every other key code or event type, goes
 * unchanged to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class FilteringKeyListener implements KeyListener {
    public final KeyListener keyListener;

    public FilteringKeyListener(KeyListener keyListener) {
        new KeyDownHelper();
        this.keyListener = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.keyListener.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handled;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (i != 67) {
            if (i != 112) {
                handled = false;
            } else {
                // The boolean is true only for forward-delete and false for backspace, so one
                // handler serves both directions.
                handled = DeleteKeyHandler.handleKeyDown(editable, keyEvent, true);
            }
        } else {
            handled = DeleteKeyHandler.handleKeyDown(editable, keyEvent, false);
        }
        if (handled) {
            // The wrapped listener never sees a consumed key, so this reset of one-shot meta
            // states such as a pending shift has to happen here.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.keyListener.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, i, keyEvent);
    }
}
