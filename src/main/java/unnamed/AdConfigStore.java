package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The decimal separator setting. Until a person chooses one, the separator of the device locale
 * applies; LocaleObserver keeps localeSeparator up to date.
 */
public final class AdConfigStore {
    public char localeSeparator;
    public final Lazy separator$delegate;
    public final SharedPreferencesCache settings;
    public final String key;

    public AdConfigStore(Context context, SharedPreferencesCache settings) {
        this.settings = settings;
        this.key = context.getString(R.string.preference_decimal_separator_key);
        this.localeSeparator = '\0';
        this.separator$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 9));
    }

    /**
     * The chosen separator as it changes, or null while none is chosen.
     */
    public final StateFlowAdapter separatorFlow() {
        return (StateFlowAdapter) this.separator$delegate.getValue();
    }

    /**
     * The stored int is an index into DecimalSeparator's values; without one the locale's own
     * separator is used.
     */
    public final DecimalSeparator getSeparator() {
        return DecimalSeparator.values()[this.settings.getInt(DecimalSeparator.fromChar(this.localeSeparator).ordinal(), this.key)];
    }

    public final DecimalSeparator getDecimalSeparator() {
        return getSeparator();
    }

    public final DecimalSeparator current() {
        return getSeparator();
    }

    public final boolean isUserSet() {
        return this.settings.contains(this.key);
    }
}
