/*
 * Reads the thousands separator style from settings under a key taken from string resources,
 * defaulting to the style that SeparatorStyle.fromChar gives for separatorChar.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class ThousandsSeparatorProvider
{
    public char separatorChar;
    public final Lazy separator$delegate;
    public final SharedPreferencesCache settings;
    public final String separatorKey;
    
    public ThousandsSeparatorProvider(final Context context, final SharedPreferencesCache settings) {
        this.settings = settings;
        final String string = context.getString(R.string.preference_thousands_separator_key);
        this.separatorKey = string;
        // Starts as '\0'. getSeparator passes this char through SeparatorStyle.fromChar.
        this.separatorChar = '\0';
        // LazyThreadSafetyMode.NONE adds no locking, so concurrent first reads may run the
        // initializer more than once.
        this.separator$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 25));
    }
    
    public final SeparatorStyle getSeparator() {
        // The int from settings indexes ENTRIES directly, so it must lie between 0 and the entry
        // count minus one.
        return (SeparatorStyle)SeparatorStyle.ENTRIES.get(this.settings.getInt(SeparatorStyle.fromChar(this.separatorChar).ordinal(), this.separatorKey));
    }
}
