package unnamed

import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.IntentCompat

/**
 * An activity that sets its own theme; it follows the app language and goes edge to edge in the
 * light or dark style of isDarkTheme (BaseLocaleActivity).
 */
abstract class BaseThemeActivity(contentLayoutId: Int = 0) : BaseLocaleActivity(contentLayoutId) {

    /**
     * The view with the given id, looked up on first use, after setContentView.
     */
    protected fun <T : View> inflate(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<T>(id)!!
    }

    /**
     * The launching intent's extra under the key, read on first use; a missing extra throws.
     */
    protected inline fun <reified T : Parcelable> extra(key: String): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(intent, key, T::class.java)
            ?: throw IllegalStateException("Intent does not contain a value with the key: $key.")
    }
}
