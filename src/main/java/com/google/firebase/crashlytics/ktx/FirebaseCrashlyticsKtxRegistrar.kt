/*
 * Registers one library version component for the Crashlytics Kotlin extensions; @Keep stops code
 * shrinkers from removing or renaming the class.
 */
package com.google.firebase.crashlytics.ktx

import androidx.annotation.Keep

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

@Keep
internal class FirebaseCrashlyticsKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        LibraryVersionComponent.create(
            "fire-cls-ktx",
            "18.3.5"
        )
    )
}
