/*
 * Supplies the monitor to the androidx.startup framework by fetching it from a Hilt entry point on
 * the application context. It declares no prerequisite initializers.
 */
package com.zenrolio.calculator.telroza

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import unnamed.AppEntryComponent
import unnamed.WidgetComponent

class TelroZaInitializer : Initializer<TelroZaMonitor> {

    override fun create(context: Context): TelroZaMonitor {
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        val store = EntryPoints.get(
            applicationContext,
            AppEntryComponent::class.java
        ) as WidgetComponent

        // A null from the provider becomes UninitializedPropertyAccessException instead of a
        // NullPointerException. A value of another type fails the cast with ClassCastException.
        return store.telroZaProvider.get() as TelroZaMonitor?
            ?: throw UninitializedPropertyAccessException("lateinit property telroZa has not been initialized")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
