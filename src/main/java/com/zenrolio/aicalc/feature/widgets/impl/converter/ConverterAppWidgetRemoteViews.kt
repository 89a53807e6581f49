/*
 * Builds the converter home-screen widget as RemoteViews. The constructor picks the dark or light
 * layout, attaches a PendingIntent to each tappable view, and then calls render to fill the views
 * from a WidgetState. Keypad keys, currency rows and the update icon and text send intents aimed
 * at providerClass. The rate text and each currency icon and name use the given
 * openConverterIntent. render lives in the companion and sets only content and colors, so it needs
 * none of this class's fields. Status and currency icons are redrawn into new bitmaps, tinted or
 * rounded, before they are handed to the views.
 */
package com.zenrolio.aicalc.feature.widgets.impl.converter

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.graphics.createBitmap
import com.zenrolio.aicalc.core.formatter.SpanConverter
import com.zenrolio.calculator.freedecimal.R
import unnamed.ButtonIntents
import unnamed.CalculatorButton
import unnamed.CurrencyArgs
import unnamed.CurrencyInfo
import unnamed.EmptyEvent
import unnamed.InitialState
import converter.KeypadMode
import unnamed.ConverterLoading
import unnamed.PendingIntentFactory
import unnamed.ReadyState
import converter.WidgetState
import unnamed.dip
import unnamed.loadDrawable
import unnamed.throwIllegalArgument
import unnamed.toAlpha
import unnamed.toIconRes

/**
 * context, widgetState and isDarkTheme are used only while the object is built. providerClass and
 * openConverterIntent are kept as fields because setCurrencyRowClick reads them whenever it is
 * called.
 */
