/*
 * Logs one analytics event each time the app process comes to the foreground and one each time it
 * goes to the background. The observer adds itself to the process lifecycle when it is
 * constructed, so creating it is enough to start logging. onStart reads the injected preference
 * objects, the installer package and the device identifiers, and sends them all as a single
 * AppOpen event. onStop reads only the calculator state, to report whether the display was
 * cleared. Nothing is stored between the two callbacks.
 */
package com.zenrolio.calculator.resources.decimal.utils

import android.app.Application
import android.os.Build
import unnamed.AppLifecycleObserver
import unnamed.AppProcessLifecycle
import unnamed.CalculatorViewModel
import unnamed.CommentAnalyticsPreferences
import unnamed.DecimalPortionPreferences
import unnamed.DecimalSeparator
import unnamed.DecimalSeparatorPreferences
import unnamed.GrandTotalIndicator
import unnamed.GrandTotalIndicatorPreferences
import unnamed.HapticFeedbackPreferences
import unnamed.KeepScreenOnPreference
import unnamed.LazyProvider
import unnamed.LifecycleHolder
import unnamed.ProButtonsPreferences
import unnamed.SoundFeedbackPreferences
import unnamed.SupportBehavior
import unnamed.TaxRate
import unnamed.TaxRatePreferences
import unnamed.ThemePreferences
import unnamed.ThousandsSeparator
import unnamed.ThousandsSeparatorPreferences
import unnamed.UsageEvent
import unnamed.UsageLogger
import unnamed.UsageParam
import unnamed.createParam

internal class AppOpenLifecycleObserver(
    private val application: Application,
    private val calculatorViewModel: LazyProvider<CalculatorViewModel>,
    private val usageLogger: UsageLogger,
    private val hapticFeedbackPreferences: HapticFeedbackPreferences,
    private val soundFeedbackPreferences: SoundFeedbackPreferences,
    private val keepScreenOnPreference: KeepScreenOnPreference,
    private val decimalPortionPreferences: DecimalPortionPreferences,
    private val themePreferences: ThemePreferences,
    private val decimalSeparatorPreferences: DecimalSeparatorPreferences,
    private val thousandsSeparatorPreferences: ThousandsSeparatorPreferences,
    private val supportBehavior: SupportBehavior,
    private val proButtonsPreferences: ProButtonsPreferences,
    private val grandTotalIndicatorPreferences: GrandTotalIndicatorPreferences,
    private val taxRatePreferences: TaxRatePreferences,
    private val commentAnalyticsPreferences: CommentAnalyticsPreferences,
) : AppLifecycleObserver {

    /**
     * Each instance registers itself, so every instance that is constructed logs its own copy of
     * both events.
     */
    init {
        AppProcessLifecycle.get().lifecycle.addObserver(this)
    }

    override fun onStop(owner: LifecycleHolder) {
        // The view model is fetched from the provider only at stop time, and its current state
        // value is read at that moment.
        val isDisplayCleared = calculatorViewModel.get().state.value.isDisplayCleared()
        usageLogger.logEvent(
            UsageEvent(
                "AppExit",
                UsageParam.createParam("displayCleared", if (isDisplayCleared) "1" else "0", null)
            )
        )
    }

    override fun onStart(owner: LifecycleHolder) {
        val isVibrationOn = hapticFeedbackPreferences.isEnabled()
        val isSoundOn = soundFeedbackPreferences.isEnabled()
        val isKeepScreenOn = keepScreenOnPreference.isEnabled()
        // A digit count of -1 means automatic precision. It becomes null here and is logged as
        // "auto"; 2, for example, is logged as "2".
        val decimalPortion =
            decimalPortionPreferences.get().digits.takeIf { it != -1 }?.toString()
        val theme = themePreferences.getTheme().analyticsName
        // The separator is reported only when the user chose one explicitly. Otherwise it is null
        // and is logged as "default", even if the stored separator is Period or Comma.
        val decimalSeparatorUserSetting =
            if (decimalSeparatorPreferences.isUserSet()) {
                when (decimalSeparatorPreferences.getSeparator()) {
                    DecimalSeparator.Period -> "POINT"
                    DecimalSeparator.Comma -> "COMMA"
                }
            } else {
                null
            }
        val thousandsSeparatorUserSetting =
            if (thousandsSeparatorPreferences.isUserSet()) {
                ThousandsSeparator.toAnalyticsValue(thousandsSeparatorPreferences.getSeparator())
            } else {
                null
            }
        val isPro = supportBehavior.isPro()
        val isProLayout = proButtonsPreferences.get()
        val grandTotalIndicator =
            GrandTotalIndicator.toAnalyticsValue(grandTotalIndicatorPreferences.get())
        val isTaxRateSet =
            taxRatePreferences.get().compareTo(TaxRate.ZERO) != 0
        val countCommentsSection = commentAnalyticsPreferences.get()
        // The comment count is bucketed: 0 gives "0", 2 gives "1-3", and 4 gives "3+". A count
        // outside 0 or 1..3, including a negative one, also falls into "3+".
        val commentsRange = when {
            countCommentsSection == 0 -> "0"
            countCommentsSection in 1..3 -> "1-3"
            else -> "3+"
        }
        // On API 30 (R) and above, the installer comes from getInstallSourceInfo; older versions
        // use the deprecated getInstallerPackageName. runCatching turns any exception, such as an
        // unknown package name, into null, which is logged as "unknown".
        val installingPackageName = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                application.packageManager.getInstallSourceInfo(application.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                application.packageManager.getInstallerPackageName(application.packageName)
            }
        }.getOrNull()
        // Build.BRAND and Build.DEVICE are platform Java fields, so they are guarded with
        // "unknown" below in case they are null.
        val brand = Build.BRAND
        val device = Build.DEVICE
        // Every nullable value is replaced with a fixed placeholder, so each of the fifteen
        // parameters always carries a string or boolean value.
        usageLogger.logEvent(
            UsageEvent(
                "AppOpen",
                UsageParam.create("isVibrationOn", isVibrationOn),
                UsageParam.create("isSoundOn", isSoundOn),
                UsageParam.create("isKeepScreenOn", isKeepScreenOn),
                UsageParam.create("Decimal", decimalPortion ?: "auto"),
                UsageParam.create("Theme", theme),
                UsageParam.create("decimalSeparator", decimalSeparatorUserSetting ?: "default"),
                UsageParam.create("thousandsSeparator", thousandsSeparatorUserSetting ?: "default"),
                UsageParam.create("isPro", isPro),
                UsageParam.create("isProLayout", isProLayout),
                UsageParam.create("grandTotalIndicator", grandTotalIndicator),
                UsageParam.create("isTaxRateSet", isTaxRateSet),
                UsageParam.create("comments", commentsRange),
                UsageParam.create("installingPackageName", installingPackageName ?: "unknown"),
                UsageParam.create("brand", brand ?: "unknown"),
                UsageParam.create("device", device ?: "unknown")
            )
        )
    }
}
