/*
 * Shows a currency's icon clipped to rounded corners. The shape is built once at construction, and
 * setCurrency only swaps the drawable, so the rounding stays the same when the currency changes.
 */
package com.zenrolio.aicalc.feature.converter.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import currency.Currency

class CurrencyIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ShapeableImageView(context, attrs, defStyle) {

    init {
        // The radius is 2dp converted to pixels with the system display metrics, so a density of
        // 3.0 gives 6px corners.
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(
                CornerFamily.ROUNDED,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics,
                ),
            )
            .build()
    }

    fun setCurrency(currency: Currency) {
        setImageResource(currency.iconResource)
    }
}
