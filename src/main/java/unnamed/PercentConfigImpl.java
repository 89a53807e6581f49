/*
 * Turns the stored tax rate string into a flow of RoundedDecimal values that follows the
 * preference.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.functions.Function1;

/**
 * The tax rate setting, in percent, as a RoundedDecimal.
 */
public final class PercentConfigImpl {
    public final StateFlowAdapter rate;

    public PercentConfigImpl(Context context, SharedPreferencesCache settings) {
        String key = context.getString(R.string.preference_tax_rate_key);
        // Each new stored string is parsed again; "0" is the fallback when the key is unset.
        this.rate = MiscUtils.createFlow(settings.getStringFlow(key, "0"), (Function1) value -> new RoundedDecimal((String) value));
    }
}