class ConverterAppWidgetRemoteViews(
    context: Context,
    widgetState: WidgetState,
    private val providerClass: Class<out AppWidgetProvider>,
    isDarkTheme: Boolean,
    private val openConverterIntent: PendingIntent,
) : RemoteViews(
    context.packageName,
    if (isDarkTheme) R.layout.appwidget_converter_dark else R.layout.appwidget_converter_light,
) {

    /**
     * Click handlers are attached first and render runs last, so the content is set on a layout
     * that already has all its intents.
     */
    init {
        setCurrencyRowClick(context, CurrencyArgs.TOP)
        setCurrencyRowClick(context, CurrencyArgs.BOTTOM)

        setOnClickPendingIntent(R.id.rate_text, openConverterIntent)

        // The update icon and the update text get equal intents built with the same arguments 0
        // and 5, so a tap on either one sends the same update request to providerClass.
        setOnClickPendingIntent(
            R.id.update_date_icon, PendingIntentFactory.create(
                0, 5, Intent(
                    context, providerClass
                ).apply {
                    action = CONVERTER_WIDGET_REQUEST_UPDATE_ACTION
                    // The type repeats the action string and becomes part of the intent's identity
                    // under Intent.filterEquals.
                    type = CONVERTER_WIDGET_REQUEST_UPDATE_ACTION
                })
        )

        setOnClickPendingIntent(
            R.id.update_date_text, PendingIntentFactory.create(
                0, 5, Intent(
                    context, providerClass
                ).apply {
                    action = CONVERTER_WIDGET_REQUEST_UPDATE_ACTION
                    type = CONVERTER_WIDGET_REQUEST_UPDATE_ACTION
                })
        )

        // Each keypad view gets its own CalculatorButton through ButtonIntents. Adding a key to
        // the layout needs a matching call here, or the key stays inert.
        setOnClickPendingIntent(
            R.id.keypad_0, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.ZERO)
        )
        setOnClickPendingIntent(
            R.id.keypad_1, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.ONE)
        )
        setOnClickPendingIntent(
            R.id.keypad_2, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.TWO)
        )
        setOnClickPendingIntent(
            R.id.keypad_3, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.THREE)
        )
        setOnClickPendingIntent(
            R.id.keypad_4, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.FOUR)
        )
        setOnClickPendingIntent(
            R.id.keypad_5, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.FIVE)
        )
        setOnClickPendingIntent(
            R.id.keypad_6, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.SIX)
        )
        setOnClickPendingIntent(
            R.id.keypad_7, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.SEVEN)
        )
        setOnClickPendingIntent(
            R.id.keypad_8, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.EIGHT)
        )
        setOnClickPendingIntent(
            R.id.keypad_9, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.NINE)
        )
        setOnClickPendingIntent(
            R.id.keypad_comma, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.COMMA)
        )
        setOnClickPendingIntent(
            R.id.keypad_backspace,
            ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.BACKSPACE)
        )
        setOnClickPendingIntent(
            R.id.keypad_clear, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.CLEAR)
        )
        setOnClickPendingIntent(
            R.id.keypad_equals, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.EQUALS)
        )
        setOnClickPendingIntent(
            R.id.keypad_plus, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.PLUS)
        )
        setOnClickPendingIntent(
            R.id.keypad_minus, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.MINUS)
        )
        setOnClickPendingIntent(
            R.id.keypad_mul, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.MUL)
        )
        setOnClickPendingIntent(
            R.id.keypad_div, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.DIV)
        )
        setOnClickPendingIntent(
            R.id.keypad_percent, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.PERCENT)
        )
        setOnClickPendingIntent(
            R.id.keypad_paren, ButtonIntents.createButtonIntent(context, providerClass, CalculatorButton.PAREN)
        )

        // Passes this instance as the target, so the same render code also serves callers that
        // hold some other RemoteViews.
        render(this, context, widgetState, isDarkTheme)
    }

    /**
     * Wires one currency row. A tap on the row sends CHANGE_CURRENCY_ACTION carrying the row,
     * while its icon and name get openConverterIntent instead.
     */
    fun setCurrencyRowClick(
        context: Context, row: CurrencyArgs
    ) {
        val rowId = when (row) {
            CurrencyArgs.TOP -> R.id.top_currency_row
            CurrencyArgs.BOTTOM -> R.id.bottom_currency_row
        }
        setOnClickPendingIntent(
            rowId, PendingIntentFactory.create(
                row.ordinal, 4, Intent(
                    context, providerClass
                ).apply {
                    action = CHANGE_CURRENCY_ACTION
                    putExtra(EXTRA_SELECTED_ROW, row)
                    // Extras are not compared by Intent.filterEquals, so appending the row to the
                    // type keeps the TOP and BOTTOM intents distinct even though their action is
                    // the same.
                    type = CHANGE_CURRENCY_ACTION + row
                })
        )

        // Open Converter when clicking on currency icon or name
        val iconId = when (row) {
            CurrencyArgs.TOP -> R.id.top_currency_icon
            CurrencyArgs.BOTTOM -> R.id.bottom_currency_icon
        }
        val nameId = when (row) {
            CurrencyArgs.TOP -> R.id.top_currency_name
            CurrencyArgs.BOTTOM -> R.id.bottom_currency_name
        }
        setOnClickPendingIntent(iconId, openConverterIntent)
        setOnClickPendingIntent(nameId, openConverterIntent)
    }

    companion object {
        private const val CONVERTER_WIDGET_REQUEST_UPDATE_ACTION =
            "com.zenrolio.aicalc.widget.converter.ACTION_REQUEST_UPDATE"
        private const val CHANGE_CURRENCY_ACTION = "com.zenrolio.aicalc.widget.converter.ACTION_CHANGE_CURRENCY"
        private const val EXTRA_SELECTED_ROW = "com.zenrolio.aicalc.widget.converter.EXTRA_SELECTED_ROW"

        /**
         * Applies state to rv without touching click handlers. It can therefore refresh any
         * RemoteViews inflated from a layout with these view ids.
         */
        fun render(rv: RemoteViews, context: Context, state: WidgetState, isDarkTheme: Boolean) {
            with(rv) {
                val top = state.topRow
                val bottom = state.bottomRow

                // Both currency icons are redrawn with rounded corners; see setRoundedIcon.
                setRoundedIcon(rv, context, R.id.top_currency_icon, top.info)
                setRoundedIcon(rv, context, R.id.bottom_currency_icon, bottom.info)

                setTextViewText(R.id.top_currency_name, top.info.name)
                setTextViewText(R.id.bottom_currency_name, bottom.info.name)

                val spanConverter = SpanConverter()
                setTextViewText(R.id.top_currency_value, spanConverter.shrinkRelativeSpans(top.value))
                setTextViewText(R.id.bottom_currency_value, spanConverter.shrinkRelativeSpans(bottom.value))

                val selectedColor = context.getColor(
                    if (isDarkTheme) R.color.surface_container_low_dark else R.color.surface_container_low_light
                )

                // A color int of 0 is fully transparent, so a row that is not highlighted shows no
                // fill and only the highlighted row gets selectedColor.
                setInt(R.id.top_currency_row, "setBackgroundColor", if (top.highlighted) selectedColor else 0)
                setInt(R.id.bottom_currency_row, "setBackgroundColor", if (bottom.highlighted) selectedColor else 0)

                setTextViewText(R.id.rate_text, state.rateText)

                // The separator key shows a point in Decimal mode and a comma in Fraction mode.
                // Only the image changes; the key still sends CalculatorButton.COMMA.
                when (state.keypadMode) {
                    KeypadMode.Decimal -> setImageViewResource(R.id.keypad_comma, R.drawable.keypad_point)
                    KeypadMode.Fraction -> setImageViewResource(R.id.keypad_comma, R.drawable.keypad_comma)
                }

                val updateState = state.state
                // Only ReadyState uses green. Every other state uses the theme's on-background
                // color, which is then faded for EmptyEvent below.
                val updateColor = when (updateState) {
                    InitialState, ConverterLoading, EmptyEvent -> context.getColor(if (isDarkTheme) R.color.on_background_dark else R.color.on_background_light)
                    ReadyState -> context.getColor(R.color.main_green)
                }
                // Keeps the RGB of updateColor but sets alpha to 76 of 255, about 30% opacity. For
                // example, 0xFF112233 becomes argb(76, 0x11, 0x22, 0x33), which is 0x4C112233.
                if (updateState is EmptyEvent) {
                    setTextColor(
                        R.id.update_date_text,
                        Color.argb(76, updateColor shr 16 and 0xff, updateColor shr 8 and 0xff, updateColor and 0xff)
                    )
                } else {
                    setTextColor(R.id.update_date_text, updateColor)
                }
                setTextViewText(R.id.update_date_text, state.updateDate)
                // While loading, the icon bitmap is cleared and the progress view shown. The other
                // branch hides the progress view again, so a later render always undoes this.
                if (updateState is ConverterLoading) {
                    setImageViewBitmap(R.id.update_date_icon, null)
                    setViewVisibility(R.id.update_progress, View.VISIBLE)
                } else {
                    setViewVisibility(R.id.update_progress, View.GONE)
                    // The when must still list every state to be exhaustive.
                    val drawableIdRes = when (updateState) {
                        // ConverterLoading is handled by the branch above, so it never selects
                        // ic_refresh here.
                        InitialState, ConverterLoading -> R.drawable.ic_refresh
                        ReadyState -> R.drawable.ic_check
                        EmptyEvent -> R.drawable.ic_signal_wifi_off
                    }
                    // The !! relies on drawableToBitmap returning a bitmap. A missing drawable
                    // reaches throwIllegalArgument there first.
                    val icon = drawableToBitmap(context, drawableIdRes)!!
                    val result = createBitmap(icon.width, icon.height)
                    val canvas = Canvas(result)
                    val paint = Paint().also {
                        // SRC_IN keeps the icon's own alpha shape and replaces its colors with
                        // updateColor, so one drawable can show any state color.
                        it.colorFilter = PorterDuffColorFilter(updateColor, PorterDuff.Mode.SRC_IN)
                        if (updateState is EmptyEvent) {
                            // 76.5 is 30% of 255, matching the text alpha of 76 used above for
                            // EmptyEvent.
                            it.alpha = 76.5f.toAlpha()
                        }
                    }
                    canvas.drawBitmap(icon, 0f, 0f, paint)
                    // The source bitmap is recycled only after drawBitmap has copied it into
                    // result; recycling it earlier would leave nothing to draw.
                    icon.recycle()
                    setImageViewBitmap(R.id.update_date_icon, result)
                }
            }
        }

        /**
         * Rasterizes a drawable at its intrinsic size, so the drawable must report a positive
         * intrinsic width and height. Setting the bounds to the full canvas makes it fill the
         * bitmap.
         */
        private fun drawableToBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? {
            val drawable = context.loadDrawable(drawableId)
            return if (drawable != null) {
                val bitmap = createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } else {
                // null is returned only if throwIllegalArgument returns normally; callers apply !!
                // to the result.
                throwIllegalArgument("Drawable not found")
                null
            }
        }

        /**
         * Clips the currency icon to a rounded rectangle the same size as the bitmap. The shader
         * paints the icon inside the rectangle, and anti-aliasing smooths the curved corners.
         */
        private fun setRoundedIcon(target: RemoteViews, context: Context, @IdRes viewId: Int, info: CurrencyInfo) {
            val iconBitmap = drawableToBitmap(context, info.toIconRes())!!
            val radius = 2.0f.dip(1)
            val roundedBitmap = createBitmap(iconBitmap.width, iconBitmap.height)
            val canvas = Canvas(roundedBitmap)
            val paint = Paint().also {
                // CLAMP never takes effect because the rectangle exactly covers the bitmap, so no
                // pixel lies outside it.
                it.shader = BitmapShader(iconBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                it.isAntiAlias = true
            }
            canvas.drawRoundRect(
                RectF(0f, 0f, iconBitmap.width.toFloat(), iconBitmap.height.toFloat()), radius, radius, paint
            )
            // Safe to recycle here because drawRoundRect has already painted the pixels into
            // roundedBitmap.
            iconBitmap.recycle()
            target.setImageViewBitmap(viewId, roundedBitmap)
        }
    }
}
