package unnamed

import android.view.View

/** Sample texts of the widget previews, written with the user's decimal separator. */
object PreviewUtils {

    /** The string [textRes] with each '.' replaced by the current decimal separator. */
    @JvmStatic
    fun getPreviewText(textRes: Int, view: View): String =
        view.context.getString(textRes).replace('.', CalculatorFormatConfig.Companion.getInstance().decimalSeparator)
}
