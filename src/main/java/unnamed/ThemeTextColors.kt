package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.zenrolio.calculator.freedecimal.R

/**
 * The themes screen's label colors on a light and on a dark background.
 */
class ThemeTextColors(context: Context) {
    val lightTextColor: Int = ContextCompat.getColor(context, R.color.themes_activity_label_light)
    val darkTextColor: Int = ContextCompat.getColor(context, R.color.themes_activity_label_dark)
}
