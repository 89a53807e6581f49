/*
 * Supplies the RatingConfig stored in the activity's intent under the given key, and throws if the
 * key is absent. The extra getter is chosen by testing, in a fixed order, which known extra type
 * RatingConfig's class is assignable to. The value found is then cast back to RatingConfig.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import errors.Errors
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class ConfigFromIntent(
    val activity: Activity,
    val key: String
) : () -> RatingConfig {
    /**
     * The whole when result is cast to RatingConfig, so a null from a getter, or a value of
     * another type, makes the call fail.
     */
    override fun invoke(): RatingConfig = with(activity.intent) {
        // Checked first, so a missing key throws IllegalStateException instead of yielding a
        // default such as false or 0.
        if (!hasExtra(key)) {
            throw IllegalStateException("Intent does not contain a value with the key: $key.")
        }
        when {
            // Every check depends only on RatingConfig's class, so each call takes the same
            // branch. The first match wins: a type that is both Parcelable and Serializable is
            // read through the Parcelable branch.
            Boolean::class.java.isAssignableFrom(RatingConfig::class.java) -> getBooleanExtra(key, false)
            Byte::class.java.isAssignableFrom(RatingConfig::class.java) -> getByteExtra(key, 0)
            Short::class.java.isAssignableFrom(RatingConfig::class.java) -> getShortExtra(key, 0)
            Char::class.java.isAssignableFrom(RatingConfig::class.java) -> getCharExtra(key, ' ')
            Int::class.java.isAssignableFrom(RatingConfig::class.java) -> getIntExtra(key, 0)
            Long::class.java.isAssignableFrom(RatingConfig::class.java) -> getLongExtra(key, 0)
            Float::class.java.isAssignableFrom(RatingConfig::class.java) -> getFloatExtra(key, 0f)
            Double::class.java.isAssignableFrom(RatingConfig::class.java) -> getDoubleExtra(key, 0.0)
            String::class.java.isAssignableFrom(RatingConfig::class.java) -> getStringExtra(key)
            CharSequence::class.java.isAssignableFrom(RatingConfig::class.java) -> getCharSequenceExtra(key)
            Parcelable::class.java.isAssignableFrom(RatingConfig::class.java) ->
                IntentCompat.getParcelableExtra(this, key, Parcelable::class.java)
            Serializable::class.java.isAssignableFrom(RatingConfig::class.java) -> {
                // From API 33 (TIRAMISU) the type-checked getter is used; older releases fall back
                // to the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra(key, Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializableExtra(key)
                }
            }
            Bundle::class.java.isAssignableFrom(RatingConfig::class.java) -> getBundleExtra(key)
            BooleanArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getBooleanArrayExtra(key)
            ByteArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getByteArrayExtra(key)
            CharArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getCharArrayExtra(key)
            DoubleArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getDoubleArrayExtra(key)
            FloatArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getFloatArrayExtra(key)
            IntArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getIntArrayExtra(key)
            LongArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getLongArrayExtra(key)
            ShortArray::class.java.isAssignableFrom(RatingConfig::class.java) -> getShortArrayExtra(key)
            else -> Errors.fail("Illegal value type ${RatingConfig::class.java} for key \"$key\"")
        }
    } as RatingConfig
}
