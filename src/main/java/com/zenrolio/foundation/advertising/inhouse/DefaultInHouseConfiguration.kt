/*
 * Decides which in-house banner, if any, fills an ad slot, and builds its view. createView asks
 * createInHouseAdVariant for a variant. That method checks the subscription banner first, then
 * asks InHouseAppSelector for an app to promote. If the selected app is the one currently running,
 * it picks a remove-ads banner, otherwise a promotion banner for the other app. The remaining
 * overrides return fixed defaults that an open subclass can replace.
 */
package com.zenrolio.foundation.advertising.inhouse

import android.content.Context
import android.view.View
import android.view.ViewGroup
import banner.InHouseConfiguration
import com.zenrolio.foundation.advertising.inhouse.variant.LanviTecBanner
import com.zenrolio.foundation.advertising.inhouse.variant.InHouseAdVariant
import com.zenrolio.foundation.advertising.inhouse.variant.RemoveAdsBanner
import com.zenrolio.foundation.advertising.inhouse.variant.SubscriptionBanner
import com.zenrolio.foundation.android.ApplicationDelegateBase
import upgrade.UpgradeBannerConfiguration
import utils.PackageUtils

/**
 * Implements InHouse ad selection logic.
 */
public open class DefaultInHouseConfiguration(
) : InHouseConfiguration {
    /**
     * The subscription check comes first and wins over any app promotion; with the default
     * shouldShowSubscriptionBanner returning false, selection always falls through to the app
     * selector, and null comes back when the selector finds no app.
     */
    private fun createInHouseAdVariant(context: Context): InHouseAdVariant? {
        val inHouseBannerSettings = InHouseBannerSettings(ApplicationDelegateBase.getLogSink())
        if (shouldShowSubscriptionBanner()) {
            return SubscriptionBanner(context, this)
        }

        val app = InHouseAppSelector.selectAppToPromote(context, this, inHouseBannerSettings)
        if (app != null) {
            // The running app's package name is mapped to an InHouseApp so that, when the selector
            // picks the running app itself, a remove-ads offer is shown instead of a promotion of
            // itself.
            val currentApp = InHouseApp.fromAppId(PackageUtils.getPackageInfo(context).packageName)
            return if (currentApp == app) {
                RemoveAdsBanner(context, inHouseBannerSettings, this)
            } else {
                LanviTecBanner(context, app, inHouseBannerSettings)
            }
        }

        return null
    }

    override fun createView(context: Context, parent: ViewGroup): View? {
        val inhouse = createInHouseAdVariant(context)
        if (inhouse != null) {
            // The click lambda captures this same variant, so clicks on the view reach the variant
            // that built it; onShow is called as soon as the view is created.
            val view = inhouse.createView(parent) { inhouse.onClick() }
            inhouse.onShow()
            return view
        }
        return null
    }

    override fun getSubscriptionBannerStyle(): Int {
        return 0
    }

    override fun onSubscriptionBannerClick() {
    }

    override fun getUpgradeBannerConfiguration(): UpgradeBannerConfiguration? {
        return null
    }

    override fun onUpgradeBannerClick() {
    }

    override fun shouldDelayBeforeLoading(): Boolean {
        return false
    }

    /**
     * Returning false means SubscriptionBanner is never chosen unless a subclass overrides this.
     */
    override fun shouldShowSubscriptionBanner(): Boolean {
        return false
    }
}
