package locale

import java.util.Locale

/**
 * Remembers the locale of the last screen start and when it was seen, so a locale change can be
 * noticed later.
 */
class LocaleManager private constructor() {
    var lastLocale: Locale? = null
        private set
    var lastRemindTime: Long = 0L
        private set

    fun setLastRemindTime(locale: Locale) {
        lastLocale = locale
        lastRemindTime = System.currentTimeMillis()
    }

    companion object {
        private val instance = LocaleManager()

        @JvmStatic
        fun getInstance(): LocaleManager = instance
    }
}
