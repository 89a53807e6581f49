package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Hilt base of the keypad: the keypad rows' base, whose component comes from the activity it is
 * shown in.
 */
public abstract class KeypadBaseView extends InjectableKeyRow {
    public KeypadBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
