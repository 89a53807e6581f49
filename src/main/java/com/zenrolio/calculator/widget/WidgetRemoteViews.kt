/*
 * Renders the home-screen calculator widget as RemoteViews. Construction reads the current values
 * of the view model's flows once. It formats the current and previous calculations as spanned
 * text, picks the clear and separator glyphs for the theme, and sets up taps. Each key sends a
 * broadcast with its key code and the widget id to the controller's component class, and a tap on
 * the top area opens the app. Subclasses can supply another layout and override bindKeys.
 */
package com.zenrolio.calculator.widget

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.RemoteViews
import com.zenrolio.calculator.freedecimal.R
import unnamed.CalculatorKey
import unnamed.CalculatorViewModel
import unnamed.DisplayCalculation
import unnamed.DisplayHolder
import unnamed.FormatSettings2
import unnamed.NumberHolder
import unnamed.PendingIntents
import unnamed.Texts
import unnamed.WidgetController
import unnamed.WidgetControllerImpl
import unnamed.WidgetViewModel

/**
 * The code casts widgetController to WidgetControllerImpl and viewModel to CalculatorViewModel.
 * Any other type throws ClassCastException during construction.
 */
internal open class WidgetRemoteViews(
    context: Context,
    private val widgetController: WidgetController,
    widgetId: Int,
    isDarkTheme: Boolean,
    isTallWidget: Boolean,
    viewModel: WidgetViewModel,
    layoutId: Int = if (isDarkTheme)
        R.layout.widget_calculator_dark
    else
        R.layout.widget_calculator_light
) :
    RemoteViews(context.packageName, layoutId) {

    /**
     * This property is declared above the init block, so it is already set when init calls the
     * overridable bindKeys.
     */
    protected val context: Context = context

    init {
        setOnClickPendingIntent(
            R.id.top_layout,
            PendingIntents.forActivity(
                15,
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            )
        )

        // On short widgets, GONE hides the previous-calculation line and both large dividers so
        // they take no space.
        val visibility = if (isTallWidget) View.VISIBLE else View.GONE
        setViewVisibility(R.id.display_top_divider_large, visibility)
        setViewVisibility(R.id.previous_display_divider, visibility)
        setViewVisibility(R.id.previous_display, visibility)
        setViewVisibility(R.id.display_bottom_divider_large, visibility)

        val calculatorViewModel = viewModel as CalculatorViewModel

        setTextViewText(R.id.current_display, formatDisplay(calculatorViewModel.displayStateFlow.value))

        val previousCalculation = calculatorViewModel.previousCalculationFlow.value as DisplayCalculation
        // An empty previous calculation gives an empty line. Otherwise the line reads as
        // calculation, thin-spaced "=", then result, for example "12 + 3 = 15". When the previous
        // result is empty, listOfNotNull drops the "= result" part.
        val previousCalcText = if (previousCalculation.isEmpty()) {
            ""
        } else {
            val previousCalculationDisplay = formatDisplay(previousCalculation)
            val previousResult = calculatorViewModel.previousResultFlow.value
                .takeUnless { (it as DisplayCalculation).isEmpty() }
            join(
                separator = "\u2009=\u2009",
                values = listOfNotNull(previousCalculationDisplay, previousResult?.let(::formatDisplay))
            )
        }

        setTextViewText(R.id.previous_display, previousCalcText)

        bindKeys(widgetId)

        val showGrandTotal = calculatorViewModel.showGrandTotalFlow.value
        // The clear key shows the AC glyph when a grand total is shown and the C glyph otherwise.
        // Only the image changes, and the key still sends CLEAR.
        val clearButtonDrawable = if (showGrandTotal) {
            if (isDarkTheme) R.drawable.key_widget_glyph_ac_dark else R.drawable.key_widget_glyph_ac_light
        } else {
            if (isDarkTheme) R.drawable.key_widget_glyph_c_dark else R.drawable.key_widget_glyph_c_light
        }
        setImageViewResource(R.id.button_clear, clearButtonDrawable)

        // A comma separator in the current format settings shows the comma glyph. Any other
        // separator character shows the dot glyph.
        val separatorButtonDrawable = if (FormatSettings2.current().getDecimalSeparator() == ',') {
            if (isDarkTheme) R.drawable.key_widget_glyph_comma_dark else R.drawable.key_widget_glyph_comma_light
        } else {
            if (isDarkTheme) R.drawable.key_widget_glyph_dot_dark else R.drawable.key_widget_glyph_dot_light
        }

        setImageViewResource(R.id.button_separator, separatorButtonDrawable)
    }

    /**
     * The keys get one broadcast pending intent each, for the keys in buttonIds. Each intent
     * carries the widget id and the key code, so the receiver knows which widget and key were
     * pressed.
     */
    open fun bindKeys(widgetId: Int) {
        for ((key, value) in buttonIds) {
            val intent = Intent(context, (widgetController as WidgetControllerImpl).componentClass)
                .setAction("action.keypad_press")
                .putExtra("appWidgetId", widgetId)
                .putExtra("extra.key_code", key)
            // A distinct type keeps the pending intents of different keys and widgets apart
            intent.type = "$key$widgetId"
            // The view id also serves as the request code for forBroadcast.
            setOnClickPendingIntent(value, PendingIntents.forBroadcast(value, 4, intent))
        }
    }

    companion object {
        /**
         * Maps each key code to the view that sends it. A view missing from this map gets no key
         * broadcast.
         */
        private val buttonIds = mapOf(
            CalculatorKey.N0 to R.id.button_0,
            CalculatorKey.N1 to R.id.button_1,
            CalculatorKey.N2 to R.id.button_2,
            CalculatorKey.N3 to R.id.button_3,
            CalculatorKey.N4 to R.id.button_4,
            CalculatorKey.N5 to R.id.button_5,
            CalculatorKey.N6 to R.id.button_6,
            CalculatorKey.N7 to R.id.button_7,
            CalculatorKey.N8 to R.id.button_8,
            CalculatorKey.N9 to R.id.button_9,
            CalculatorKey.SEPARATOR to R.id.button_separator,
            CalculatorKey.BACKSPACE to R.id.button_backspace,
            CalculatorKey.CLEAR to R.id.button_clear,
            CalculatorKey.PERCENTAGE to R.id.button_percent,
            CalculatorKey.INVERT_SIGN to R.id.button_invert_sign,
            CalculatorKey.DIVIDE to R.id.button_divide,
            CalculatorKey.MULTIPLY to R.id.button_multiply,
            CalculatorKey.SUBTRACT to R.id.button_subtract,
            CalculatorKey.ADD to R.id.button_add,
            CalculatorKey.EQUALS to R.id.button_equals
        )

        /**
         * Joins into a SpannableStringBuilder rather than a String, so spans from Html.fromHtml
         * survive. The result is copied into an immutable SpannedString.
         */
        fun join(values: List<CharSequence>, separator: String): SpannedString {
            val builder = SpannableStringBuilder()
            values.joinTo(builder, separator)
            return SpannedString(builder)
        }

        /**
         * A placeholder shows DisplayCalculation.PLACEHOLDER. Otherwise the prefix and number are
         * concatenated. When there is an exponent, "×10" and a superscript, shrunken exponent are
         * added through HTML, so number "1.5" with exponent "8" renders as 1.5 × 10⁸.
         */
        private fun formatNumber(holder: NumberHolder): CharSequence {
            if (holder.isPlaceholder()) {
                return DisplayCalculation.PLACEHOLDER
            }
            val missing = holder.prefix()
            val number = holder.number
            val exponent = holder.exponent()
            return if (exponent.isEmpty()) {
                Texts.concat(missing, number)
            } else {
                Html.fromHtml(
                    StringBuilder().apply {
                        append(missing)
                        append(number)
                        append("\u200a\u00d7\u200a10<sup><sup><small><small><small>")
                        // Only a minus sign is written before the exponent. A plus sign or a null
                        // sign is left out.
                        holder.exponentSign()?.takeIf {
                            it == "-"
                        }?.let(this::append)
                        append(exponent)
                        append("</small></small></small></sup></sup>")
                    }.toString(),
                    0
                )
            }
        }

        /**
         * Empty parts are filtered out before the parts are joined with thin spaces. A display
         * that holds only a first operand therefore shows just that number, with no stray spaces.
         */
        private fun formatDisplay(display: DisplayHolder): SpannedString {
            display as DisplayCalculation
            return join(
                values = listOf(
                    formatNumber(display.firstOperand as NumberHolder),
                    display.operatorSymbol(),
                    formatNumber(display.secondOperand as NumberHolder)
                ).filter { it.isNotEmpty() },
                separator = "\u2009"
            )
        }
    }
}
