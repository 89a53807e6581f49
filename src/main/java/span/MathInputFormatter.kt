package span

import android.text.SpannedString
import format.NumberFormatterConfig
import unnamed.InputItem

/** Writes expression items as styled text; a null config means the locale's number format. */
interface MathInputFormatter {
    fun formatItems(inputItems: Iterable<InputItem>, formatter: NumberFormatterConfig?): SpannedString

    fun formatItem(item: InputItem, formatter: NumberFormatterConfig?): SpannedString
}
