package utils

import android.content.Intent

/** True in debug builds; this build is a release one. */
const val isDebug: Boolean = false

/**
 * Reads the extras once with the app's class loader, so a Parcelable or Serializable extra of the
 * app is unparcelled with the classes that can read it.
 */
fun Intent.applyJdkDeserializationFix() {
    val extras = extras ?: return
    extras.classLoader = javaClass.classLoader
    extras.isEmpty
}
