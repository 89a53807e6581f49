/*
 * Radio button whose layout direction is set to the opposite of the default locale's, which moves
 * the button to the other side of its label. The locale is read only once, at construction.
 */
package com.zenrolio.aicalc.feature.settings.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.google.android.material.R
import com.google.android.material.radiobutton.MaterialRadioButton
import java.util.Locale

internal class RightAlignedRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.radioButtonStyle,
) : MaterialRadioButton(context, attrs, defStyleAttr) {

    init {
        val dir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        // Example: in an English (LTR) locale the view becomes RTL, so the circle sits to the
        // right of the text. In an RTL locale the view becomes LTR.
        layoutDirection = if (dir == View.LAYOUT_DIRECTION_LTR) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
    }
}
