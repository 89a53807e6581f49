/*
 * Dispatches on caseIndex to one of many small deferred computations. Each case casts payload to
 * the type it expects and returns a value, or Unit. A payload of the wrong type throws
 * ClassCastException. Indexes with no case of their own fall to else, which treats payload as a
 * ViewBinder.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Vibrator
import android.view.View
import android.view.ViewParent
import android.database.Cursor
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.telroza.TelroZaMonitor
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment
import com.zenrolio.calculator.resources.decimal.databinding.DisplayStatusBinding
import com.zenrolio.calculator.resources.decimal.databinding.KeypadBinding
import com.zenrolio.calculator.resources.decimal.view.CalculationDisplayView
import com.zenrolio.calculator.resources.decimal.view.DisplayStatusView
import com.zenrolio.calculator.resources.decimal.view.KeypadView
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.flow.MutableStateFlow

/** Runs one of several lazily evaluated initializers against [payload]; [caseIndex] selects which one. */
public class SwitchInvoker(public val payload: Any?, public val caseIndex: Int) : Function0<Any?> {
    public override fun invoke(): Any? = when (caseIndex) {
        // Looks up the bind(View) method by reflection and throws NoSuchMethodException if
        // viewClass has none; cases 12, 27 and else repeat this.
        0 -> (payload as ViewBinder<*>).viewClass.getMethod("bind", View::class.java)

        1 -> run {
            val monitor = payload as TelroZaMonitor
            // The thread is started before its looper is read because getLooper returns null for a
            // thread that is not alive.
            val handlerThread = monitor.`sessionHistory$delegate`
            (handlerThread.value as HandlerThread).start()
            Handler((handlerThread.value as HandlerThread).getLooper())
        }

        3 -> (payload as CalculatorDatabase).database.writableDatabase

        // Yields the cursor moved to its next row, or null once no rows remain.
        4 -> (payload as Cursor).run { if (moveToNext()) this else null }

        7 -> (payload as CalculationDisplayView).run {
            // Walk up the view hierarchy to the nearest parent that provides the exact calculation size
            var viewParent: ViewParent? = getParent()
            // Stops at the first ancestor implementing CalculationSize; if none exists, the loop
            // ends on null and the cast below throws.
            while (viewParent != null && viewParent !is CalculationSize) {
                viewParent = (viewParent as View).getParent()
            }
            viewParent as CalculationSize
        }

        8 -> (payload as CalculatorFragment).run {
            // Scrolls the history to its top only while the display is expanded.
            if (binding.expandableDisplay.isExpanded()) {
                binding.history.scrollToPosition(0)
            }
            Unit
        }

        9 -> (payload as AdConfigStore).run {
            MiscUtils.createFlow(settings.getIntFlow(-1, key), DispatchFunction2(18))
        }

        11 -> (payload as DisplayStatusView).run { DisplayStatusBinding.bind(this) }

        12 -> (payload as ViewBinder<*>).viewClass.getMethod("bind", View::class.java)

        14 -> (payload as HapticFeedbackSetting).run {
            // The result is false unless the VIBRATE permission is granted, the service exists and
            // it reports hardware; a null service gives false through `?.` and `== true`.
            ContextCompat.checkSelfPermission(context, "android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED && (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.hasVibrator() == true
        }

        15 -> (payload as KeypadView).run { KeypadBinding.bind(this) }

        16 -> (payload as LocaleInfo).run {
            // Uses the locale's separators; Locale.GERMANY, for example, gives ',' as the decimal
            // and '.' as the grouping character.
            DecimalFormatSymbols.getInstance(locale).let { symbols ->
                NumberFormatterConfig(DecimalSeparator.fromChar(symbols.getDecimalSeparator()), SeparatorStyle.fromChar(symbols.getGroupingSeparator()))
            }
        }

        // Returns payload unchanged.
        20 -> payload

        24 -> (payload as ThemeManager).run {
            // Each call creates a new, independent flow seeded with the current theme.
            MutableStateFlow(theme)
        }

        // Builds a flow from the int setting stored under separatorKey, passing it through
        // ValueMapper(7).
        25 -> (payload as ThousandsSeparatorProvider).run { MiscUtils.createFlow(settings.getIntFlow(-1, separatorKey), ValueMapper(7)) }

        // Same lookup as else, so 2, 5, 6 and any other unlisted index behave exactly like this
        // case.
        27 -> (payload as ViewBinder<*>).viewClass.getMethod("bind", View::class.java)

        else -> (payload as ViewBinder<*>).viewClass.getMethod("bind", View::class.java)
    }
}
