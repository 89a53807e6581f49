/*
 * Collector that, for each widget state, looks up the rate between the top and bottom row
 * currencies in the activity's converter controller and emits either a ConversionExample or null
 * to the downstream collector. The example strings are formatted with Locale.ROOT to two decimals,
 * and the dot is then swapped for the configured decimal separator.
 */
package unnamed

import com.zenrolio.calculator.tutorial.WidgetChooserActivity
import converter.ConverterController
import converter.WidgetState
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import unnamed.HolderDetails as ConversionExample

/**
 * Turns each [WidgetState] into a [ConversionExample] for the widget chooser,
 * or null when no rate exists for the pair, and emits it downstream.
 */
class ConverterCollector(
    @JvmField
    val downstream: FlowCollector<Any?>,
    @JvmField
    val activity: WidgetChooserActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var example: ConversionExample? = null
            val state = value as WidgetState
            val controller = activity.converterController
            // An unset converterController raises the uninitialized-property exception instead of
            // emitting.
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("converterController")
                throw NullPointerException()
            }
            val base = state.topRow.info.currency
            val quote = state.bottomRow.info.currency
            val rate = ConverterController.findRate(base, quote, controller.rates)
            if (rate != null) {
                val separator = CalculatorFormatConfig.Companion.getInstance().decimalSeparator
                val formattedRate = state.rateText
                val locale = Locale.ROOT
                val exampleText = String.format(locale, "%.2f", 4.56).replace('.', separator) + " + 1"
                // The result scales 5.56 by quoteRate / baseRate; for example, a base rate of 2.0
                // and a quote rate of 4.0 give 11.12.
                val exampleResult = String.format(locale, "%.2f", rate.quoteRate / rate.baseRate * 5.56)
                    .replace('.', separator)
                example = ConversionExample(formattedRate, exampleText, exampleResult)
            }
            downstream.emit(example)
    }
}
