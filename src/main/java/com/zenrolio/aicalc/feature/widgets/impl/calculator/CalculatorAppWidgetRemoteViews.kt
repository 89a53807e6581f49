/*
 * Builds the calculator home-screen widget as RemoteViews. The constructor picks the dark or light
 * layout, wires the display and every key to PendingIntents, and then fills the two text lines.
 * The display opens the app's launch activity with the calculator deeplink, while each key sends a
 * CalculatorButton intent aimed at the given provider class. Rendering is split into
 * widgetState(), which turns a DisplayState into formatted text, focus and decimal mode, and
 * updateViews(), which writes a WidgetState onto any RemoteViews. Both live in the companion, so
 * they can be used without constructing this class.
 */
package com.zenrolio.aicalc.feature.widgets.impl.calculator

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.RemoteViews
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.aicalc.core.formatter.ExpressionFormatter
import com.zenrolio.aicalc.core.formatter.SpanConverter
import com.zenrolio.calculator.freedecimal.R
import keys.DecimalSymbol
import unnamed.AppComponent
import unnamed.CalculatorButton
import unnamed.CalculatorWidgetHelper
import unnamed.DecimalMode
import unnamed.DisplayState
import dagger.hilt.android.EntryPointAccessors
import unnamed.WidgetComponent
import unnamed.EvalResult
import unnamed.Focus
import unnamed.PendingIntentFactory
import unnamed.ScientificNumber
import unnamed.WidgetState

