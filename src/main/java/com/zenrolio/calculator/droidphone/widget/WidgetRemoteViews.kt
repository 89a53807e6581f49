/*
 * Builds the live calculator widget from a CalculatorViewModel. The init block makes a tap on the
 * top area launch the app and writes the current and previous displays as styled text. It attaches
 * one PendingIntent per keypad button, aimed at the widget controller's handler, and picks the
 * clear and separator images to match the current state and locale. Companion helpers turn display
 * expressions into spanned text, drawing exponents as superscripts through HTML. buttonIds links
 * each keypad key to its button view.
 */
package com.zenrolio.calculator.droidphone.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.zenrolio.calculator.droidphone.calculatorplusresources.R
import display.DisplayExpression
import display.DisplayTexts
import display.IFormattedDisplayDecimal
import formatting.NumberFormatSettings
import intents.PendingIntents
import keypad.KeypadKey
import localization.DecimalFormatInfo
import viewmodel.CalculatorViewModel
import widgetcontrol.WidgetController

internal class WidgetRemoteViews(
    private val context: Context,
    private val widgetController: WidgetController,
    appWidgetId: Int,
    private val darkTheme: Boolean,
    showDisplayDividers: Boolean,
    private val viewModel: CalculatorViewModel,
) : BaseWidgetRemoteView(
    context,
    showDisplayDividers,
    if (darkTheme) {
        R.layout.widget_calculator_dark
    } else {
        R.layout.widget_calculator_light
    }
) {

    init {
        // The !! throws if the package manager returns no launch intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val pendingIntent = PendingIntents.createActivityPendingIntent(0, 15, intent)
        setOnClickPendingIntent(R.id.top_layout, pendingIntent)
        // View-model values are read once here, so these views hold a snapshot of its state.
        setTextViewText(R.id.current_display, formatDisplay(viewModel.currentDisplay().value))

        val decimal = viewModel.previousDisplay().value
        // An empty previous expression blanks the line. Otherwise the line shows the expression
        // and, if present, the previous result, joined by "=" with hair spaces, as in "12 + 3 =
        // 15".
        val previousDisplay = if (decimal.isEmpty()) {
            ""
        } else {
            val previousDecimal = viewModel.previousResult().value
            join(
                listOfNotNull(
                    formatDisplay(decimal),
                    previousDecimal.takeIf { it.isNotEmpty() }?.let(::formatDisplay)
                ),
                "\u200A=\u200A"
            )
        }
        setTextViewText(R.id.previous_display, previousDisplay)


        for ((key, id) in buttonIds) {
            // Each intent carries the widget id and the key, so one handler class serves every
            // widget instance.
            val keypadIntent = Intent(context, widgetController.handlerClass())
                .setAction("ACTION_KEYPAD_PRESS")
                .putExtra("appWidgetId", appWidgetId)
                .putExtra("EXTRA_KEY_CODE", key)
            // Intent.filterEquals ignores extras but compares the type, so this string keeps the
            // intents for different keys and widgets from matching each other.
            keypadIntent.type = key.toString() + "" + appWidgetId
            val keypadPendingIntent =
                PendingIntents.createPendingIntent(
                    keypadIntent, id,
                    PendingIntent.FLAG_UPDATE_CURRENT, 4
                )
            setOnClickPendingIntent(id, keypadPendingIntent)
        }

        val isAllClearActive = viewModel.allClearState().value
        // Both drawables sit on the same button, which always sends KEY_CLEAR.
        val clearButtonDawableId = when (isAllClearActive) {
            true -> {
                if (darkTheme) {
                    R.drawable.material_dark_all_clear_selector
                } else {
                    R.drawable.material_light_all_clear_selector
                }
            }
            false -> {
                if (darkTheme) {
                    R.drawable.material_dark_clear_selector
                } else {
                    R.drawable.material_light_clear_selector
                }
            }
        }
        setImageViewResource(R.id.button_clear, clearButtonDawableId)
        // A comma decimal separator shows the comma image; any other separator shows the period
        // image.
        val separatorButtonDrawableId =
            if ((NumberFormatSettings.current() as DecimalFormatInfo).decimalSeparator == ',') {
                if (darkTheme) {
                    R.drawable.material_dark_comma_selector
                } else {
                    R.drawable.material_light_comma_selector
                }
            } else {
                if (darkTheme) {
                    R.drawable.material_dark_period_selector
                } else {
                    R.drawable.material_light_period_selector
                }
            }
        setImageViewResource(R.id.button_separator, separatorButtonDrawableId)
    }

    companion object {

        /**
         * Appending into a SpannableStringBuilder keeps the spans of each part, such as a
         * superscript exponent, before the result is frozen as a SpannedString.
         */
        private fun join(list: List<CharSequence>, separator: String): SpannedString {
            return SpannableStringBuilder().apply {
                list.joinTo(this, separator)
            }.let(::SpannedString)
        }

        /**
         * Empty parts are dropped first, so entering only a first number leaves no stray hair
         * spaces.
         */
        private fun formatDisplay(display: DisplayExpression): SpannedString {
            return join(
                listOf(
                    formatDecimal(display.firstNumber() as IFormattedDisplayDecimal),
                    display.operatorSymbol(),
                    formatDecimal(display.secondNumber() as IFormattedDisplayDecimal)
                ).filter { it.isNotEmpty() },
                "\u200A"
            )
        }

        private fun formatDecimal(decimal: IFormattedDisplayDecimal): CharSequence {
            if (decimal.isError()) {
                return DisplayTexts.ErrorText
            }

            val characteristic = decimal.getCharacteristic()
            val mantissa = decimal.getNumber()
            val exponent = decimal.getExponent()

            // With no exponent the text stays plain, so only numbers in exponent form go through
            // HTML parsing.
            if (exponent.isNullOrEmpty()) {
                return characteristic + mantissa
            }

            // Builds "×10" followed by the exponent, raised twice and shrunk three times. Only a
            // minus sign is shown; a plus sign is left out.
            return buildString {
                append(characteristic)
                append(mantissa)
                append("\u200A\u00D7\u200A")
                append("10")
                append("<sup><sup><small><small><small>")
                decimal.getExponentSign().takeIf { it == "-" }?.let { append(it) }
                append(exponent)
                append("</small></small></small></sup></sup>")
            }.let { html ->
                if (Build.VERSION.SDK_INT >= 24) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(html)
                }
            }
        }

        /**
         * Only the buttons listed here get keypad intents from init.
         */
        val buttonIds = mapOf(
            KeypadKey.KEY_0 to R.id.button_0,
            KeypadKey.KEY_1 to R.id.button_1,
            KeypadKey.KEY_2 to R.id.button_2,
            KeypadKey.KEY_3 to R.id.button_3,
            KeypadKey.KEY_4 to R.id.button_4,
            KeypadKey.KEY_5 to R.id.button_5,
            KeypadKey.KEY_6 to R.id.button_6,
            KeypadKey.KEY_7 to R.id.button_7,
            KeypadKey.KEY_8 to R.id.button_8,
            KeypadKey.KEY_9 to R.id.button_9,
            KeypadKey.KEY_DOT to R.id.button_separator,
            KeypadKey.KEY_BACKSPACE to R.id.button_backspace,
            KeypadKey.KEY_CLEAR to R.id.button_clear,
            KeypadKey.KEY_PERCENT to R.id.button_percent,
            KeypadKey.KEY_INVERT_SIGN to R.id.button_invert_sign,
            KeypadKey.KEY_DIVIDE to R.id.button_divide,
            KeypadKey.KEY_MULTIPLY to R.id.button_multiply,
            KeypadKey.KEY_SUBTRACT to R.id.button_subtract,
            KeypadKey.KEY_ADD to R.id.button_add,
            KeypadKey.KEY_EQUALS to R.id.button_equals
        )
    }
}
