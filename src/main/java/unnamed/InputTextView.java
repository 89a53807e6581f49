package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A line of the calculator's display. Its colour follows which line has the focus; the context
 * menu can be turned off.
 */
public abstract class InputTextView extends AppCompatTextView {
    private InputMode inputMode = InputMode.EXPRESSION;
    private boolean contextMenuEnabled = true;

    public InputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InputMode getInputMode() {
        return inputMode;
    }

    public void setInputMode(InputMode inputMode) {
        this.inputMode = inputMode;
        refresh();
    }

    public boolean isContextMenuEnabled() {
        return contextMenuEnabled;
    }

    public void setContextMenuEnabled(boolean enabled) {
        this.contextMenuEnabled = enabled;
    }

    /** Applies the colours of the current input mode. */
    public abstract void refresh();
}
