/*
 * Wraps the int flow of the grand total indicator preference, read under the key string resource
 * and given WITHOUT_VALUE's ordinal, so that each stored int becomes the GrandTotalMode at that
 * ordinal.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.functions.Function1;

/**
 * The grand total indicator setting, as a GrandTotalMode.
 */
public final class TaxConfigImpl {
    public final StateFlowAdapter provider;

    public TaxConfigImpl(Context context, SharedPreferencesCache settings) {
        String key = context.getString(R.string.preference_gt_indicator_key);
        this.provider = MiscUtils.createFlow(settings.getIntFlow(GrandTotalMode.WITHOUT_VALUE.ordinal(), key), (Function1) value -> GrandTotalMode.values()[(Integer) value]);
    }
}
