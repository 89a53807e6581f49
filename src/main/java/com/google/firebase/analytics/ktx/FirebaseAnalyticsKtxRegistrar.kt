/*
 * Registers one component with Firebase's component system: a library version entry naming this
 * Kotlin extension artifact and its version string.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

internal class FirebaseAnalyticsKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        LibraryVersionComponent.create(
            "fire-analytics-ktx",
            "21.2.0"
        )
    )
}
