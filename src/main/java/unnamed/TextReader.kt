package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrolio.foundation.android.userinteraction.survey.FontWeights

/** The screens' small helpers for window insets and typefaces. */
object TextReader {
    /** Hands the view's window insets to [listener]. */
    fun doOnApplyInsets(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    /** Adds the system bars' horizontal insets to the view's padding, on the sides of [sides] as in applySystemBarInsets. */
    fun applyInsets(sides: Int, view: View) = applySystemBarInsets(sides, view)

    /** Hands the system bars' and cutout's insets to [block], which pads the view by them. */
    fun applyInsets(view: View, block: (View, Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
            block(target, insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()))
            WindowInsetsCompat.CONSUMED
        }
    }

    internal fun createTypeface(context: Context, typeface: Typeface?, weight: FontWeights): Typeface =
        TypefaceCompat.create(context, typeface, weight.weight, false)
}
