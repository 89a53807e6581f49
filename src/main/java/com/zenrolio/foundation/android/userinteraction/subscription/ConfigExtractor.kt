/*
 * Reads the SubscriptionConfig stored in the hosting activity's launch intent under a key, and
 * works as a no-argument function so it can be handed straight to lazy. On each call, invoke
 * requires the extra to be present, walks a fixed chain of type checks against
 * SubscriptionConfig's class, and calls the typed Intent getter for the first check that passes.
 * The value read is then cast back to SubscriptionConfig.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import unnamed.getParcelableExtraCompat
import unnamed.getSerializableExtraCompat
import unnamed.getStringExtraCompat
import java.io.Serializable

/**
 * Keeps the activity rather than its intent, so the intent is read when invoke runs, not when the
 * extractor is built.
 */
internal class ConfigExtractor(
    private val activity: Activity,
    private val key: String
) : () -> SubscriptionConfig {

    override fun invoke(): SubscriptionConfig {
        return with(activity) {
            // A missing key fails here with a message naming the key. Without this check, the
            // getters below would return null or a default, and the failure would only show up
            // later at the final cast.
            if (!intent.hasExtra(key)) throw NullPointerException("Intent does not contain a value with the key: $key.")
            // The target type is fixed, so every call takes the same branch: the first check below
            // that SubscriptionConfig's class passes.
            val returnType = SubscriptionConfig::class.java
            @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
            when {
                // These checks compare against primitive classes such as boolean, which only a
                // primitive type passes, so a class type falls through them to the reference-type
                // checks.
                Boolean::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getBooleanExtra(
                    key,
                    false
                )
                Byte::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getByteExtra(
                    key,
                    0
                )
                Short::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getShortExtra(
                    key,
                    0
                )
                Char::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getCharExtra(
                    key,
                    ' '
                )
                Int::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getIntExtra(
                    key,
                    0
                )
                Long::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getLongExtra(
                    key,
                    0L
                )
                Float::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getFloatExtra(
                    key,
                    0f
                )
                Double::class.javaPrimitiveType!!.isAssignableFrom(returnType) -> intent.getDoubleExtra(
                    key,
                    0.0
                )
                String::class.java.isAssignableFrom(returnType) -> intent.getStringExtraCompat(key)
                CharSequence::class.java.isAssignableFrom(returnType) -> intent.getCharSequenceExtra(
                    key
                )
                // Parcelable is tested before Serializable, so a type that implements both is read
                // through the parcelable getter.
                Parcelable::class.java.isAssignableFrom(returnType) -> intent.getParcelableExtraCompat(
                    key,
                    Parcelable::class.java
                )
                Serializable::class.java.isAssignableFrom(returnType) -> intent.getSerializableExtraCompat(
                    key,
                    Serializable::class.java
                )
                Bundle::class.java.isAssignableFrom(returnType) -> intent.getBundleExtra(key)
                BooleanArray::class.java.isAssignableFrom(returnType) -> intent.getBooleanArrayExtra(
                    key
                )
                ByteArray::class.java.isAssignableFrom(returnType) -> intent.getByteArrayExtra(key)
                CharArray::class.java.isAssignableFrom(returnType) -> intent.getCharArrayExtra(key)
                DoubleArray::class.java.isAssignableFrom(returnType) -> intent.getDoubleArrayExtra(
                    key
                )
                FloatArray::class.java.isAssignableFrom(returnType) -> intent.getFloatArrayExtra(
                    key
                )
                IntArray::class.java.isAssignableFrom(returnType) -> intent.getIntArrayExtra(key)
                LongArray::class.java.isAssignableFrom(returnType) -> intent.getLongArrayExtra(key)
                // A type that matches none of the checks reaches the else branch, which throws
                // IllegalAccessException naming the type and the key.
                ShortArray::class.java.isAssignableFrom(returnType) -> intent.getShortArrayExtra(key)
                else -> throw IllegalAccessException("Illegal value type $returnType for key \"$key\"")
            }
        } as SubscriptionConfig
    }
}
