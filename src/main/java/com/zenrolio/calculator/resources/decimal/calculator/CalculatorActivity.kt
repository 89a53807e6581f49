/*
 * Runs the calculator's main screen and decides at start-up what the user sees first. onCreate may
 * stop at a crash-loop dialog, or it may hold a splash screen until the user has a segment, before
 * initContent builds the screen. initContent either sets up the PLUS layout with its drawer,
 * fragment, insets and listeners, or forwards the intent to MainActivity and finishes. Many events
 * (resume, tooltip, drawer, interstitial, consent, app state) call postLaunchScreenCheck. That
 * call debounces a runnable, and the runnable asks canDisplayLaunchScreen before it shows the
 * launch screen once per activity instance. handleIntent reacts to intent extras for subscription,
 * link and redirect launches.
 */
package com.zenrolio.calculator.resources.decimal.calculator

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import ads.AdsHost
import ads.AppOpenAdsDelegate
import ads.ConsentScreenDelegate
import ads.InterstitialDelegate
import unnamed.InterstitialController
import ads.InterstitialDelegateOwner

import adsconsent.AdsConsentController

import unnamed.AnalyticsEvent
import unnamed.LogParam
import unnamed.UsageLogger

import appinfo.LaunchInfoStore

import appstate.AppStateStore

import unnamed.ActivityHolder
import unnamed.BaseCalculatorActivity
import unnamed.CalculatorAppConfig
import unnamed.DrawerDelegate
import unnamed.EventBus
import unnamed.Purchase2
import unnamed.SubscriptionPromotionManager

import unnamed.PurchaseDispatcher

import by.kirich1409.viewbindingdelegate.viewBinding

import calculator.ui.CalculatorBackCallback
import calculator.CalculatorDrawerListener
import calculator.CalculatorFragmentHost
import calculator.CalculatorFragmentLifecycleCallbacks
import calculator.DrawerHost

import com.zenrolio.aicalc.feature.main.MainActivity
import com.zenrolio.aicalc.feature.widgets.impl.calculator.CalculatorAppWidget
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget
import unnamed.BaseCalculatorApplication
import com.zenrolio.calculator.unit.UnitActivity
import com.zenrolio.calculator.currency.CurrencyActivity
import com.zenrolio.calculator.finance.FinanceActivity
import com.zenrolio.calculator.date.DateRangeActivity
import com.zenrolio.calculator.debug.DebugMenuActivity
import com.zenrolio.calculator.freedecimal.R
import unnamed.CalculatorApplicationBase
import com.zenrolio.calculator.resources.decimal.databinding.ActivityCalculatorBinding
import com.zenrolio.calculator.resources.decimal.databinding.DrawerContentBinding
import com.zenrolio.calculator.resources.decimal.databinding.FragmentCalculatorBinding
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior
import com.zenrolio.calculator.resources.decimal.free.segmentation.UserSegmentationDelegateImpl
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser
import com.zenrolio.calculator.resources.decimal.settings.SettingsActivity
import com.zenrolio.foundation.android.ApplicationBase
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity

import crash.CrashDialogHelper
import crash.CrashReporter

import com.zenrolio.foundation.alvitia.AlviTiaApp

import unnamed.FragmentCallback

import events.ManualHelpLaunchedFrom

import unnamed.SoundFeedback
import feedback.TouchFeedbackOwner

import injection.OnboardingTooltipsFactory

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import launchscreen.LaunchDelegate

import unnamed.LogFactory
import unnamed.LogLevel

import mode.CalculatorMode
import mode.CalculatorModeSettings

import modestore.PreferencesCalculatorModeSettings

import promotion.PreferencesSubscriptionPromotionSettings

import screens.ScreenHost

import segmentation.UserSegmentationDelegate

import unnamed.UserSegmentationListener
import segmentationflow.SplashTimeoutRunnable

import segments.UserSegment

import startup.StartupConfig

import statusbar.DebugCalculatorStatusBar

import promo.SubscriptionBehavior
import subscription.SubscriptionPlacement
import subscription.SubscriptionPromotionSettings

import unnamed.SupportBehavior

import unnamed.ThemeAware

import toolbox.ToolActivityContract

import unnamed.TooltipController

import widgets.CalculatorWidgetController

/**
 * The interfaces let fragments, tooltips, ads and back callbacks reach this activity's delegates
 * and state. The base is built with 0 and no layout, and initContent calls setContentView itself,
 * only in PLUS mode.
 */
