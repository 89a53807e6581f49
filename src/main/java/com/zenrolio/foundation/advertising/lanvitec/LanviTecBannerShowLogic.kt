package com.zenrolio.foundation.advertising.lanvitec

import android.content.Context
import unnamed.LanviTecConfiguration
import unnamed.DebugSettings
import unnamed.LocalizationUtils
import unnamed.PackageUtils
import unnamed.RemoteBanners
import unnamed.RemoteLanviTecBanner

/**
 * Chooses the next promotional banner by walking a fixed cycle: Black Friday, subscribe, an app
 * promotion, then upgrade/purchase. Shown-flags persisted in LanviTecSettings mark where the cycle
 * currently is. Each pass returns the first step whose conditions hold and whose flag is not yet
 * set. A pass that ends with Purchase or Nothing clears those flags so the next call starts the
 * cycle again. Per-app promoted marks and the priority group live in the same settings but survive
 * these resets, so the app promotion rotates across cycles. The open methods wrap platform lookups
 * so a subclass can replace them.
 */
open class LanviTecBannerShowLogic @JvmOverloads constructor(
    private val context: Context,
    private val lanviTecConfiguration: LanviTecConfiguration,
    private val settings: LanviTecSettings = LanviTecSettings(),
) {

    fun selectBannerToShow(): BannerToShow {
        // A pass that returns Nothing may have just reset the flags or moved to another priority
        // group. The second pass then sees fresh state: for example, with every flag set and no
        // upgrade config, the first pass clears everything and the retry can return BlackFriday.
        var result = selectBannerToShowInternal()
        if (result is BannerToShow.Nothing) {
            result = selectBannerToShowInternal()
        }

        return result
    }

    fun selectRemoteBannerToShow(): BannerToShow {
        // Same single retry as selectBannerToShow, applied to the remote selection.
        var result = selectRemoteBannerToShowInternal()
        if (result is BannerToShow.Nothing) {
            result = selectRemoteBannerToShowInternal()
        }

        return result
    }

    private fun blackFridayWasShown() = settings.blackFridayBannerWasShown

    /**
     * Only the three shown-flags are reset here; per-app promoted marks and the priority group are
     * left as they are.
     */
    private fun clearSettings() {
        settings.subscribeBannerWasShown = false
        settings.lanviTecBannerWasShown = false
        settings.blackFridayBannerWasShown = false
    }

    private fun selectBannerToShowInternal(): BannerToShow {
        if (shouldShowBlackFridayBanner()) {
            if (!blackFridayWasShown()) {
                settings.blackFridayBannerWasShown = true
                return BannerToShow.BlackFriday
            }
        }

        if (shouldShowSubscribeBanner()) {
            // Once Black Friday has been shown in a cycle, the subscribe and purchase steps are
            // skipped until the flags are cleared.
            if (!blackFridayWasShown()) {
                settings.subscribeBannerWasShown = true
                return BannerToShow.Subscribe
            }
        }

        // App promotion runs at most once per cycle, because it sets lanviTecBannerWasShown when
        // it picks an app.
        if (!settings.lanviTecBannerWasShown) {
            val currentAppPackage = getThisAppPackageName()

            // An app is a candidate only if it is not excluded, not already promoted, not
            // installed, has localized title and description, and is not this app.
            val bannersToShow = LanviTecBannerApp.entries
                .asSequence()
                .filter { isNotExcludedApp(it) }
                .filter { isNotPromotedApp(it) }
                .filter { isNotInstalledApp(it) }
                .filter { isLocalizedApp(it) }
                .filter { isNotSameApp(it, currentAppPackage) }
                .toList()

            // Only candidates in the current priority tier are considered. For example, in tier
            // High, Medium apps wait until the tier changes.
            val priorityGroup = settings.lanviTecBannerPriorityGroup
            val appsByCurrentPriority =
                bannersToShow.filter { it.priority == priorityGroup }

            val banner = appsByCurrentPriority.randomOrNull()
            // No candidate in this tier: all promoted marks are cleared and the tier advances. The
            // shown-flag stays unset, so the pass falls through to the upgrade step and a later
            // pass tries the new tier.
            if (banner == null) {
                settings.clearAllAppWasPromoted(LanviTecBannerApp.entries.map { it.zenrolioApp.packageName })

                settings.updatePriorityGroup()
            } else {
                settings.lanviTecBannerWasShown = true

                // The last remaining candidate in a tier resets the marks and advances the tier
                // right away instead of being marked. With two High candidates, the first is
                // marked when shown, and showing the second starts the next tier.
                if (appsByCurrentPriority.size == 1) {
                    settings.clearAllAppWasPromoted(LanviTecBannerApp.entries.map { it.zenrolioApp.packageName })

                    settings.updatePriorityGroup()
                } else {
                    settings.setAppWasPromoted(banner.zenrolioApp.packageName)
                }

                // Without an upgrade banner, nothing follows the promotion, so the cycle is reset
                // here.
                if (!shouldShowUpgradeBanner()) {
                    clearSettings()
                }

                return BannerToShow.Promote(banner)
            }
        }

        if (shouldShowUpgradeBanner()) {
            if (!blackFridayWasShown()) {
                clearSettings()
                return BannerToShow.Purchase
            }
        }

        clearSettings()
        return BannerToShow.Nothing
    }

    /**
     * Runs the same Black Friday and subscribe steps as the local selection.
     */
    private fun selectRemoteBannerToShowInternal(): BannerToShow {
        if (shouldShowBlackFridayBanner()) {
            if (!blackFridayWasShown()) {
                settings.blackFridayBannerWasShown = true
                return BannerToShow.BlackFriday
            }
        }

        if (shouldShowSubscribeBanner()) {
            if (!blackFridayWasShown()) {
                settings.subscribeBannerWasShown = true
                return BannerToShow.Subscribe
            }
        }

        if (!settings.lanviTecBannerWasShown) {
            getThisAppPackageName()
            RemoteBanners.count

            return BannerToShow.Nothing
        }

        if (shouldShowUpgradeBanner()) {
            if (!blackFridayWasShown()) {
                clearSettings()
                return BannerToShow.Purchase
            }
        }

        clearSettings()
        return BannerToShow.Nothing
    }

    private fun shouldShowBlackFridayBanner(): Boolean =
        if (DebugSettings.isEnabled2() && DebugSettings.isBlackFridayEmulated2()) {
            lanviTecConfiguration.blackFridayBannerConfiguration != null
        } else {
            lanviTecConfiguration.blackFridayBannerConfiguration?.activeOffer != null
        }

    private fun shouldShowSubscribeBanner(): Boolean =
        lanviTecConfiguration.subscriptionBannerConfiguration != null && !settings.subscribeBannerWasShown

    private fun shouldShowUpgradeBanner(): Boolean =
        lanviTecConfiguration.upgradeBannerConfiguration != null

    private fun isNotSameApp(
        app: LanviTecBannerApp,
        currentAppPackage: String,
    ): Boolean =
        app.zenrolioApp.packageName != currentAppPackage

    private fun isNotExcludedApp(app: LanviTecBannerApp) =
        !isAppExcluded(app.zenrolioApp.packageName)

    /**
     * Promoted marks are keyed by package name and kept until clearAllAppWasPromoted is called.
     */
    private fun isNotPromotedApp(app: LanviTecBannerApp) =
        !settings.getAppWasPromoted(app.zenrolioApp.packageName)

    private fun isNotInstalledApp(app: LanviTecBannerApp) =
        !isApplicationInstalled(app.zenrolioApp.packageName)

    private fun isLocalizedApp(app: LanviTecBannerApp) =
        isLocalized(app)

    private fun isNotSameRemoteApp(
        app: RemoteLanviTecBanner,
        currentAppPackage: String,
    ): Boolean =
        app.packageName != currentAppPackage

    private fun isNotPromotedRemoteApp(app: RemoteLanviTecBanner) =
        !settings.getAppWasPromoted(app.packageName)

    private fun isNotInstalledRemoteApp(app: RemoteLanviTecBanner) =
        !isApplicationInstalled(app.packageName)

    open fun getThisAppPackageName(): String = PackageUtils.getPackageInfo(context).packageName

    open fun isAppExcluded(appId: String): Boolean =
        LanviTecAdProvider.isAppExcluded(appId)

    open fun isApplicationInstalled(appId: String): Boolean =
        PackageUtils.isAppInstalled(context, appId)

    /**
     * Both the title and the description string must be localized for the app to qualify.
     */
    open fun isLocalized(app: LanviTecBannerApp): Boolean =
        LocalizationUtils.isStringLocalized(context, app.titleResId) &&
            LocalizationUtils.isStringLocalized(context, app.descriptionResId)
}
