/*
 * Base class for androidx.startup initializers that set up an ad provider. create only runs the
 * subclass's configure extension on the given context, and no other initializer is declared as a
 * dependency. Subclasses read their settings from the application's manifest meta-data or from a
 * provider component's meta-data.
 */
package com.zenrolio.foundation.android.advertising.provider

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Bundle

import androidx.startup.Initializer

public abstract class AdProviderInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        context.configure()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    protected abstract fun Context.configure()

    protected fun Context.getManifestMetadata(): Bundle =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData

    protected inline fun <reified T : Any> Context.getProviderInfo(): ProviderInfo {
        return getProviderInfo(T::class.java)
    }

    /**
     * Throws NameNotFoundException when no provider with this class name is registered under the
     * app's package.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    protected fun Context.getProviderInfo(clazz: Class<*>): ProviderInfo {
        val rewardedProviderName = ComponentName(packageName, clazz.name)
        // MATCH_DISABLED_COMPONENTS lets the lookup succeed even when the provider is disabled in
        // the manifest.
        return packageManager.getProviderInfo(
            rewardedProviderName,
            PackageManager.GET_META_DATA or PackageManager.MATCH_DISABLED_COMPONENTS
        )
    }
}
