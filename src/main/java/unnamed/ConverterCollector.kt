package unnamed

import com.zenrolio.calculator.tutorial.WidgetChooserActivity
import java.util.Locale

/**
 * Turns each [ConverterState] into a [ConversionExample] for the widget chooser,
 * or null when no rate exists for the pair, and emits it downstream.
 */
class ConverterCollector(
    @JvmField
    val downstream: fe1,
    @JvmField
    val activity: WidgetChooserActivity,
) : fe1 {
    override fun emit(value: Any?, completion: gc0): Any? {
        var continuation: ConverterCollectorContinuation? = null
        if (completion is ConverterCollectorContinuation) {
            val pendingLabel = completion.label
            if (pendingLabel and Int.MIN_VALUE != 0) {
                completion.label = pendingLabel - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = ConverterCollectorContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = oe0.COROUTINE_SUSPENDED
        val currentLabel = continuation.label
        var example: ConversionExample? = null
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                x5.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            is2.w(result)
        } else {
            is2.w(result)
            val state = value as ConverterState
            val controller = activity.converterController
            // A converterController that is still unset fails here before any state is read.
            if (controller == null) {
                r02.X("converterController")
                throw NullPointerException()
            }
            val base = state.fromUnit.currency
            val quote = state.toUnit.currency
            val rate = ConverterController.findRate(base, quote, controller.rates)
            if (rate != null) {
                val separator = ((null as NumberFormatting.Provider?)!!.symbols() as DecimalSymbols).decimalSeparator()
                val formattedRate = controller.formatRate(base, quote, controller.rates, controller.precision)
                val locale = Locale.ROOT
                // Locale.ROOT guarantees a '.' in the formatted number, which the replace then
                // swaps for the local separator. The example sums are fixed: 4.56 + 1 = 5.56.
                val exampleText = String.format(locale, "%.2f", 4.56).replace('.', separator) + " + 1"
                // The rate is applied to 5.56: with baseRate 1.0 and quoteRate 2.0 the result is
                // 11.12, shown as "11,12" when the separator is ','.
                val exampleResult = String.format(locale, "%.2f", rate.quoteRate / rate.baseRate * 5.56)
                    .replace('.', separator)
                example = ConversionExample(formattedRate, exampleText, exampleResult)
            }
            continuation.label = 1
            // A null example is still emitted, so downstream sees one item for every state.
            if (downstream.emit(example, continuation) === suspended) {
                return suspended
            }
        }
        return be4.a
    }
}
