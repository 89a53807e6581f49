package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The keypad's layout: whether it shows every key at once (the full keyboard), as the settings
 * screen stores it.
 */
public final class KeypadPreferences {
    public final StateFlow<Boolean> keypadLayout;

    public KeypadPreferences(Context context, SharedPreferencesCache settings) {
        this.keypadLayout = (StateFlow<Boolean>) settings.getBooleanFlow(context.getString(R.string.preferences_full_keyboard_key), false);
    }
}
