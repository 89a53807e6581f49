/*
 * Receiver for setCustomKeys blocks; each key call forwards one string pair to
 * Crashlytics.setCustomKey.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }
}
