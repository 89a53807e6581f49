package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.functions.Function1;

/**
 * The precision setting: roundingMode holds the number of decimals results are rounded to, -1
 * for no rounding.
 */
public final class CalculatorSettingsImpl {
    public final boolean roundingEnabled = true;
    public final StateFlowAdapter roundingMode;

    public CalculatorSettingsImpl(Context context, SharedPreferencesCache settings) {
        String key = context.getString(R.string.preference_precision_key);
        this.roundingMode = MiscUtils.createFlow(settings.getStringFlow(key, "-1"), (Function1) value -> new RequestId(Integer.parseInt((String) value)));
    }
}
