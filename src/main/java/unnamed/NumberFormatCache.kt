package unnamed

import java.text.NumberFormat
import java.util.Locale

/** One number format kept for the default format locale it was made for. */
object NumberFormatCache {
    @JvmField
    var locale: Locale? = null

    @JvmField
    var numberFormat: NumberFormat? = null
}
