/*
 * Decides whether to vibrate, using the system haptic feedback setting as the default for a stored
 * app preference.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.ApplicationBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HapticFeedbackSetting {

    public final Context context;
    public final SharedPreferencesCache prefs;
    public Boolean cachedVibrate;
    public final String vibrateKey;
    public final Lazy vibrateLazy;

    public HapticFeedbackSetting(Context context, SharedPreferencesCache prefs) {
        super();
        context.getClass();
        prefs.getClass();
        this.context = context;
        this.prefs = prefs;
        String key = context.getString(R.string.preference_vibrate_key);
        key.getClass();
        this.vibrateKey = key;
        // LazyThreadSafetyMode.NONE takes no lock, so concurrent first access may run the
        // initializer more than once.
        this.vibrateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 14));
    }

    /**
     * On the first call, reads the system haptic_feedback_enabled value (1 is on; a missing value
     * reads as 0, so off) and uses it as the default for the preference under vibrateKey. The
     * result is cached in cachedVibrate, so later changes to either source are not seen until the
     * field is reset to null.
     */
    public final boolean readHapticSetting() {
        Boolean cachedVibrate = this.cachedVibrate;
        if(cachedVibrate == null) {
            boolean vibrate = 1 == Settings.System.getInt(ApplicationBase.getInstance().getContentResolver(), "haptic_feedback_enabled", 0);
            cachedVibrate = this.prefs.getBoolean(this.vibrateKey, vibrate);
            this.cachedVibrate = cachedVibrate;
        }
        return ((boolean)cachedVibrate);
    }

    public final boolean isVibrateEnabled() {
        return ((Boolean)this.vibrateLazy.getValue()).booleanValue();
    }
}
