package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

/**
 * The key sound setting of the settings screen; on until the user turns it off.
 */
public final class SoundFeature {
    public final SharedPreferencesCache prefs;
    public final String soundKey;

    public SoundFeature(Context context, SharedPreferencesCache prefs) {
        this.prefs = prefs;
        this.soundKey = context.getString(R.string.preference_sound_key);
    }

    /**
     * Read on each call, so a change in the settings applies to the next key press.
     */
    public final boolean isEnabled() {
        return prefs.getBoolean(soundKey, true);
    }
}