internal class CalculatorAppWidgetRemoteViews(
    context: Context,
    state: DisplayState,
    provider: Class<*>,
    isDarkTheme: Boolean,
) : RemoteViews(
    context.packageName,
    if (isDarkTheme) R.layout.appwidget_calculator_dark
    else R.layout.appwidget_calculator_light
) {

    init {
        // Throws NullPointerException if the package declares no launch activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

        val extraDeeplinkValue = Deeplink.Calculator

        // The receiving activity must read the deeplink under this exact key.
        intent.putExtra("com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK", extraDeeplinkValue)
        // With both flags, an existing instance at the top receives the intent through
        // onNewIntent, and activities above an existing instance are finished instead of a new
        // copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        setOnClickPendingIntent(R.id.display, PendingIntentFactory.forActivity(context, 12, intent))
        // Each key gets its own PendingIntent carrying its CalculatorButton, routed to the
        // provider class. A new key needs its view id wired here as well.
        setOnClickPendingIntent(R.id.keypad_0,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.ZERO))
        setOnClickPendingIntent(R.id.keypad_1,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.ONE))
        setOnClickPendingIntent(R.id.keypad_2,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.TWO))
        setOnClickPendingIntent(R.id.keypad_3,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.THREE))
        setOnClickPendingIntent(R.id.keypad_4,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.FOUR))
        setOnClickPendingIntent(R.id.keypad_5,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.FIVE))
        setOnClickPendingIntent(R.id.keypad_6,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.SIX))
        setOnClickPendingIntent(R.id.keypad_7,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.SEVEN))
        setOnClickPendingIntent(R.id.keypad_8,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.EIGHT))
        setOnClickPendingIntent(R.id.keypad_9,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.NINE))
        // This key always sends COMMA, and updateViews only swaps its icon between point and
        // comma.
        setOnClickPendingIntent(R.id.keypad_comma,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.COMMA))
        setOnClickPendingIntent(R.id.keypad_backspace,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.BACKSPACE))
        setOnClickPendingIntent(R.id.keypad_clear,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.CLEAR))
        setOnClickPendingIntent(R.id.keypad_equals,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.EQUALS))
        setOnClickPendingIntent(R.id.keypad_plus,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.PLUS))
        setOnClickPendingIntent(R.id.keypad_minus,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.MINUS))
        setOnClickPendingIntent(R.id.keypad_mul,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.MUL))
        setOnClickPendingIntent(R.id.keypad_div,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.DIV))
        setOnClickPendingIntent(R.id.keypad_percent,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.PERCENT))
        setOnClickPendingIntent(R.id.keypad_paren,   CalculatorWidgetHelper.createButtonIntent(context, provider, CalculatorButton.PAREN))

        // Runs after the click wiring and writes the initial content onto this same RemoteViews.
        updateViews(this, context, widgetState(context, state))
    }

    companion object {
        /** The widget's two lines from the calculator's state: after "=" the result has the focus. */
        fun widgetState(context: Context, state: DisplayState): WidgetState {
            val formatter = ExpressionFormatter(context, SpanConverter())
            // Copied into a local so that the is-checks below can smart-cast it.
            val result = state.result
            // For example, an EvalResult.Value of 0.5 is formatted through ScientificNumber with
            // the state's format, an EvalResult.Error becomes the display_error string, and any
            // other result leaves the line empty. Any decimal separator other than Comma maps to
            // POINT.
            return WidgetState(
                expression = formatter.formatItems(state.expression, state.format),
                result = if (result is EvalResult.Value) formatter.formatItems(ScientificNumber.fromDouble(result.value), state.format)
                    else if (result is EvalResult.Error) context.getString(R.string.display_error) else "",
                focus = if (state.isResultShown) Focus.RESULT else Focus.EXPRESSION,
                decimalMode = if (state.decimalSeparator == DecimalSymbol.Comma) DecimalMode.COMMA else DecimalMode.POINT,
            )
        }


        fun updateViews(
            views: RemoteViews,
            context: Context,
            od: WidgetState,
        ) {
            EntryPointAccessors.fromApplication(context, WidgetComponent::class.java) as AppComponent

            // Only the result text goes through shrinkRelativeSpans, while the expression is set
            // exactly as it was formatted.
            val formatter = SpanConverter()

            views.setTextViewText(
                R.id.expression,
                od.expression
            )

            views.setTextViewText(
                R.id.result,
                formatter.shrinkRelativeSpans(
                    od.result
                )
            )

            // getDimension returns pixels, which is why both sizes below are set with
            // COMPLEX_UNIT_PX.
            val expressionTextSize = context.resources.getDimension(R.dimen.app_widget_calculator_expression_text_size)
            val resultTextSize = context.resources.getDimension(R.dimen.app_widget_calculator_result_text_size)

            // The focused line gets the larger expression text size
            when (od.focus) {
                Focus.EXPRESSION -> {
                    // setEnabled is invoked on the view by method name, and the enabled line is
                    // the focused one.
                    views.setBoolean(R.id.expression, "setEnabled", true)
                    views.setBoolean(R.id.result, "setEnabled", false)
                    views.setTextViewTextSize(R.id.expression, TypedValue.COMPLEX_UNIT_PX, expressionTextSize)
                    views.setTextViewTextSize(R.id.result, TypedValue.COMPLEX_UNIT_PX, resultTextSize)
                }
                Focus.RESULT -> {
                    views.setBoolean(R.id.result, "setEnabled", true)
                    views.setBoolean(R.id.expression, "setEnabled", false)
                    // The result takes expressionTextSize and the expression takes resultTextSize,
                    // mirroring the EXPRESSION branch.
                    views.setTextViewTextSize(R.id.result, TypedValue.COMPLEX_UNIT_PX, expressionTextSize)
                    views.setTextViewTextSize(R.id.expression, TypedValue.COMPLEX_UNIT_PX, resultTextSize)
                }
            }

            // Only the icon changes here, because the key's intent is fixed at construction.
            when (od.decimalMode) {
                DecimalMode.POINT -> views.setImageViewResource(R.id.keypad_comma, R.drawable.keypad_point)
                DecimalMode.COMMA -> views.setImageViewResource(R.id.keypad_comma, R.drawable.keypad_comma)
            }
        }
    }
}
