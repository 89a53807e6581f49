package com.zenrolio.calculator.telroza

import android.content.Context
import androidx.startup.Initializer
import component.AdHealthComponent
import entrypoint.AdHealthKey
import locator.ServiceLocator
import startup.StartupDependencies

class TelroZaInitializer : Initializer<TelroZa> {

    override fun create(context: Context): TelroZa {
        // Fails fast if the context has no application context, so the component is never looked
        // up with a null context.
        val applicationContext = context.applicationContext ?: throw IllegalStateException()
        val store = ServiceLocator.get(
            applicationContext,
            AdHealthKey::class.java
        ) as AdHealthComponent

        // A null provider result fails startup instead of returning null.
        return store.telroZaProvider.get()
            ?: throw UninitializedPropertyAccessException("lateinit property telroZa has not been initialized")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // androidx.startup runs these initializers first.
        return StartupDependencies.list
    }
}
