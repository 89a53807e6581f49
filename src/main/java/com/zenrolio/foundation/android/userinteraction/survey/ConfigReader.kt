/*
 * Reads a SurveyConfig from the extras of the activity's launching intent, stored under key, and
 * exposes the read as a no-argument function. invoke first checks that the extra exists, then
 * readExtra picks one typed Intent getter by testing which known extra type SurveyConfig belongs
 * to. The value it gets back is cast to SurveyConfig. Each call reads the activity's current
 * intent again, so it must run after the activity has its intent.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.o_2
import intentextras.getParcelableExtraCompat
import intentextras.getStringExtraCompat
import java.io.Serializable
import kotlin.jvm.internal.l_2

internal class ConfigReader(
    private val activity: Activity,
    private val key: String
) : () -> SurveyConfig {

    /**
     * A missing key fails with IllegalStateException here, so readExtra never hands back a getter
     * default such as false or 0 as if it were a real value.
     */
    override fun invoke(): SurveyConfig {
        val intent = activity.intent

        if (!intent.hasExtra(key)) {
            error("Intent does not contain a value with the key: $key.")
        }

        return readExtra()
    }

    private fun readExtra(): SurveyConfig {
        val intent = activity.intent
        val type = SurveyConfig::class.java
        // The first matching branch wins, so order matters: a SurveyConfig that is both Parcelable
        // and Serializable is read through the Parcelable getter. A type that is a String is also
        // a CharSequence, but it is read through the String branch because that branch comes
        // first.
        return when {
            Boolean::class.java.isAssignableFrom(type) -> intent.getBooleanExtra(key, false)
            Byte::class.java.isAssignableFrom(type) -> intent.getByteExtra(key, 0)
            Short::class.java.isAssignableFrom(type) -> intent.getShortExtra(key, 0)
            Char::class.java.isAssignableFrom(type) -> intent.getCharExtra(key, ' ')
            Int::class.java.isAssignableFrom(type) -> intent.getIntExtra(key, 0)
            Long::class.java.isAssignableFrom(type) -> intent.getLongExtra(key, 0)
            Float::class.java.isAssignableFrom(type) -> intent.getFloatExtra(key, 0f)
            Double::class.java.isAssignableFrom(type) -> intent.getDoubleExtra(key, 0.0)

            String::class.java.isAssignableFrom(type) -> intent.getStringExtraCompat(key)
            CharSequence::class.java.isAssignableFrom(type) -> intent.getCharSequenceExtra(key)
            Parcelable::class.java.isAssignableFrom(type) ->
                intent.getParcelableExtraCompat(key, Parcelable::class.java)

            Serializable::class.java.isAssignableFrom(type) -> {
                // Build.VERSION_CODES.TIRAMISU is API 33; intent.getSerializableExtra is used only
                // on releases below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    o_2.j(intent, key)
                } else {
                    intent.getSerializableExtra(key)
                }
            }

            Bundle::class.java.isAssignableFrom(type) -> intent.getBundleExtra(key)

            BooleanArray::class.java.isAssignableFrom(type) -> intent.getBooleanArrayExtra(key)
            ByteArray::class.java.isAssignableFrom(type) -> intent.getByteArrayExtra(key)
            CharArray::class.java.isAssignableFrom(type) -> intent.getCharArrayExtra(key)
            DoubleArray::class.java.isAssignableFrom(type) -> intent.getDoubleArrayExtra(key)
            FloatArray::class.java.isAssignableFrom(type) -> intent.getFloatArrayExtra(key)
            IntArray::class.java.isAssignableFrom(type) -> intent.getIntArrayExtra(key)
            LongArray::class.java.isAssignableFrom(type) -> intent.getLongArrayExtra(key)
            ShortArray::class.java.isAssignableFrom(type) -> intent.getShortArrayExtra(key)

            else -> {
                // This branch is reached when SurveyConfig is none of the listed types, and it
                // always ends by throwing NullPointerException.
                l_2.N("Illegal value type ${SurveyConfig::class.java} for key \"$key\"")
                throw NullPointerException()
            }
        } as SurveyConfig
    }
}
