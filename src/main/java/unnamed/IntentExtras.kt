package unnamed

import android.content.Intent
import androidx.core.content.IntentCompat
import java.io.Serializable

/**
 * Typed reads of an intent's extras that work on every API level.
 */
fun Intent.getStringExtraCompat(key: String): String? = getStringExtra(key)

fun <T : android.os.Parcelable> Intent.getParcelableExtraCompat(key: String, type: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, type)

fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, type: Class<T>): T? =
    IntentCompat.getSerializableExtra(this, key, type)
