package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Tells whether a text has a translation for the language the app shows. */
object LocalizationUtils {
    /**
     * English always counts as translated. In another language, a text that reads the same as its
     * US English form has no translation.
     */
    @JvmStatic
    fun isStringLocalized(context: Context, resId: Int): Boolean {
        val configuration = context.resources.configuration
        if (configuration.locales.get(0).language == Locale.ENGLISH.language) {
            return true
        }
        val english = Configuration(configuration).apply { setLocale(Locale.US) }
        return context.createConfigurationContext(english).getString(resId) != context.getString(resId)
    }
}
