package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether the pro buttons (square root, pi, square, reciprocal) show on the keypad, as the
 * settings screen stores it.
 */
public final class ProButtonsPreferences {
    public final StateFlow<Boolean> proButtons;

    public ProButtonsPreferences(Context context, SharedPreferencesCache settings) {
        this.proButtons = (StateFlow<Boolean>) settings.getBooleanFlow(context.getString(R.string.preferences_pro_buttons_key), false);
    }

    public final boolean get() {
        return (Boolean) this.proButtons.getValue();
    }
}
