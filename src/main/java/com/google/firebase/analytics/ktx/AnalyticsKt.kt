/*
 * Caches one FirebaseAnalytics instance, created on first read from the default app's context,
 * using double-checked locking on zzb.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (zza == null) {
            synchronized(zzb) {
                if (zza == null) {
                    zza = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return zza!!
    }

/**
 * Volatile, so a thread that skips the lock still sees a fully set instance.
 */
@Volatile private var zza: FirebaseAnalytics? = null
private val zzb = Any()