class CalculatorActivity : BaseCalculatorActivity(0), ThemeAware, TouchFeedbackOwner, ScreenHost,
    InterstitialDelegateOwner, CalculatorFragmentHost, DrawerHost, AdsHost {

    /**
     * Read through crashDetected at the start of onCreate, so it must be assigned before then.
     * Reading an unassigned lateinit property throws.
     */
    lateinit var crashReporter: CrashReporter

    lateinit var crashDialogHelper: CrashDialogHelper

    /**
     * Cast to UserSegmentationDelegateImpl in onCreate and canDisplayLaunchScreen. Its splash flag
     * and segment store drive the start-up flow.
     */
    lateinit var userSegmentationDelegate: UserSegmentationDelegate

    lateinit var launchDelegate: LaunchDelegate

    /**
     * Always cast to PreferencesCalculatorModeSettings. Its stored mode picks between the PLUS
     * layout and the redirect to MainActivity.
     */
    lateinit var calculatorMode: CalculatorModeSettings

    override lateinit var touchFeedback: SoundFeedback

    lateinit var supportBehavior: SupportBehavior

    /**
     * Cast to InterstitialController: initContent sets a listener that re-runs the launch-screen
     * check, and onDestroy clears it.
     */
    override lateinit var interstitialDelegate: InterstitialDelegate

    lateinit var appOpenAdsDelegate: AppOpenAdsDelegate

    lateinit var onboardingTooltipsFactory: OnboardingTooltipsFactory

    /**
     * Null until a fragment binding arrives. fragmentBinding's observer creates it and clears it
     * again, so callers use safe calls.
     */
    @JvmField
    var onboardingTooltips: TooltipController? = null

    lateinit var restartAppInAppPurchaseStatusUpdater: purchases.RestartAppInAppPurchaseStatusUpdater

    lateinit var appStateStore: AppStateStore

    lateinit var subscriptionBehavior: SubscriptionBehavior

    lateinit var subscriptionPromotionSettings: SubscriptionPromotionSettings

    lateinit var widgetController: CalculatorWidgetController

    lateinit var appDetector: FragmentCallback

    lateinit var usageLogger: UsageLogger

    lateinit var debugCalculatorStatusBar: DebugCalculatorStatusBar

    lateinit var widgetChooserLauncher: ActivityHolder

    lateinit var drawerDelegate: DrawerDelegate

    lateinit var appConfig: CalculatorAppConfig

    lateinit var evviZoDelegate: Any

    lateinit var subscriptionFeedbackBehavior: Any

    internal lateinit var allInOneFeedbackBehavior: AllInOneFeedbackBehavior

    internal lateinit var allInOnePromotionForOldUser: AllInOnePromotionForOldUser

    internal lateinit var allInOnePromotionForNewUser: AllInOnePromotionForNewUser

    lateinit var sudokuPromotion: Any

    /**
     * Set once a post-launch screen opened, so no other one opens over it in this activity.
     */
    var postLaunchScreensBlocked: Boolean = false

    /**
     * True only after initContent has added drawerStateListener, so onDestroy removes a listener
     * only if one was attached.
     */
    private var drawerListenerAttached: Boolean = false

    /**
     * Set in onResume and cleared in onPause. canDisplayLaunchScreen refuses while it is false.
     */
    private var isActivityResumed: Boolean = false

    /**
     * Makes launchScreenRunnable show the launch screen at most once per activity instance.
     */
    private var isLaunchScreenShown: Boolean = false

    /**
     * Set when the intent asks for the subscription screen and cleared on every resume. While it
     * is true, canDisplayLaunchScreen refuses.
     */
    private var forcedSubscription: Boolean = false

    /**
     * Computed on the first read and then kept. onCreate, onDestroy, onPause and onResume all
     * return early when it is true, so none of the normal setup or teardown runs in that case.
     */
    private val crashDetected: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        crashReporter.isCrashLoopDetected()
    }

    private val logger = LogFactory.getLogger("CalculatorActivity", LogLevel.Info)

    internal val binding: ActivityCalculatorBinding by viewBinding(ActivityCalculatorBinding::bind) {
        // The binding root is the first child of the content view
        val contentView = ActivityCompat.requireViewById<View>(this, android.R.id.content)
        (contentView as ViewGroup).getChildAt(0)
    }

    /**
     * The observer runs on every assignment. A non-null binding builds the tooltips, schedules a
     * launch-screen check and adds four back callbacks. A null one removes the same callbacks, so
     * a later binding does not register duplicates.
     */
    internal var fragmentBinding: FragmentCalculatorBinding? by Delegates.observable(null) { _, _, newBinding ->
        if (newBinding != null) {
            onboardingTooltips = onboardingTooltipsFactory.create(binding, newBinding, interstitialDelegate)
            postLaunchScreenCheck()

            // The dispatcher gives back events to the most recently added enabled callback, so the
            // order of these four calls decides which handler runs first.
            onBackPressedDispatcher.addCallback(tooltipBackCallback)

            findCalculatorFragment()?.let { fragment ->
                onBackPressedDispatcher.addCallback(fragment.onBackPressedCallback)
            }
            onBackPressedDispatcher.addCallback(drawerBackCallback)
            onBackPressedDispatcher.addCallback(popupBackCallback)

        } else {
            onboardingTooltips = null

            tooltipBackCallback.remove()
            findCalculatorFragment()?.onBackPressedCallback?.remove()
            drawerBackCallback.remove()
            popupBackCallback.remove()
        }
    }

    /**
     * Main-thread handler. launchScreenRunnable is only posted and removed through it.
     */
    private val handler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Binds the drawer layout's second child on first use. The layout must already be set.
     */
    internal val drawerBinding: DrawerContentBinding by lazy(LazyThreadSafetyMode.NONE) {
        DrawerContentBinding.bind(binding.drawerLayout.getChildAt(1))
    }

    /**
     * The three back callbacks differ only by the number passed in. initContent and the tooltip
     * listener switch two of them on and off.
     */
    internal val drawerBackCallback = CalculatorBackCallback(this, 0)

    private val drawerStateListener = CalculatorDrawerListener(this)

    private val tooltipBackCallback = CalculatorBackCallback(this, 1)

    private val popupBackCallback = CalculatorBackCallback(this, 2)

    internal val tools = listOf(
        AlviTiaApp.MAGNIFIER,
        AlviTiaApp.TIMER,
        AlviTiaApp.FLASHLIGHT,
        AlviTiaApp.MIRROR,
        AlviTiaApp.SOUND_RECORDER,
        AlviTiaApp.BARCODE,
        AlviTiaApp.CURRENCY_CONVERTER,
        AlviTiaApp.FRACTION,
        AlviTiaApp.DISCOUNT
    )

    /**
     * Launchers are registered as property initializers, so registration happens before the
     * activity starts, as registerForActivityResult requires. Every result goes to the calculator
     * fragment, if it is attached.
     */
    internal val themeLauncher = registerForActivityResult(ThemesActivity.ChangeTheme()) { result ->
        findCalculatorFragment()?.onThemeSelectionResult(result)
    }

    /**
     * Opens the themes screen on the current theme; the choice comes back to the calculator.
     */
    fun launchThemeChange() {
        themeLauncher.launch(ThemesActivity.ChangeTheme.Input((application as BaseCalculatorApplication).getThemePreferences()))
    }

    @JvmField
    internal val settingsLauncher = registerForActivityResult(SettingsActivity.SettingsResultContract()) { result ->
        findCalculatorFragment()?.onSettingsResult(result)
    }

    /**
     * One callback shared by the currency, unit, date-range and finance launchers. Each tool
     * result is passed to the calculator fragment the same way.
     */
    private val toolResultCallback: (Any?) -> Unit = { result ->
        findCalculatorFragment()?.onToolResult(result)
    }

    internal val currencyLauncher =
        registerForActivityResult(ToolActivityContract(CurrencyActivity::class.java), toolResultCallback)

    internal val unitLauncher =
        registerForActivityResult(ToolActivityContract(UnitActivity::class.java), toolResultCallback)

    internal val dateRangeLauncher =
        registerForActivityResult(ToolActivityContract(DateRangeActivity::class.java), toolResultCallback)

    internal val financeLauncher =
        registerForActivityResult(ToolActivityContract(FinanceActivity::class.java), toolResultCallback)

    /**
     * Checks that nothing else is on screen right before showing the launch screen. This matters
     * because it runs up to 200 ms after the event that scheduled it.
     */
    private val launchScreenRunnable = Runnable {
        if (!isLaunchScreenShown && canDisplayLaunchScreen()) {
            isLaunchScreenShown = true
            launchDelegate.showLaunchScreen(this)
        }
    }

    /**
     * Read before super.onCreate to pick the night mode, and by the ThemeAware callers.
     */
    override fun isDarkTheme() = (application as BaseCalculatorApplication).getThemePreferences().isDark

    /**
     * The calculator fragment sees each key first. Only when it returns false does normal dispatch
     * run.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val fragment = findCalculatorFragment()
        if (fragment?.onKeyEvent(event) == true) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Checks run in order, and the first that fails logs its reason and returns false. For
     * example, with the splash gone and the fragment added but the drawer open, it stops at the
     * drawer check.
     */
    fun canDisplayLaunchScreen(): Boolean {
        if ((userSegmentationDelegate as UserSegmentationDelegateImpl).isSplashShowing) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Splash still showing")
            return false
        }
        if (findCalculatorFragment() == null) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Calculator fragment not added yet")
            return false
        }
        if (forcedSubscription) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Forced subscription screen")
            return false
        }
        val consentScreenDelegate = adsDelegate as? ConsentScreenDelegate
        if (consentScreenDelegate != null &&
            (consentScreenDelegate as AdsConsentController.Delegate).isConsentScreenShowing
        ) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Consent screen is showing")
            return false
        }
        if (!isActivityResumed) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Activity is not resumed")
            return false
        }
        if (isDrawerOpen()) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Drawer is open")
            return false
        }
        if (binding.tooltipOverlay.visibility == View.VISIBLE) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Tooltip is showing")
            return false
        }
        // Only dialogs that the activity's own fragment manager holds are counted. Dialogs inside
        // child fragment managers are not looked at.
        val visibleDialogs = supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .filter { it.isVisible }
        if (visibleDialogs.isNotEmpty()) {
            Log.i(TAG, "Onboarding: canDisplayLaunchScreen=false: Dialog is showing")
            return false
        }
        Log.i(TAG, "Onboarding: canDisplayLaunchScreen=true")
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent is read into StartupConfig first, because later branches use its flags
        // (forceNewThemeMode, isSegmentationEnabled, openDebugMenuOnStart).
        StartupConfig.processIntent(intent)
        // The dark themes of each design are its night mode (2 dark, 1 light), as FeedbackActivity
        // sets it.
        delegate.localNightMode = if (isDarkTheme()) 2 else 1
        // If the base onCreate throws, the activity finishes and the process is ended, so nothing
        // below runs.
        try {
            super.onCreate(savedInstanceState)
        } catch (t: Throwable) {
            t.printStackTrace()
            finish()
            Process.killProcess(Process.myPid())
            return
        }

        // The theme comes from the application and is applied after the base onCreate and before
        // any content view is set.
        val applicationDelegate = (application as CalculatorApplicationBase)
        setTheme(applicationDelegate.themeResId)

        // Only on a recreation on API 35 or higher is the window set to draw behind the system
        // bars.
        if (savedInstanceState != null && Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // The message carries the stored first and last crash timestamps, each 0 if missing. It is
        // logged and shown in a dialog, and returning here skips initContent.
        if (crashDetected) {
            val crashPreferences = crashDialogHelper.crashStorage.preferences
            val message = "startTimestamp: ${crashPreferences.getLong("first_crash_timestamp", 0L)}" +
                "; endTimestamp: ${crashPreferences.getLong("last_crash_timestamp", 0L)}"
            crashDialogHelper.logger.log(message)
            crashDialogHelper.showDialog(this, message, false)
            return
        }

        // Writing new_theme_mode makes the contains check below true, so segmentation and the
        // splash screen are skipped.
        if (StartupConfig.forceNewThemeMode) {
            (calculatorMode as PreferencesCalculatorModeSettings).preferences.putInt(1, "new_theme_mode")
        }

        // True means content can be built now. False means a splash screen is held until the user
        // gets a segment.
        val isReady: Boolean
        if (!(calculatorMode as PreferencesCalculatorModeSettings).preferences.contains("new_theme_mode")) {
            val segmentation = userSegmentationDelegate as UserSegmentationDelegateImpl
            val activity = segmentation.activity
            val segmentStore = segmentation.segmentStore
            // A stored segment, or segmentation turned off (which stores SKIPPED), lets content be
            // built at once.
            isReady = if (segmentStore.currentSegment() != null) {
                Log.v("UserSegmentationDelegate", "User already segmented; not installing splash screen")
                true
            } else if (!StartupConfig.isSegmentationEnabled) {
                segmentStore.setSegment(UserSegment.SKIPPED)
                true
            } else {
                val restoredFromBackup = try {
                    val firstInstallTime =
                        activity.packageManager.getPackageInfo(activity.packageName, 0).firstInstallTime
                    val firstLaunchTime = (segmentation.launchInfo as LaunchInfoStore).preferences
                        .getLong("application.firstLaunchTime", 0L)
                    // An install much later than the first launch means the data came from a backup
                    val restored = TimeUnit.MILLISECONDS.toDays(firstInstallTime - firstLaunchTime) > 7L
                    if (restored) {
                        Log.v(
                            "UserSegmentationDelegate",
                            "User is probably restored from backup: install time ${Date(firstInstallTime)}" +
                                ", first launch time ${Date(firstLaunchTime)}"
                        )
                    }
                    restored
                } catch (e: Exception) {
                    Log.e("UserSegmentationDelegate", "Error getting package info", e)
                    false
                }
                if (restoredFromBackup) {
                    Log.v(
                        "UserSegmentationDelegate",
                        "User identified as restored from backup; marking as AUTO_RETURNING"
                    )
                    segmentStore.setSegment(UserSegment.AUTO_RETURNING)
                    true
                } else if (ApplicationBase.getInstance().usageLogger.previousVersion == null) {
                    segmentation.handler.postDelayed(SplashTimeoutRunnable(segmentation), 4000L)
                    PurchaseDispatcher.Companion.getInstance()
                        .subscribe(activity, UserSegmentationListener(segmentation))
                    val splashScreen = activity.installSplashScreen()
                    segmentation.isSplashShowing = true
                    splashScreen.setKeepOnScreenCondition { segmentation.isSplashShowing }
                    false
                } else {
                    Log.v("UserSegmentationDelegate", "User identified as old; marking as USER_UNKNOWN")
                    segmentStore.setSegment(UserSegment.USER_UNKNOWN)
                    true
                }
            }
        } else {
            isReady = true
        }

        if (isReady) {
            initContent(savedInstanceState)
        } else {
            // Set up the content once the user has been segmented
            val onSegmented = { initContent(savedInstanceState) }
            val segmentation = userSegmentationDelegate as UserSegmentationDelegateImpl
            // Waits for the first non-null segment. take(1) means initContent runs once, and
            // launchIn ties the wait to the activity's lifecycle.
            segmentation.segmentStore.segmentFlow
                .filterNotNull()
                .take(1)
                .onEach { onSegmented() }
                .launchIn(segmentation.activity.lifecycleScope)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (crashDetected) {
            return
        }

        // Clears the consent-closed callback that initContent set, so the consent controller no
        // longer calls back into this activity.
        val consentScreenDelegate = adsDelegate as? ConsentScreenDelegate
        if (consentScreenDelegate != null) {
            (consentScreenDelegate as AdsConsentController.Delegate).onConsentScreenClosed = null
        }

        if (drawerListenerAttached) {
            binding.drawerLayout.removeDrawerListener(drawerStateListener)
        }

        (interstitialDelegate as InterstitialController).setListener(null)
    }

    /**
     * A relaunch into the existing activity handles its extras too, not only the first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        if (crashDetected) {
            return
        }

        // A tooltip is dismissed and the widgets refreshed when the screen leaves the foreground.
        // Removing the pending runnable stops the launch screen from appearing while paused.
        onboardingTooltips?.dismiss()
        isActivityResumed = false
        widgetController.updateWidgets(this)
        handler.removeCallbacks(launchScreenRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (crashDetected) {
            return
        }

        isActivityResumed = true
        // The companion flag is consumed once. Manual help opens first if the fragment asks for
        // it, then every tooltip is shown.
        if (isDebugTooltipsRequested) {
            isDebugTooltipsRequested = false
            onboardingTooltips?.run {
                if (findCalculatorFragment()?.shouldShowManualHelp() == true) {
                    findCalculatorFragment()?.showManualHelp(ManualHelpLaunchedFrom.HELP_CLICK)
                }
                showAll()
            } ?: run {
                Log.w(TAG, "Onboarding: Debug tooltips requested but not initialized")
            }
        }

        // Each resume clears the flag that handleIntent sets for the subscription action.
        forcedSubscription = false

        postLaunchScreenCheck()
    }

    /**
     * Null until the fragment is committed, which happens after the first pre-draw in PLUS mode.
     */
    fun findCalculatorFragment(): CalculatorFragment? {
        return supportFragmentManager.findFragmentById(R.id.fragment_calculator) as? CalculatorFragment
    }

    internal fun isDrawerOpen(): Boolean {
        return binding.drawerLayout.isOpen
    }

    /**
     * The mode is read twice, once for the widget states and once to choose the layout branch.
     */
    private fun initContent(savedInstanceState: Bundle?) {
        val isPlusMode = (calculatorMode as PreferencesCalculatorModeSettings).currentMode() == CalculatorMode.PLUS

        // Only the widgets of the active calculator mode stay enabled
        val context = ApplicationBase.getInstance()
        // Example: in PLUS mode the mode's widget provider is enabled and CalculatorAppWidget and
        // ConverterAppWidget are disabled. In any other mode the three states are reversed.
        // DONT_KILL_APP keeps the process alive during these changes.
        val plusWidgetState = if (isPlusMode) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, widgetController.widgetProviderClass),
            plusWidgetState,
            PackageManager.DONT_KILL_APP
        )
        val newWidgetState = if (isPlusMode) {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }
        packageManager.setComponentEnabledSetting(
            ComponentName(this, CalculatorAppWidget::class.java),
            newWidgetState,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(this, ConverterAppWidget::class.java),
            newWidgetState,
            PackageManager.DONT_KILL_APP
        )

        when ((calculatorMode as PreferencesCalculatorModeSettings).currentMode()) {
            CalculatorMode.PLUS -> {
                setContentView(R.layout.activity_calculator)
                // The drawer's items work on every launch, whatever the post-launch sequence shows.
                drawerDelegate.initialize()
                drawerListenerAttached = true

                // After a recreation the fragment manager restores the fragment, so a new one is
                // added only when none exists. The add waits for the first pre-draw.
                if (findCalculatorFragment() == null) {
                    val contentView = ActivityCompat.requireViewById<View>(this, android.R.id.content)
                    contentView.doOnPreDraw {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.fragment_calculator, CalculatorFragment())
                            .commitAllowingStateLoss()
                    }
                }

                // The status bar is hidden only in landscape and only when the debug preference is
                // set. A swipe brings it back for a moment.
                val config = resources.configuration
                if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (debugCalculatorStatusBar.preferences.getBoolean("hide_status_bar_landscape", false)) {
                        WindowInsetsControllerCompat(window, window.decorView).apply {
                            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                            hide(WindowInsetsCompat.Type.statusBars())
                        }
                    }
                }

                // The drawer's scroll view takes the left and top system-bar insets as padding.
                // Its right and bottom padding stay as they are.
                ViewCompat.setOnApplyWindowInsetsListener(binding.drawerScrollView) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(systemBars.left, systemBars.top, view.paddingRight, view.paddingBottom)
                    insets
                }
                // The tooltip overlay takes only the top inset, so tooltips sit below the status
                // bar.
                ViewCompat.setOnApplyWindowInsetsListener(binding.tooltipOverlay) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
                    insets
                }
                // The false flag limits these callbacks to fragments of this manager, not their
                // child fragments.
                supportFragmentManager.registerFragmentLifecycleCallbacks(
                    CalculatorFragmentLifecycleCallbacks(this),
                    false
                )
                (interstitialDelegate as InterstitialController).setListener { postLaunchScreenCheck() }
                binding.drawerLayout.addDrawerListener(drawerStateListener)
                // Once the drawer is laid out, the drawer back callback is enabled only if the
                // drawer is open, for example when a recreation restores it open.
                binding.drawerLayout.doOnLayout {
                    drawerBackCallback.isEnabled = isDrawerOpen()
                }
                // Every app-state change schedules another launch-screen check, for as long as the
                // lifecycle scope is active.
                lifecycleScope.launch {
                    appStateStore.changes.collect { postLaunchScreenCheck() }
                }
                // A purchase that the paywall announces ends on the congratulations screen.
                lifecycleScope.launch {
                    EventBus.events().filterIsInstance<Purchase2>().collect {
                        (subscriptionBehavior as SubscriptionPromotionManager).showCongratulations(this@CalculatorActivity)
                    }
                }
                binding.tooltipOverlay.setTooltipShowStateListener { shown ->
                    // While a tooltip shows, back closes it first.
                    tooltipBackCallback.isEnabled = shown == true
                    postLaunchScreenCheck()
                }
                // Closing the consent screen schedules a new check, since an open consent screen
                // blocks the launch screen.
                val consentScreenDelegate = adsDelegate as? ConsentScreenDelegate
                if (consentScreenDelegate != null) {
                    (consentScreenDelegate as AdsConsentController.Delegate).onConsentScreenClosed =
                        { postLaunchScreenCheck() }
                }
                PurchaseDispatcher.Companion.getInstance().subscribe(this, restartAppInAppPurchaseStatusUpdater)

                // The intent and the debug menu are handled only on a fresh creation. A recreation
                // with saved state does not repeat them.
                if (savedInstanceState == null) {
                    handleIntent(intent)

                    if (StartupConfig.openDebugMenuOnStart) {
                        val applicationDelegate = (application as CalculatorApplicationBase)
                        DebugMenuActivity.Launcher.start(this, applicationDelegate.themeResId)
                    }
                }

                // The first check after setup. The fragment may not be attached yet, in which case
                // later events schedule more checks.
                postLaunchScreenCheck()
            }
            CalculatorMode.NEW_THEME -> {
                // The handover shows no transition. The original extras go to MainActivity, and
                // this activity finishes without setting any content.
                overridePendingTransition(0, 0)
                val extras = intent.extras
                val mainIntent = Intent(this, MainActivity::class.java)
                extras?.apply { mainIntent.putExtras(this) }
                // A running main screen takes the intent (onNewIntent) instead of a second one.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(mainIntent)
                finish()
            }
        }
    }

    /**
     * Debounce: each call cancels the pending check and posts a new one. Calls at 0, 100 and 150
     * ms give a single check at 350 ms.
     */
    internal fun postLaunchScreenCheck() {
        handler.removeCallbacks(launchScreenRunnable)
        handler.postDelayed(launchScreenRunnable, 200L)
    }

    internal fun handleIntent(intent: Intent) {
        // A subscription launch blocks the launch screen until the next resume and skips the next
        // app-open ad.
        if (intent.action == "action.start_subscription") {
            forcedSubscription = true
            appOpenAdsDelegate.skipNextAppOpenAd()

            Log.i(TAG, "Subscription screen opened from widget")
            // The extra holds a SubscriptionPlacement ordinal. A missing extra defaults to -1,
            // getOrNull returns null, and error throws IllegalStateException.
            val ordinal = intent.getIntExtra(
                "extra.subscription_placement",
                -1
            )

            val placement = SubscriptionPlacement.entries.getOrNull(
                ordinal
            ) ?: error("Invalid placement ordinal: $ordinal")

            subscriptionBehavior.showSubscription(
                this,
                placement.key
            )
            (subscriptionPromotionSettings as PreferencesSubscriptionPromotionSettings).preferences.putBoolean(
                "subscription_promotion_displayed",
                true
            )
        }

        // A push notification's open_link: its link opens in the browser.
        if (intent.getStringExtra("type") == "open_link") {
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("click_link")))
            viewIntent.putExtra("allow_start_activity", true)
            startActivity(viewIntent)
        }

        // A redirect launch logs whether uninstall was asked for and sends an analytics event with
        // that flag.
        if (intent.getBooleanExtra("extra.paid_redirect", false)) {
            val uninstall = intent.getBooleanExtra("extra.paid_uninstall", false)

            val uninstallLogText = if (uninstall) " (with uninstall)" else ""

            logger.infoFormat("Starting up from redirect to paid application%s.", uninstallLogText)
            usageLogger.logEvent(
                AnalyticsEvent(
                    "DalviVikWithUninstall",
                    LogParam("WithUninstall", uninstall)
                )
            )

            if (uninstall) {
                // Removing the free app is left to the paid app
                appDetector.let {
                    throw IllegalStateException("Cannot delete self, this should be done from the paid app")
                }
            }
        }
    }

    companion object {
        private const val TAG = "CalculatorActivity"

        /**
         * Held in the companion, so it is shared across activity instances. The next onResume with
         * a non-crash start reads it and resets it.
         */
        var isDebugTooltipsRequested = false
    }
}
