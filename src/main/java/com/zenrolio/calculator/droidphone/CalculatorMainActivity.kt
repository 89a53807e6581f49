/*
 * Hosts the calculator screen and wires it to the rest of the app. onCreate fetches the activity's
 * services and calls setUpScreen, which builds a CalculatorScreen, sets its root as the content
 * view and registers this activity as that root's global-layout listener. The first onGlobalLayout
 * after that builds a child service container, a layout plan and a component tree, then publishes
 * the engine state into it. Later layout passes resize the tree, or rebuild it when the aspect
 * ratio flips. Components post work back through the ActionDispatcher methods. onActivityResult
 * applies settings and purchase results at once when the screen's service locator exists;
 * otherwise it sets pending flags that the end of the tree build consumes.
 */
package com.zenrolio.calculator.droidphone

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.s_2

import actions.Action
import actions.KeyAction

import app.analytics.Event
import analytics.Param
import analytics.UsageLogger

import billing.BillingManager

import bindings.TypeBinding

import calcengine.CalculatorEngine
import calcengine.Engine
import calcengine.StringResources
import calcengine.TaxStatus

import app.actions.ActivityAction
import calcscreen.CalculatorScreen
import calcscreen.ExitAppCallback
import calcscreen.FontProvider
import calcscreen.LayoutFactories
import calcscreen.ScreenStrings
import app.actions.WeakRunnable

import calcview.CalculatorView
import app.calculator.layout.CalculatorViewFactory
import calcview.ThemeProvider

import clipboard.ClipboardAccess

import com.zenrolio.calculator.droidphone.application.CalculatorServices
import com.zenrolio.foundation.advertising.IAdHost
import com.zenrolio.foundation.advertising.IAdSequencer
import com.zenrolio.foundation.android.ActivityLauncherGuard
import com.zenrolio.foundation.android.AppInstance
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userconsent.ConsentManager
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerVerticalLayout
import com.zenrolio.foundation.android.userinteraction.subscription.widget.DrawerProItem
import com.zenrolio.foundation.alvitia.PromotedApps

import commands.BaseCommand
import commands.Command

import components.ComponentController
import components.ContextualComponent
import components.LayoutComponent
import components.LayoutOrientation
import components.LayoutTree
import components.OverlayController
import components.OverlayHost
import components.RootBuilder
import components.ScreenCallbacks
import components.ScreenHost
import components.UserEvent

import composition.Binding
import composition.ComponentFactory
import composition.LayoutEntry
import composition.LayoutPlan
import composition.LayoutRegistry
import composition.RegistryEntry
import composition.ResolvedBinding
import composition.ScopeBuilder

import consent.ConsentService
import consent.ConsentServiceImpl

import consentui.ConsentOverlayView

import controllers.FeedbackController
import controllers.InterstitialController
import controllers.KeyboardAdsController
import controllers.RateAppController

import dialogimpl.DialogServiceImpl

import dialogs.DialogService

import display.CachedFont
import display.ScreenMetricsProvider
import display.ThemeResources
import display.UnsupportedDeviceView
import display.ViewGroupHolder

import dispatch.ActionDispatcher
import dispatch.RotationSettingsImpl

import drawer.DrawerContentLoader
import drawer.NavigationDrawer

import drawerapi.DrawerService

import events.Events

import featureimpl.ClipboardServiceImpl
import featureimpl.DrawerControllerImpl
import featureimpl.ScreenEventsImpl
import featureimpl.ThemeServiceImpl

import features.ClipboardService
import features.ConsentFeature
import features.ConsentFeatureImpl
import features.CopyService
import features.CopyServiceImpl
import features.DrawerController
import features.HapticsService
import features.HistoryPanel
import features.HistoryPanelImpl
import features.HistoryService
import features.ScreenAction
import features.ScreenEvents
import features.ShareService
import features.SoundService
import features.ThemeService

import feedback.FeedbackControllerImpl

import formatimpl.NumberFormatterImpl

import formatting.NumberFormatter

import grandtotal.GrandTotalIndicator
import grandtotal.GrandTotalSettingsImpl

import history.HistoryStore
import history.HistoryStoreImpl

import binders.ComponentBinder
import binders.DecimalKeyBinder
import binders.DrawerButtonBinder
import binders.LandscapeDisplayBinder
import binders.LayoutBinder
import binders.PortraitBackgroundBinder
import binders.PortraitDisplayBinder
import binders.PortraitExpressionBinder
import binders.PortraitProToggleBinder
import binders.ProButtonsBinder

import interstitials.InterstitialTrigger

import keyboard.KeyHandler
import keyboard.KeyHandlerImpl
import keyboard.KeyMap
import keyboard.KeyMapImpl

import landscape.LandscapeDisplayLayout

import layoutkit.LayoutInflaterService

import layouts.BackgroundLayout
import layouts.ButtonGridLayout
import layouts.DecimalKeyLayout
import layouts.DefaultKeyboard
import layouts.DisplayLayout
import layouts.DrawerButtonLayout
import layouts.ErrorLayout
import layouts.ExpressionLayout
import layouts.HistoryLayout
import layouts.IndicatorLayout
import layouts.KeyboardLayout
import layouts.KeypadLayout
import layouts.LandscapeBasicLayout
import layouts.LandscapeButtonGrid
import layouts.LandscapeClearLayout
import layouts.LandscapeDigitsLayout
import layouts.LandscapeEqualsLayout
import layouts.LandscapeFunctionsLayout
import layouts.LandscapeMemoryKeysLayout
import layouts.LandscapeMemoryLayout
import layouts.LandscapeOperatorsLayout
import layouts.LandscapePercentLayout
import layouts.LandscapeProLayout
import layouts.LandscapeSignLayout
import layouts.LandscapeTaxLayout
import layouts.MemoryLabelLayout
import layouts.MemoryRowLayout
import layouts.PortraitBackgroundLayout
import layouts.PortraitButtonGrid
import layouts.PortraitClearLayout
import layouts.PortraitDigitsLayout
import layouts.PortraitDisplayLayout
import layouts.PortraitEqualsLayout
import layouts.PortraitExpressionLayout
import layouts.PortraitFunctionsLayout
import layouts.PortraitMemoryLayout
import layouts.PortraitOperatorsLayout
import layouts.PortraitProLayout
import layouts.PortraitProToggleLayout
import layouts.PortraitThemeLayout
import app.calculator.ProButtonsLayout
import layouts.ReminderLayout
import layouts.ResultLayout
import layouts.RootLayout
import layouts.ShareLayout
import layouts.StatusLayout

import localeformat.LocaleFormat

import localesymbols.NumberSymbols

import logging.Logger
import logging.LoggerFactory

import memory.MemoryStore
import memory.MemoryStoreImpl
import memory.MemoryView

import memoryviews.MemoryViewImpl

import missingres.MissingResources

import app.observable.ObservableList

import orientation.RotationObserver
import orientation.ScreenRotationObserver

import orientationapi.RotationController
import orientationapi.RotationSettings

import panels.ExpressionView
import panels.LandscapeDisplayView
import panels.PortraitDisplayView

import panelviews.ExpressionViewImpl
import panelviews.LandscapeDisplayViewImpl
import panelviews.PortraitDisplayViewImpl

import platformimpl.ClipboardImpl
import platformimpl.HapticFeedbackImpl
import platformimpl.HistoryServiceImpl
import platformimpl.ReminderServiceImpl
import platformimpl.ShareServiceImpl

import prefs.Preferences

import probuttons.ProButtonsSetting
import probuttons.ProButtonsSettingImpl

import purchase.PurchaseCoordinator

import rateapp.DefaultRateAppController

import rating.RatingPrompt

import ratingimpl.RatingPromptImpl

import reminders.ReminderService

import restart.RestartAnimation

import screensettings.KeepScreenOnSetting
import screensettings.KeepScreenOnSettingImpl

import sound.SoundPlayer

import soundimpl.SoundPlayerImpl

import startup.StartupCheck
import startup.StartupHook
import app.actions.StartupTask

import styles.StyleDefaults

import subscription.SubscriptionStore
import subscription.SubscriptionStoreImpl

import tax.TaxSettingsImpl

import themes.ColorKey
import themes.DrawableKey
import themes.StyleKey

import themeswitch.ThemeSwitcher
import themeswitch.ThemeSwitcherImpl

import ui.ColorProvider
import ui.FontRegistry
import ui.ResourceLoader
import ui.ScreenMetrics
import ui.SizeF
import ui.StyleMode
import ui.UiThreadDispatcher
import app.layout3.Visibility

import upgrade.UpgradeService

import vibration.HapticFeedback

import viewfactory.DefaultCalculatorViewFactory
import viewfactory.LandscapeRootBuilder
import viewfactory.PortraitRootBuilder

import mainlayout.MainLayout

import overlays.Overlay
import overlays.OverlayManager

import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * Acts as the host activity, as the ActionDispatcher that components post work through, and as the
 * layout listener on its own root view. Its state is split in two: fields filled once in onCreate,
 * and per-screen state that setUpScreen replaces whenever the screen is rebuilt.
 */
open class CalculatorMainActivity : BaseActivity(LOG), ActionDispatcher,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Read from preferences in onCreate. When true, onCreate returns before any controller is
     * fetched or any screen is built. Because of that, onPause, onDestroy, onStart and onStop skip
     * their ad and controller work, and onResume shows only the unsupported-device dialog.
     */
    var deviceNotSupported = false
    /**
     * Both crash timestamps default to 0 when the preference is missing; they are used only to
     * build the unsupported-device dialog text in onResume.
     */
    var firstCrashTimestamp = 0L
    var lastCrashTimestamp = 0L

    var wasPaused = false
    var wasStopped = false
    /**
     * Null before the first setUpScreen(true) and after setUpScreen(false) in onDestroy. Some
     * members check for null; others use !! and assume a screen exists.
     */
    var screen: CalculatorScreen? = null
    /**
     * True when onCreate received a saved-state bundle, meaning the activity was recreated rather
     * than launched fresh.
     */
    var wasRecreated = false

    /**
     * The controllers and ad host below are looked up in onCreate, after the unsupported-device
     * early return, and set to null in onDestroy. Lifecycle methods dereference them with !! only
     * on paths where deviceNotSupported is false.
     */
    var keyboardAdsController: KeyboardAdsController? = null
    var interstitialAdController: InterstitialController? = null
    var rateAppController: RateAppController? = null
    var feedbackController: FeedbackController? = null
    var adSequencer: IAdHost? = null
    var themeObserver: RotationObserver? = null
    /**
     * Set in onCreate before the unsupported-device check, so onStop can call detach on it even
     * when the device is unsupported.
     */
    var restartHelper: UsageLogger? = null
    var purchaseCoordinator: PurchaseCoordinator? = null
    /**
     * Holds strong references to the runnables that invokeDelayed wraps in a WeakReference.
     * Without this list they could be collected before their delay ends. Entries are only added
     * here, never removed one by one; onDestroy clears the whole list.
     */
    val pendingRunnables: ArrayList<Any> = ArrayList()
    // The runnable last posted for each action, which cancelAction removes from the view
    val postedRunnables: HashMap<Any, Runnable> = HashMap()

    // Pending actions deferred until onGlobalLayout when services are available
    var pendingTheme: String? = null
    /**
     * Set when an upgrade result arrives before UpgradeService can be resolved. At the end of the
     * tree build it makes the memory buttons visible.
     */
    var pendingUpgradeDialog = false
    /**
     * Set when a subscription purchase arrives before ProButtonsSetting can be resolved. The tree
     * build then enables the pro buttons and shows them.
     */
    var pendingPurchaseCheck = false
    /**
     * Set when the subscription start time could not be stored yet. The tree build writes the
     * current time under SUBSCRIPTION_START_TIME.
     */
    var pendingSubscriptionStart = false

    /**
     * Becomes true after a subscription purchase result. restartActivity copies it into
     * EXTRA_SHOW_CONGRATULATION_SCREEN so the relaunched activity receives it.
     */
    var congratulationShown = false

    /**
     * Assigned from screen.drawer in setUpScreen. onBackPressed, the theme result handler and the
     * drawer controller close the drawer through this field.
     */
    var drawerLayout: NavigationDrawer? = null
    /**
     * applyDrawerTheme dereferences the title, pro item, switch item, item texts and more-apps
     * container with !!. All of them must be assigned before that method runs.
     */
    var titleText: TextView? = null
    var proItem: DrawerProItem? = null
    var switchItem: CalculatorDrawerSwitchItem? = null
    var drawerItemText1: TextView? = null
    var drawerItemText2: TextView? = null
    var drawerItemText3: TextView? = null
    var drawerItemText4: TextView? = null
    var drawerItemText5: TextView? = null
    var drawerItemText6: TextView? = null
    var moreAppsContainer: ViewGroup? = null
    var drawerItemText7: TextView? = null
    var drawerItemText8: TextView? = null

    /**
     * While either restart flag is true, restartActivity does nothing. Results 3416 and 3414/3415
     * clear this flag and the theme flag respectively.
     */
    var isRestartingForSettings = false

    var isRestartingForTheme = false

    val activityAction = ActivityAction(this, 0)

    /**
     * Restarts the activity by finishing it and launching its own intent again, with the
     * congratulation flag added as an extra. The zero transitions set before and after finish,
     * together with the no-animation flag, keep the swap from being animated. Nothing happens
     * while a settings or theme restart flag is set.
     */
    fun restartActivity() {
        if (!isRestartingForSettings && !isRestartingForTheme) {
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_SHOW_CONGRATULATION_SCREEN", congratulationShown)
            val intent = intent
            intent.putExtras(bundle)
            overridePendingTransition(0, 0)
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
            intent.addFlags(65536)
            finish()
            overridePendingTransition(0, 0)
            AppInstance.get().launch(intent)
        }
    }

    /**
     * The screen's root view, or null when there is no screen. postAction, invokeDelayed and
     * cancelAction use this view as their handler, so when it is null they do nothing.
     */
    val contentContainer: ViewGroup?
        get() {
            val screen = screen
            return screen?.rootView
        }

    /**
     * isInMultiWindowMode exists only from API 24, and the short-circuit keeps it from being
     * called on older versions. When in multi-window, ads are paused and resumed in onStop/onStart
     * instead of onPause/onResume.
     */
    val isInMultiWindow: Boolean
        get() = Build.VERSION.SDK_INT >= 24 && isInMultiWindowMode

    /**
     * Returns true only when a screen exists, its layoutOrientation has been set and that
     * orientation is landscape. layoutOrientation is assigned during the first tree build, so
     * before that this returns false.
     */
    val isPremiumUnlocked: Boolean
        get() {
            val screen = screen
            return if (screen != null) {
                val orientation = screen.layoutOrientation
                orientation != null && orientation.isLandscape
            } else {
                false
            }
        }

    /**
     * With z true, tears down any current screen and installs a new one; with z false, only tears
     * down. onGlobalLayout calls this with true to rebuild after an orientation flip, and
     * onDestroy calls it with false. Teardown runs in this order: remove the layout listener,
     * dismiss overlays, empty the views, drop the per-screen references, swap in fresh engine
     * state holders, and destroy ads.
     */
    fun setUpScreen(z: Boolean) {
        val screen2: CalculatorScreen? = if (z) {
            CalculatorScreen(this, this, this)
        } else {
            null
        }
        val screen1 = screen
        // Teardown runs only when a screen already exists; on the first call from onCreate this
        // block is skipped.
        if (screen1 != null) {
            val view: View? = screen1.rootView
            // The listener is removed before the root is emptied, so this activity stops getting
            // layout callbacks for a view tree it is about to discard.
            if (view != null && screen1.layoutListener != null) {
                view.viewTreeObserver.removeGlobalOnLayoutListener(
                    screen1.layoutListener
                )
                screen1.layoutListener = null
            }
            val overlayManager = screen1.overlayManager
            overlayManager?.dismissAll()
            val holder = screen1.contentHolder
            // The content holder's view is cast to ViewGroup and cleared before the root itself is
            // cleared.
            if (holder != null) {
                (holder.view as ViewGroup).removeAllViews()
            }
            val view2: ViewGroup? = screen1.rootView
            view2?.removeAllViews()
            screen1.rootView = null
            screen1.layoutTree = null
            screen1.serviceLocator = null
            screen1.themeResources = null
            screen1.mainLayout = null
            screen1.contentHolder = null

            // Every observable engine field is replaced by its copy(). historyItems is replaced by
            // a new ObservableList over a new ArrayList of the current items. The next tree build
            // therefore binds to new holder objects, not to the ones the discarded components
            // used, while the values carry over.
            val calculatorEngine = engine as Engine as CalculatorEngine
            calculatorEngine.displayValue = calculatorEngine.displayValue.copy()
            calculatorEngine.displayExpression = calculatorEngine.displayExpression.copy()
            calculatorEngine.memoryValue = calculatorEngine.memoryValue.copy()
            calculatorEngine.errorState = calculatorEngine.errorState.copy()
            calculatorEngine.inputValue = calculatorEngine.inputValue.copy()
            calculatorEngine.resultValue = calculatorEngine.resultValue.copy()
            calculatorEngine.operatorState = calculatorEngine.operatorState.copy()
            calculatorEngine.memoryIndicator = calculatorEngine.memoryIndicator.copy()
            val historyItems = calculatorEngine.historyItems
            calculatorEngine.historyItems = ObservableList(ArrayList(historyItems.items))
            calculatorEngine.precisionState = calculatorEngine.precisionState.copy()
            calculatorEngine.formatState = calculatorEngine.formatState.copy()
            calculatorEngine.taxRate = calculatorEngine.taxRate.copy()
            calculatorEngine.angleState = calculatorEngine.angleState.copy()
            calculatorEngine.taxStatus = calculatorEngine.taxStatus.copy()
            calculatorEngine.roundingState = calculatorEngine.roundingState.copy()
            calculatorEngine.grandTotalIndicator = calculatorEngine.grandTotalIndicator.copy()
            calculatorEngine.grandTotalValue = calculatorEngine.grandTotalValue.copy()
            calculatorEngine.percentState = calculatorEngine.percentState.copy()
            calculatorEngine.lastOperation = calculatorEngine.lastOperation.copy()
            calculatorEngine.reminderState = calculatorEngine.reminderState.copy()
            val sequencer: IAdSequencer? = adSequencer
            sequencer?.destroyAds()
        }
        // When no new screen is requested, an UnsupportedDeviceView built with restartHelper
        // becomes the content view.
        screen = screen2
        if (screen2 == null) {
            setContentView(UnsupportedDeviceView(this, restartHelper))
        } else {
            // MainLayout comes from the application container. Its content view becomes the holder
            // that the tree build fills, and its root becomes the view that is set as content.
            val mainLayout = AppInstance.get().container.resolve(MainLayout::class.java) as MainLayout
            screen2.mainLayout = mainLayout
            screen2.contentHolder = ViewGroupHolder(mainLayout.getContent())
            screen2.rootView = screen2.mainLayout.getRoot()
            screen2.drawer = screen2.mainLayout.drawer
            // Keeps the root's existing layout params if it has any. Otherwise it uses
            // MATCH_PARENT in both dimensions (-1) with gravity CENTER (17).
            var layoutParams: ViewGroup.LayoutParams? = screen!!.rootView.layoutParams
            if (layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(-1, -1, 17)
            }
            val consentFeature =
                AppInstance.get().getService(ConsentFeature::class.java) as ConsentFeature as ConsentFeatureImpl
            // The consent flow starts only when consent is required and has not been shown yet. It
            // also adds a ConsentOverlayView on top of the root and sets hasConsentOverlay.
            if (consentFeature.isConsentRequired() && !consentFeature.consentShown) {
                val consentService = AppInstance.get().getService(ConsentService::class.java) as ConsentService
                val consentCallback = w3.h_2(this, 2)
                val consentServiceImpl = consentService as ConsentServiceImpl
                val consentManager = ConsentManager.instance
                val consentResult = n.i_2(consentServiceImpl, consentCallback, 23, 0)
                val appInfo = consentServiceImpl.appInfo
                // An invalid app config throws IllegalArgumentException out of setUpScreen, and so
                // out of onCreate, before the overlay or content view is set.
                if (appInfo.isInvalid()) {
                    throw IllegalArgumentException("Invalid app config")
                }
                consentManager.requestConsent(this, appInfo, e3.b_2(consentManager, consentResult))
                val overlayCallback = com.applovin.exoplayer2.a.n_2(this, consentFeature, 9)
                val consentOverlay = ConsentOverlayView(this, overlayCallback)
                // Rotation is disabled through the rotation observer while the consent overlay is
                // shown.
                themeObserver!!.setRotationEnabled(false)
                val currentScreen = screen!!
                currentScreen.hasConsentOverlay = true
                currentScreen.rootView.addView(consentOverlay)
            }
            // The content view is set after the overlay has been added, so the overlay is already
            // part of the root when it first appears.
            setContentView(screen!!.rootView, layoutParams)
            drawerLayout = screen!!.drawer
            // The labeled run block lets a missing drawable skip only the drawer content setup.
            // The layout listener below is still registered, so the tree build still happens.
            run drawerSetup@{
                try {
                    // Probes the drawable only to detect a missing resource. On NotFoundException
                    // a dialog naming the resource is shown.
                    ContextCompat.getDrawable(this, R.drawable.drawer_pro_item_foreground)
                } catch (unused: Resources.NotFoundException) {
                    showResourceNotFound("drawer_pro_item_foreground")
                    return@drawerSetup
                }
                val drawer = drawerLayout!!
                val contentLayout = R.layout.include_drawer_content
                val promotedApps = Arrays.asList(
                    PromotedApps.MAGNIFIER,
                    PromotedApps.TIMER,
                    PromotedApps.FLASHLIGHT,
                    PromotedApps.MIRROR,
                    PromotedApps.SOUND_RECORDER,
                    PromotedApps.BARCODE,
                    PromotedApps.CURRENCY_CONVERTER,
                    PromotedApps.FRACTION,
                    PromotedApps.DISCOUNT
                )
                val drawerListener = mc.a_2(this, 7)
                drawer.prepare()
                // The drawer's second child is its content container. It must still be empty after
                // prepare(); a container that already has children throws IllegalStateException.
                val drawerContainer = drawer.getChildAt(1) as ViewGroup
                if (drawerContainer.childCount != 0) {
                    throw IllegalStateException("Drawer container already has content")
                }
                // Drawer content is loaded only when the drawer has a ViewTreeLifecycleOwner. The
                // launch goes through a scope taken from that owner. Without an owner the drawer
                // stays empty and nothing reports it.
                val lifecycleOwner = ViewTreeLifecycleOwner.get(drawer)
                if (lifecycleOwner != null) {
                    val scope: LifecycleCoroutineScopeImpl = zk.v_2.w(lifecycleOwner)
                    val contentLoader = DrawerContentLoader(
                        drawer, promotedApps, drawerContainer, drawerListener, contentLayout, null
                    )
                    dk.e0_2.G(scope, null, s_2(scope, contentLoader, null), 3)
                }
            }
            // Registering here makes the next layout pass call onGlobalLayout. Because the new
            // screen is not initialized yet, that call builds the component tree.
            val currentScreen = screen!!
            currentScreen.layoutListener = this
            currentScreen.rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Resolves a type from the current screen's service locator. It returns null when there is no
     * screen or before the first tree build assigns serviceLocator. onActivityResult relies on
     * that null to decide whether to act now or set a pending flag.
     */
    fun shared(type: Class<*>): Any? {
        val screen = screen
        if (screen != null) {
            val locator = screen.serviceLocator
            if (locator != null) {
                return locator.resolve(type)
            }
        }
        return null
    }

    /**
     * Does nothing until the screen reports it is initialized. The memory row always follows z. In
     * landscape, LandscapeMemoryLayout follows it too. In portrait, PortraitMemoryLayout and
     * MemoryLabelLayout follow it. Relayout and a transaction refresh are needed for the change to
     * show.
     */
    fun setMemoryButtonsVisible(z: Boolean) {
        val screen = screen
        if (screen != null && screen.isInitialized()) {
            val visibility = if (z) Visibility.VISIBLE else Visibility.GONE
            val memoryRow = screen.getComponent(MemoryRowLayout::class.java)
            val orientation = screen.layoutOrientation
            val memoryLayout: LayoutComponent
            if (orientation != null && orientation.isLandscape) {
                memoryLayout = screen.getComponent(LandscapeMemoryLayout::class.java)
            } else {
                memoryLayout = screen.getComponent(PortraitMemoryLayout::class.java)
                screen.getComponent(MemoryLabelLayout::class.java).layout.applyVisibility(visibility)
            }
            memoryRow.layout.applyVisibility(visibility)
            memoryLayout.layout.applyVisibility(visibility)
            screen.calculatorView.relayout()
            screen.calculatorView.layoutTree.transaction.refresh()
        }
    }

    /**
     * Shows or hides the pro buttons for the current orientation. In landscape, the basic layout
     * gets the opposite visibility. For example, z true gives the pro layout, toggle row and extra
     * row VISIBLE and LandscapeBasicLayout GONE. In portrait, only the pro toggle follows z. Each
     * stored command is bound again to its button before the layout is refreshed.
     */
    fun setProButtonsVisible(z: Boolean) {
        val screen = screen
        if (screen != null && screen.isInitialized()) {
            val visibilityVisible = Visibility.VISIBLE
            val visibilityGone = Visibility.GONE
            val visibility = if (z) visibilityVisible else visibilityGone
            val proButtons = screen.getComponent(ProButtonsLayout::class.java) as ProButtonsLayout
            val orientation = screen.layoutOrientation
            val proLayout: LayoutComponent
            if (orientation != null && orientation.isLandscape) {
                proLayout = screen.getComponent(LandscapeProLayout::class.java)
                screen.getComponent(LandscapeBasicLayout::class.java).layout
                    .applyVisibility(if (z) visibilityGone else visibilityVisible)
                val proPanel =
                    (screen.getComponent(LandscapeDisplayLayout::class.java) as LandscapeDisplayLayout).proPanel
                proPanel.toggleRow.applyVisibility(visibility)
                proPanel.extraRow.content.applyVisibility(visibility)
            } else {
                proLayout = screen.getComponent(PortraitProLayout::class.java)
                screen.getComponent(PortraitProToggleLayout::class.java).layout.applyVisibility(visibility)
            }
            val secondaryCommand = proButtons.secondaryCommand
            if (secondaryCommand != null) {
                proButtons.secondaryButton.bind(secondaryCommand)
            }
            val primaryCommand = proButtons.primaryCommand
            if (primaryCommand != null) {
                proButtons.primaryButton.bind(primaryCommand)
            }
            proLayout.layout.applyVisibility(visibility)
            screen.calculatorView.relayout()
            screen.calculatorView.layoutTree.transaction.refresh()
        }
    }

    /**
     * Shows a dialog listing missing resources and records a show event carrying the same text.
     * The setup code passes a single drawable name; onResume passes the whole missing-resource
     * collection converted to a string.
     */
    fun showResourceNotFound(
        stringBuilder: String
    ) {
        val dialogService = services.getService(
            DialogService::class.java
        ) as DialogService
        val confirmEvent = Events.RESOURCE_NOT_FOUND_CONFIRM
        val dismissEvent = Events.RESOURCE_NOT_FOUND_DISMISS
        val showEvent = Event(
            "ResourceNotFoundDialogShow", Param(
                "Resources",
                stringBuilder
            )
        )
        val message = "NotFound resources: " + stringBuilder
        (dialogService as DialogServiceImpl).show(this, confirmEvent, dismissEvent, showEvent, message)
    }

    /**
     * 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; it is added or cleared to match the
     * setting. Called in onCreate and when a settings result reports the option changed.
     */
    fun updateKeepScreenOn() {
        val keepScreenOnSetting =
            AppInstance.get().getService(KeepScreenOnSetting::class.java) as KeepScreenOnSetting as KeepScreenOnSettingImpl
        if (keepScreenOnSetting.isEnabled()) {
            window.addFlags(128)
        } else {
            window.clearFlags(128)
        }
    }

    /**
     * Applies the current theme to the drawer content view. A null view is ignored. The view must
     * be an AlviTiaDrawerVerticalLayout whose first child is an ImageView; anything else fails the
     * cast or throws IllegalStateException. The header aspect ratio is intrinsic width over
     * height, so a 600 by 300 header gives 2.0. It is set only when the header has a drawable.
     */
    fun applyDrawerTheme(view: View?) {
        if (view == null) {
            return
        }
        val themeManager: ThemeResources = screen!!.themeResources
        val drawable = themeManager.getDrawableId(DrawableKey.DRAWER_HEADER)
        (view.findViewById<View>(R.id.drawer_header) as ImageView).setImageResource(drawable)
        val alviTiaDrawerVerticalLayout = view as AlviTiaDrawerVerticalLayout
        val imageView = alviTiaDrawerVerticalLayout.getChildAt(0)
        if (imageView !is ImageView) {
            throw IllegalStateException("First view should be ImageView")
        }
        val headerDrawable = imageView.drawable
        if (headerDrawable != null) {
            alviTiaDrawerVerticalLayout.headerAspectRatio =
                headerDrawable.intrinsicWidth.toFloat() / headerDrawable.intrinsicHeight
        }
        shared(DrawerService::class.java) as DrawerService?
        val backgroundColor = themeManager.getColor(ColorKey.DRAWER_BACKGROUND)
        val moreAppsBackgroundColor = themeManager.getColor(ColorKey.MORE_APPS_BACKGROUND)
        val moreAppsCaptionTextColor = themeManager.getColor(ColorKey.MORE_APPS_TEXT)
        val textColor = themeManager.getColor(ColorKey.DRAWER_TEXT)
        val selectedItemTextColor = themeManager.getColor(ColorKey.DRAWER_ICON_TINT)
        val proItemTopGradientColor = themeManager.getColor(ColorKey.PRO_GRADIENT_START)
        val proItemBottomGradientColor = themeManager.getColor(ColorKey.PRO_GRADIENT_END)
        view.setBackgroundColor(backgroundColor)
        moreAppsContainer!!.setBackgroundColor(moreAppsBackgroundColor)
        titleText!!.setTextColor(textColor)
        proItem!!.setGradient(
            GradientDrawable.Orientation.TL_BR,
            proItemTopGradientColor, proItemBottomGradientColor
        )
        switchItem!!.getTextView().setTextColor(textColor)
        drawerItemText1!!.setTextColor(textColor)
        drawerItemText2!!.setTextColor(textColor)
        drawerItemText3!!.setTextColor(textColor)
        drawerItemText4!!.setTextColor(textColor)
        drawerItemText5!!.setTextColor(textColor)
        drawerItemText6!!.setTextColor(textColor)
        (moreAppsContainer!!.findViewById<View>(R.id.drawer_item_more_apps) as TextView)
            .setTextColor(moreAppsCaptionTextColor)
        drawerItemText7!!.setTextColor(textColor)
        drawerItemText8!!.setTextColor(textColor)
        // The icon tint is wrapped in a ColorStateList and passed to mh.l_2.h0 with the title and
        // item texts 1 to 6. Items 7 and 8 get only the text colour.
        val colorStateList = ColorStateList.valueOf(selectedItemTextColor)
        mh.l_2.h0(titleText, colorStateList)
        mh.l_2.h0(drawerItemText1, colorStateList)
        mh.l_2.h0(drawerItemText2, colorStateList)
        mh.l_2.h0(drawerItemText3, colorStateList)
        mh.l_2.h0(drawerItemText4, colorStateList)
        mh.l_2.h0(drawerItemText5, colorStateList)
        mh.l_2.h0(drawerItemText6, colorStateList)
    }

    /**
     * Posts the action on the root view and records the runnable under the action, so cancelAction
     * can remove it later. A second post of the same action overwrites the entry, which means only
     * the latest post can be cancelled. With no root view, nothing is posted or recorded.
     */
    final override fun postAction(action: ScreenAction) {
        val view: View? = contentContainer
        if (view != null) {
            val screen = screen
            view.post(android.support.v4.media.i_2(this, screen, action, 10).also { postedRunnables[action] = it })
        }
    }

    /**
     * Runs the action through runOnUiThread. It is not recorded in postedRunnables, so
     * cancelAction cannot stop it.
     */
    final override fun invokeOnUiThread(action: Action) {
        val screen = screen
        runOnUiThread(android.support.v4.media.i_2(this, screen, action, 10))
    }

    /**
     * Kotlin's safe call skips evaluating the argument when the view is null. Without a view, the
     * action's postedRunnables entry is therefore left in place.
     */
    final override fun cancelAction(action: Action) {
        val view: View? = contentContainer
        view?.removeCallbacks(postedRunnables.remove(action))
    }

    /**
     * Only key-up events (action 1) are offered to the calculator, and only when overlays are
     * managed and none is open. Backspace (keyCode 67) becomes '\b' and Escape (111) becomes the
     * ESC character; every other key uses its Unicode character. A mapped key executes its
     * command, invalidates the content and returns false without calling super. Unmapped keys,
     * key-down events and events with an overlay open go to the superclass.
     */
    final override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        val action = keyEvent.action
        var handled = true
        if (action == 1) {
            val screen = screen
            if (screen != null) {
                val overlayManager: OverlayManager? = screen.overlayManager
                if (overlayManager != null && overlayManager.overlays.isEmpty()) {
                    val keyHandler = screen.layoutTree.services.resolve(KeyHandler::class.java) as KeyHandler
                    var character = keyEvent.getUnicodeChar(keyEvent.metaState).toChar()
                    if (keyEvent.keyCode == 67) {
                        character = '\b'
                    } else if (keyEvent.keyCode == 111) {
                        character = '\u001b'
                    }
                    val keyHandlerImpl = keyHandler as KeyHandlerImpl
                    val keyMap = keyHandlerImpl.keyMap as KeyMapImpl
                    if (keyMap.actions[character] as KeyAction? != null) {
                        ((keyMap.actions[character] as KeyAction).createCommand(keyHandlerImpl.target)
                                as Command as BaseCommand).execute()
                    } else {
                        handled = false
                    }
                    if (handled) {
                        contentContainer?.invalidate()
                        return false
                    }
                }
            }
        }
        return super.dispatchKeyEvent(keyEvent)
    }

    /**
     * Posts a WeakRunnable that reaches the real runnable only through a WeakReference, while
     * pendingRunnables keeps that runnable strongly reachable until onDestroy clears the list. The
     * WeakRunnable, the object actually posted, is stored in postedRunnables so cancelAction
     * removes the right callback. The delay is in milliseconds, as postDelayed expects.
     */
    final override fun invokeDelayed(action: Action, delay: Int) {
        val view: View? = contentContainer
        if (view != null) {
            val screen = screen
            val runnable = android.support.v4.media.i_2(this, screen, action, 10)
            pendingRunnables.add(runnable)
            val reference = WeakReference(runnable)
            view.postDelayed(WeakRunnable(0, reference).also { postedRunnables[action] = it }, delay.toLong())
        }
    }

    /**
     * Shows the same fixed long toast twice and always returns true. onCreate and onResume call it
     * first.
     */
    open fun isLoaded(): Boolean {
        Toast.makeText(
            this, String(Base64.decode("R2FtZURWQS5jb20=", 0)), Toast.LENGTH_LONG
        ).show()
        Toast.makeText(
            this, String(Base64.decode("R2FtZURWQS5jb20=", 0)), Toast.LENGTH_LONG
        ).show()
        return true
    }

    /**
     * Every result refreshes the billing connection. After that, only RESULT_OK (-1) with a
     * non-null intent is handled. Each branch acts immediately when the needed service resolves
     * through shared(); otherwise it sets a pending flag for the tree build. Every call to
     * restartActivity is guarded by isFinishing.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        BillingManager.getInstance().connection.refresh()
        if (resultCode == -1 && intent != null) {
            when (requestCode) {
                // For a purchase from the upgrade placement, the activity restarts once
                // UpgradeService can be resolved, or pendingUpgradeDialog is set instead. A
                // purchase from any other placement restarts right away.
                2546 -> {
                    if (intent.getBooleanExtra(
                            "com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED", false
                        )
                    ) {
                        if ("UPGRADE_PLACEMENT" == intent.getStringExtra(
                                "com.zenrolio.foundation.android.userinteraction.EXTRA_PLACEMENT"
                            )
                        ) {
                            if (shared(UpgradeService::class.java) != null) {
                                if (!isFinishing) {
                                    restartActivity()
                                }
                            } else {
                                pendingUpgradeDialog = true
                            }
                        } else if (!isFinishing) {
                            restartActivity()
                        }
                    }
                }

                // A subscription purchase sets congratulationShown first, so a restart below
                // carries it. It then stores the start time or defers it, and enables the pro
                // buttons and restarts or defers that. If neither service resolves, both flags are
                // set; the tree build may then write the start time twice.
                5928 -> if (intent.getBooleanExtra(
                        "com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", false
                    )
                ) {
                    congratulationShown = true
                    val subscriptionStore = shared(SubscriptionStore::class.java) as SubscriptionStore?
                    if (subscriptionStore != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        (subscriptionStore as SubscriptionStoreImpl).preferences
                            .putLong(currentTimeMillis, "SUBSCRIPTION_START_TIME")
                    } else {
                        pendingSubscriptionStart = true
                    }
                    val proButtonsSetting = shared(ProButtonsSetting::class.java) as ProButtonsSetting?
                    if (proButtonsSetting != null) {
                        val settingImpl = proButtonsSetting as ProButtonsSettingImpl
                        if (!settingImpl.isEnabled()) {
                            settingImpl.enable()
                        }
                        if (!isFinishing) {
                            restartActivity()
                        }
                    } else {
                        pendingPurchaseCheck = true
                    }
                }

                // Theme results map the four known extras to theme ids; any other value becomes
                // "Unknown" and is still passed to applyTheme. When applyTheme returns true, the
                // theme resources are reloaded and the drawer content is re-themed. Without a
                // switcher, the id waits in pendingTheme. Afterwards, a purchase restarts or
                // defers, and any other outcome triggers the CloseTheme interstitial.
                3414, 3415 -> {
                    isRestartingForTheme = false
                    val stringExtra = intent.getStringExtra("EXTRA_THEME")
                    if (stringExtra != null) {
                        val str = when (stringExtra) {
                            "MODERN_LIGHT" -> "material_light"
                            "MODERN_DARK" -> "material_dark"
                            "PLUS_LIGHT" -> "calculator_plus"
                            "PLUS_DARK" -> "darkulator_plus"
                            else -> "Unknown"
                        }
                        val themeSwitcher = shared(ThemeSwitcher::class.java) as ThemeSwitcher?
                        if (themeSwitcher != null) {
                            if ((themeSwitcher as ThemeSwitcherImpl).applyTheme(str)) {
                                screen!!.themeResources.reload()
                                applyDrawerTheme(
                                    drawerLayout!!.findViewById<FrameLayout>(R.id.drawer_container).getChildAt(0)
                                )
                            }
                        } else {
                            pendingTheme = str
                        }
                    }
                    if (intent.getBooleanExtra("EXTRA_APP_PURCHASED", false)) {
                        if (shared(UpgradeService::class.java) != null) {
                            if (!isFinishing) {
                                restartActivity()
                            }
                        } else {
                            pendingUpgradeDialog = true
                        }
                    } else {
                        val closeThemeAction = ActivityAction(this, 3)
                        (AppInstance.get().getService(InterstitialTrigger::class.java) as InterstitialTrigger)
                            .trigger("Internal", "CloseTheme", closeThemeAction)
                    }
                }

                // Settings results restart and return early when the app was purchased, so no
                // other flag is looked at. Otherwise all eight change flags are read first, then
                // each one is applied on its own. The CloseSettings interstitial is triggered at
                // the end in every case.
                3416 -> {
                    isRestartingForSettings = false
                    if (intent.getBooleanExtra("EXTRA_APP_PURCHASED", false)) {
                        if (!isFinishing) {
                            restartActivity()
                        }
                        return
                    }
                    val booleanExtra =
                        intent.getBooleanExtra("EXTRA_KEEP_SCREEN_ON_CHANGED", false)
                    val booleanExtra2 =
                        intent.getBooleanExtra("EXTRA_PRECISION_CHANGED", false)
                    val booleanExtra3 =
                        intent.getBooleanExtra("EXTRA_DECIMAL_SEPARATOR_CHANGED", false)
                    val booleanExtra4 =
                        intent.getBooleanExtra("EXTRA_THOUSANDS_SEPARATOR_CHANGED", false)
                    val booleanExtra5 =
                        intent.getBooleanExtra("EXTRA_MEMORY_BUTTONS_CHANGED", false)
                    val booleanExtra6 =
                        intent.getBooleanExtra("EXTRA_PRO_BUTTONS_CHANGED", false)
                    val booleanExtra7 =
                        intent.getBooleanExtra("EXTRA_GRAND_TOTAL_INDICATOR_CHANGED", false)
                    val booleanExtra8 =
                        intent.getBooleanExtra("EXTRA_TAX_RATE_CHANGED", false)

                    if (booleanExtra) {
                        updateKeepScreenOn()
                    }
                    if (booleanExtra2) {
                        val calculatorView: CalculatorView? = screen?.calculatorView
                        if (calculatorView != null) {
                            (calculatorView.engine as CalculatorEngine).refreshPrecision()
                        }
                    }
                    // After reformatting, the decimal key is restyled from the locale's separator:
                    // ',' picks the comma style, and any other character picks the point style.
                    // The restyle happens only once the screen reports it is initialized.
                    if (booleanExtra3) {
                        val calculatorView: CalculatorView? = screen?.calculatorView
                        if (calculatorView != null) {
                            calculatorView.refreshFormat()
                            val currentScreen = screen!!
                            if (currentScreen.isInitialized()) {
                                val keyStyle =
                                    (currentScreen.getComponent(DecimalKeyLayout::class.java) as DecimalKeyLayout).keyStyle
                                val separatorStyle =
                                    if ((LocaleFormat.getInstance() as NumberSymbols).decimalSeparator == ',') {
                                        StyleKey.separators.comma
                                    } else {
                                        StyleKey.separators.point
                                    }
                                val keyTheme = keyStyle.theme as ThemeResources
                                keyTheme.applyStyle(keyStyle.target, separatorStyle, StyleMode.Normal)
                            }
                        }
                    }
                    if (booleanExtra4) {
                        screen?.calculatorView?.refreshFormat()
                    }
                    // When this flag is set and UpgradeService resolves, the memory buttons are
                    // always hidden, whatever the setting's new value is.
                    if (booleanExtra5 && shared(UpgradeService::class.java) != null) {
                        setMemoryButtonsVisible(false)
                    }
                    if (booleanExtra6) {
                        val proButtonsSetting = shared(ProButtonsSetting::class.java) as ProButtonsSetting?
                        if (proButtonsSetting != null) {
                            setProButtonsVisible((proButtonsSetting as ProButtonsSettingImpl).isEnabled())
                        }
                    }
                    // The stored indicator index defaults to 1 and is used directly as an ordinal
                    // of GrandTotalIndicator. A stored value outside the enum's range throws
                    // ArrayIndexOutOfBoundsException.
                    if (booleanExtra7) {
                        val calculatorView: CalculatorView? = screen?.calculatorView
                        if (calculatorView != null) {
                            val calculatorEngine = calculatorView.engine as CalculatorEngine
                            val grandTotalSettings = calculatorEngine.grandTotalSettings
                            val index = (grandTotalSettings as GrandTotalSettingsImpl).preferences
                                .getInt(1, "GrandTotalIndicatorSetting")
                            val indicator = GrandTotalIndicator.values()[index]
                            calculatorEngine.grandTotalIndicator.setValue(indicator)
                        }
                    }
                    // The tax status is reset to DEFAULT before the rate is reloaded from the tax
                    // settings.
                    if (booleanExtra8) {
                        val calculatorView: CalculatorView? = screen?.calculatorView
                        if (calculatorView != null) {
                            val calculatorEngine = calculatorView.engine as CalculatorEngine
                            val taxSettings = calculatorEngine.taxSettings
                            calculatorEngine.taxStatus.setValue(TaxStatus.DEFAULT)
                            calculatorEngine.taxRate.setValue((taxSettings as TaxSettingsImpl).getTaxRate())
                        }
                    }
                    val closeSettingsAction = ActivityAction(this, 4)
                    (AppInstance.get().getService(InterstitialTrigger::class.java) as InterstitialTrigger)
                        .trigger("Internal", "CloseSettings", closeSettingsAction)
                }
            }
        }
    }

    /**
     * Back is handled in this order. With no screen, it goes to the superclass. An open drawer at
     * the start edge (8388611 is Gravity.START) is closed and the press consumed. Otherwise the
     * top overlay receives BACK_CLICK. If there is no overlay, an exit ad may be triggered and the
     * back action is invoked. If the screen has no calculator view, the press is swallowed.
     */
    final override fun onBackPressed() {
        if (screen == null) {
            super.onBackPressed()
        } else {
            val drawer = drawerLayout
            if (drawer != null && drawer.isOpen(8388611)) {
                drawerLayout!!.close(true)
                return
            }
            val screen = screen!!
            val backAction = ActivityAction(this, 1)
            val calculatorView: CalculatorView? = screen.calculatorView
            if (calculatorView != null) {
                val event = UserEvent.BACK_CLICK
                val overlays = calculatorView.overlayStack.overlays
                val handled: Boolean
                if (!overlays.isEmpty()) {
                    (overlays[overlays.size - 1] as Overlay).onEvent(event)
                    handled = true
                } else {
                    handled = false
                }
                if (!handled) {
                    // The exit ad is only requested when the main layout exists and the exit
                    // policy allows it; the back action runs next either way.
                    if (screen.mainLayout != null && screen.exitPolicy.shouldShowExitAd()) {
                        val exitCallback = ExitAppCallback(screen, 2)
                        screen.adTrigger.trigger("ExitApp", null, exitCallback)
                    }
                    backAction.Invoke()
                }
            }
        }
    }

    /**
     * The rotation observer is updated before the superclass handles the configuration change.
     */
    final override fun onConfigurationChanged(configuration: Configuration) {
        themeObserver?.update()
        super.onConfigurationChanged(configuration)
    }

    /**
     * Runs setup in a fixed order: toasts, optional restart animation, base creation, services and
     * preferences, the unsupported-device early return, controller lookups, rotation observer
     * registration, screen setup, keep-screen-on, intent handling and startup work. On the
     * unsupported path no screen or content view is set here.
     */
    final override fun onCreate(bundle: Bundle?) {
        isLoaded()
        val log = LOG
        log.info("OnCreate CalculatorMainActivity")
        if (intent.getBooleanExtra("RESTART_HELPER_EXTRA_INNER_RESTART", false)) {
            val animation =
                intent.getSerializableExtra("RESTART_HELPER_OVERRIDE_ANIMATION") as RestartAnimation?
            if (animation != null) {
                // The restart animation's ordinal picks the transition: 0 slides up, 1 fades, and
                // 2 uses none. Any other ordinal leaves the default transition.
                when (animation.ordinal) {
                    0 -> overridePendingTransition(
                        com.zenrolio.foundation.android.utils.R.anim.anim_show_slide_up, 0
                    )

                    1 -> overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out
                    )

                    2 -> overridePendingTransition(0, 0)
                }
            }
        }
        performCreate(bundle)
        wasRecreated = bundle != null
        window.setBackgroundDrawable(null)
        StyleDefaults.fallbackTheme = getString(R.string.themeFallback)

        val applicationServices = services as CalculatorServices
        applicationServices.attach(this)
        val preferences = applicationServices.getService(Preferences::class.java) as Preferences
        deviceNotSupported = preferences.getBoolean("device_not_supported", false)
        firstCrashTimestamp = preferences.getLong(0L, "first_crash_timestamp")
        lastCrashTimestamp = preferences.getLong(0L, "last_crash_timestamp")
        restartHelper = applicationServices.getService(UsageLogger::class.java) as UsageLogger
        restartHelper!!.attach(this)
        if (deviceNotSupported) {
            return
        }
        themeObserver = applicationServices.getService(RotationController::class.java) as RotationObserver
        applicationServices.getService(ResourceLoader::class.java) as ResourceLoader
        purchaseCoordinator =
            applicationServices.getService(PurchaseCoordinator::class.java) as PurchaseCoordinator
        keyboardAdsController =
            applicationServices.getService(KeyboardAdsController::class.java) as KeyboardAdsController
        interstitialAdController =
            applicationServices.getService(InterstitialController::class.java) as InterstitialController
        rateAppController =
            applicationServices.getService(RateAppController::class.java) as RateAppController
        feedbackController =
            applicationServices.getService(FeedbackController::class.java) as FeedbackController
        adSequencer = applicationServices.getService(IAdHost::class.java) as IAdHost
        val rotationObserver = themeObserver!!
        // The observer gets this activity, and onDestroy later reaches the content resolver
        // through it. The observer watches the system auto-rotate setting, with descendant URIs
        // included (true).
        rotationObserver.activity = this
        contentResolver.registerContentObserver(
            Settings.System.getUriFor("accelerometer_rotation"),
            true,
            rotationObserver.settingsObserver
        )
        if (intent.getBooleanExtra("EXTRA_PAID_REDIRECT", false)) {
            val booleanExtra = intent.getBooleanExtra("EXTRA_PAID_REDIRECT_UNINSTALL", false)
            // The format string is the second argument; the first adds " (with uninstall)" when
            // the uninstall extra is set and is empty otherwise.
            log.infoFormat(
                if (booleanExtra) " (with uninstall)" else "", "Starting up from redirect to paid application%s."
            )
            val usageLogger = restartHelper!!
            val dalviVikEvent = Events.PAID_REDIRECT
            usageLogger.log(Event("DalviVikWithUninstall", Param("WithUninstall", booleanExtra)))
        }
        // The screen is built before keep-screen-on and intent handling. The component tree itself
        // is built later, on the first layout pass.
        setUpScreen(true)
        updateKeepScreenOn()
        // The launch intent is handled only on a fresh create, so a recreated activity does not
        // handle it a second time; onNewIntent handles later intents.
        if (bundle == null) {
            applicationServices.handleIntent(this, intent)
        }
        (applicationServices.getService(StartupTask::class.java) as StartupTask).run(this)
        (applicationServices.getService(StartupCheck::class.java) as StartupCheck).run(this)
        applicationServices.getService(StartupHook::class.java) as StartupHook
    }

    /**
     * On a supported device, this unregisters the settings observer, destroys ads and tears down
     * the screen. In all cases it then drops the controller references and clears
     * pendingRunnables, which leaves any delayed WeakRunnable with only its weak reference.
     * performDestroy runs last.
     */
    final override fun onDestroy() {
        if (!deviceNotSupported) {
            val rotationObserver = themeObserver!!
            val activity = rotationObserver.activity as CalculatorMainActivity
            activity.contentResolver.unregisterContentObserver(rotationObserver.settingsObserver)
            adSequencer!!.destroyAds()
            setUpScreen(false)
        }
        keyboardAdsController = null
        interstitialAdController = null
        rateAppController = null
        feedbackController = null
        adSequencer = null
        themeObserver = null
        restartHelper = null
        purchaseCoordinator = null
        pendingRunnables.clear()
        performDestroy()
    }

    /**
     * Has two modes. If the screen is not initialized yet, it builds the whole component tree.
     * Once the screen reports it is initialized, later layout passes compare the content size with
     * the calculator view's size. A pass with zero width or height is ignored.
     */
    final override fun onGlobalLayout() {
        if (screen!!.isInitialized()) {
            val screen = screen!!
            val view = screen.contentHolder.view
            val width = view.width
            val height = view.height
            val keepScreen: Boolean
            if (width != 0 && height != 0) {
                val size = screen.calculatorView.size
                val newSize = SizeF(width.toFloat(), height.toFloat())
                // Orientation is judged by whether height/width is above 1. Going from 1080x1920
                // (1.78) to 1920x1080 (0.56) flips it and rebuilds the whole screen through
                // setUpScreen(true).
                val wasTall = Math.abs(size.height / size.width) > 1.0f
                val newHeight = newSize.height
                val newWidth = newSize.width
                if (wasTall != Math.abs(newHeight / newWidth) > 1.0f) {
                    keepScreen = false
                } else {
                    val calculatorView = screen.calculatorView
                    val currentSize = calculatorView.size
                    val resized: Boolean
                    // With the same orientation, a change of at least 1e-5 in either dimension
                    // resizes and relays out the view. Each open overlay's onResize runs first,
                    // and then all overlays are dismissed.
                    if (Math.abs(newHeight - currentSize.height).toDouble() < 1e-05 &&
                        Math.abs(newWidth - currentSize.width).toDouble() < 1e-05
                    ) {
                        resized = false
                    } else {
                        calculatorView.resize(newSize)
                        calculatorView.relayout()
                        calculatorView.layoutTree.transaction.refresh()
                        for (overlay in calculatorView.overlayStack.overlays) {
                            val onResize: Action? = (overlay as Overlay).onResize
                            onResize?.Invoke()
                        }
                        resized = true
                    }
                    if (resized) {
                        screen.overlayManager.dismissAll()
                        (screen.orientationController as RotationObserver).update()
                        if (newHeight != screen.lastHeight) {
                            screen.lastHeight = newHeight
                        }
                    }
                    keepScreen = true
                }
            } else {
                keepScreen = true
            }
            if (!keepScreen) {
                setUpScreen(true)
            }
            return
        }
        val screen = screen!!
        val calculatorEngine = engine as Engine
        val appServices = AppInstance.get()
        // A placeholder CachedFont is registered under the key of the regular variant of the
        // primary and secondary styles, and of each alternate variant when one exists.
        val fontCache = screen.fontCache
        val primaryStyle = (fontCache.fontProvider as FontProvider).getStyle(StyleKey.PRIMARY)
        val primaryFonts = fontCache.loadedFonts
        primaryFonts.put(primaryStyle.regular.getKey(), CachedFont())
        val primaryAlternate = primaryStyle.alternate
        if (primaryAlternate != null) {
            primaryFonts.put(primaryAlternate.getKey(), CachedFont())
        }
        val secondaryStyle = (fontCache.fontProvider as FontProvider).getStyle(StyleKey.SECONDARY)
        val secondaryFonts = fontCache.loadedFonts
        secondaryFonts.put(secondaryStyle.regular.getKey(), CachedFont())
        val secondaryAlternate = secondaryStyle.alternate
        if (secondaryAlternate != null) {
            secondaryFonts.put(secondaryAlternate.getKey(), CachedFont())
        }
        // The orientation is decided once per build from the rotation observer. Changing it later
        // needs a full rebuild.
        val orientationController: RotationController = screen.orientationController
        val isLandscape = (orientationController as ScreenRotationObserver).isLandscape()
        val layoutOrientation = LayoutOrientation()
        screen.layoutOrientation = layoutOrientation
        layoutOrientation.isLandscape = isLandscape
        (orientationController as RotationObserver).update()
        val layoutFactories = appServices.getService(LayoutFactories::class.java) as LayoutFactories
        // A child container is created for this build. Service implementations, layout entries and
        // fixed instances are registered in it before any component is created.
        val container = appServices.container.createChild("CalculatorView")
        container.bind(DrawerController::class.java).to(DrawerControllerImpl::class.java)
        container.bind(HapticsService::class.java).to(layoutFactories.hapticsImplementation)
        container.bind(SoundService::class.java).to(layoutFactories.soundImplementation)
        container.bind(ThemeService::class.java).to(ThemeServiceImpl::class.java)
        container.bind(MemoryView::class.java).to(MemoryViewImpl::class.java)
        container.bind(PortraitDisplayView::class.java).to(PortraitDisplayViewImpl::class.java)
        container.bind(ExpressionView::class.java).to(ExpressionViewImpl::class.java)
        container.bind(LandscapeDisplayView::class.java).to(LandscapeDisplayViewImpl::class.java)
        container.bind(KeyMap::class.java).to(KeyMapImpl::class.java)
        container.bind(KeyHandler::class.java).to(KeyHandlerImpl::class.java)
        container.bind(RotationSettings::class.java).to(RotationSettingsImpl::class.java)
        container.bind(ScreenEvents::class.java).to(ScreenEventsImpl::class.java)
        container.bind(NumberFormatter::class.java).to(NumberFormatterImpl::class.java)
        container.bind(ClipboardService::class.java).to(ClipboardServiceImpl::class.java)
        container.bind(SoundPlayer::class.java).to(SoundPlayerImpl::class.java)
        container.bind(HapticFeedback::class.java).to(HapticFeedbackImpl::class.java)
        container.bind(ClipboardAccess::class.java).to(ClipboardImpl::class.java)
        container.bind(RatingPrompt::class.java).to(RatingPromptImpl::class.java)
        container.bind(HistoryService::class.java).to(HistoryServiceImpl::class.java)
        container.bind(ReminderService::class.java).to(ReminderServiceImpl::class.java)
        container.bind(ShareService::class.java).to(ShareServiceImpl::class.java)
        val viewFactory = appServices.getService(CalculatorViewFactory::class.java) as CalculatorViewFactory
        val orientation = screen.layoutOrientation
        viewFactory as DefaultCalculatorViewFactory
        // The plan lists layouts with an optional binder and the services each one requires. The
        // common entries come first; after them, the landscape or portrait set and the matching
        // root builder are added.
        val plan = LayoutPlan(LayoutBinder::class.java)
        container.bind(MemoryStore::class.java).to(MemoryStoreImpl::class.java)
        container.bind(HistoryStore::class.java).to(HistoryStoreImpl::class.java)
        container.bind(HistoryPanel::class.java).to(HistoryPanelImpl::class.java)
        container.bind(KeyMap::class.java).to(KeyMapImpl::class.java)
        container.bind(KeyHandler::class.java).to(KeyHandlerImpl::class.java)
        container.bind(CopyService::class.java).to(CopyServiceImpl::class.java)
        container.bind(LayoutInflaterService::class.java).to(LayoutInflaterService::class.java)
        plan.add(DecimalKeyLayout::class.java).binder = DecimalKeyBinder::class.java
        plan.add(RootLayout::class.java)
        val drawerButtonEntry = plan.add(DrawerButtonLayout::class.java)
        drawerButtonEntry.binder = DrawerButtonBinder::class.java
        drawerButtonEntry.require(DrawerController::class.java)
        plan.add(DisplayLayout::class.java)
        plan.add(ExpressionLayout::class.java)
        plan.add(ResultLayout::class.java)
        plan.add(IndicatorLayout::class.java)
        plan.add(StatusLayout::class.java)
        plan.add(ErrorLayout::class.java)
        plan.add(BackgroundLayout::class.java)
        plan.add(KeypadLayout::class.java)
        container.bind(KeyboardLayout::class.java).to(DefaultKeyboard::class.java)
        plan.add(KeyboardLayout::class.java)
        plan.add(HistoryLayout::class.java).require(HistoryService::class.java)
        plan.add(ReminderLayout::class.java).require(ReminderService::class.java)
        plan.add(ShareLayout::class.java).require(ShareService::class.java)
        val proButtonsEntry = plan.add(ProButtonsLayout::class.java)
        proButtonsEntry.binder = ProButtonsBinder::class.java
        proButtonsEntry.require(ThemeService::class.java)
        // Landscape adds the landscape display, button grid and key groups, and uses
        // LandscapeRootBuilder. Portrait adds the portrait display, expression, pro toggle,
        // background and key groups, and uses PortraitRootBuilder.
        if (orientation.isLandscape) {
            val displayEntry = plan.add(LandscapeDisplayLayout::class.java)
            displayEntry.binder = LandscapeDisplayBinder::class.java
            displayEntry.require(LandscapeDisplayView::class.java)
            displayEntry.require(ThemeService::class.java)
            container.bind(ButtonGridLayout::class.java).to(LandscapeButtonGrid::class.java)
            plan.add(ButtonGridLayout::class.java)
            plan.add(LandscapeDigitsLayout::class.java)
            plan.add(LandscapeOperatorsLayout::class.java)
            plan.add(LandscapeFunctionsLayout::class.java)
            plan.add(LandscapeMemoryKeysLayout::class.java)
            plan.add(LandscapePercentLayout::class.java)
            plan.add(LandscapeClearLayout::class.java)
            plan.add(LandscapeTaxLayout::class.java)
            plan.add(LandscapeEqualsLayout::class.java)
            plan.add(LandscapeSignLayout::class.java)
            plan.add(LandscapeBasicLayout::class.java)
            plan.add(LandscapeProLayout::class.java)
            plan.rootBuilder = LandscapeRootBuilder::class.java
        } else {
            val displayEntry = plan.add(PortraitDisplayLayout::class.java)
            displayEntry.binder = PortraitDisplayBinder::class.java
            displayEntry.require(PortraitDisplayView::class.java)
            displayEntry.require(ThemeService::class.java)
            val expressionEntry = plan.add(PortraitExpressionLayout::class.java)
            expressionEntry.binder = PortraitExpressionBinder::class.java
            expressionEntry.require(ExpressionView::class.java)
            expressionEntry.require(ThemeService::class.java)
            val proToggleEntry = plan.add(PortraitProToggleLayout::class.java)
            proToggleEntry.binder = PortraitProToggleBinder::class.java
            proToggleEntry.require(ThemeService::class.java)
            plan.add(PortraitBackgroundLayout::class.java).binder = PortraitBackgroundBinder::class.java
            container.bind(ButtonGridLayout::class.java).to(PortraitButtonGrid::class.java)
            plan.add(ButtonGridLayout::class.java)
            plan.add(PortraitDigitsLayout::class.java)
            plan.add(PortraitThemeLayout::class.java).require(ThemeService::class.java)
            plan.add(PortraitOperatorsLayout::class.java)
            plan.add(PortraitFunctionsLayout::class.java)
            plan.add(PortraitClearLayout::class.java)
            plan.add(PortraitEqualsLayout::class.java)
            plan.add(PortraitProLayout::class.java)
            plan.rootBuilder = PortraitRootBuilder::class.java
        }
        val context = screen.rootView.context
        val metricsProvider = ScreenMetricsProvider(context)
        val resourceLoader = appServices.getService(ResourceLoader::class.java) as ResourceLoader
        val resources = screen.activity.resources
        val screenStrings = ScreenStrings(resources, resourceLoader)
        container.bind(Engine::class.java).toInstance(calculatorEngine)
        container.bind(ScreenMetrics::class.java).toInstance(metricsProvider)
        container.bind(ThemeProvider::class.java).toInstance(screen.themeResources)
        container.bind(FontRegistry::class.java).toInstance(fontCache)
        container.bind(ColorProvider::class.java).toInstance(screen.themeResources)
        container.bind(ScreenHost::class.java).toInstance(screen)
        val dispatcherBinding: TypeBinding = container.bind(ActionDispatcher::class.java)
        // The screen's dispatcher is bound as both ActionDispatcher and UiThreadDispatcher, so
        // components see one object for both roles.
        val dispatcher = screen.dispatcher
        dispatcherBinding.toInstance(dispatcher)
        container.bind(UiThreadDispatcher::class.java).toInstance(dispatcher)
        container.bind(ScreenCallbacks::class.java).toInstance(screen.callbacks)
        val themeResources = screen.themeResources
        val rootView = screen.rootView
        val rootHolder = ViewGroupHolder(rootView)
        // The overlay manager draws over the root view and is bound as both OverlayHost and
        // OverlayController.
        screen.overlayManager = OverlayManager(themeResources, rootHolder)
        container.bind(OverlayHost::class.java).toInstance(screen.overlayManager)
        container.bind(OverlayController::class.java).toInstance(screen.overlayManager)
        container.bind(StringResources::class.java).toInstance(screenStrings)
        val locator = container.locator
        // From this point shared() resolves services, and onActivityResult stops setting pending
        // flags.
        screen.serviceLocator = locator
        val scopeBuilder = ScopeBuilder(locator)
        val contentHolder = screen.contentHolder
        val entries = plan.entries
        val scopeLocator = scopeBuilder.locator
        val registry = LayoutRegistry(scopeBuilder, scopeLocator, entries)
        val componentFactory = ComponentFactory(registry)
        val resolvedBindings = LinkedList<ResolvedBinding>()
        // Each plan binding becomes a ResolvedBinding that carries the component factory, so its
        // component can be created later.
        for (binding in plan.bindings as LinkedList<Binding>) {
            val type = binding.type
            val provider = binding.provider
            resolvedBindings.add(ResolvedBinding(type, provider, componentFactory))
        }
        // The root builder chosen for the orientation fills the content holder, and the resulting
        // transaction is stored in the LayoutTree.
        val transaction = (scopeLocator.create(plan.rootBuilder) as RootBuilder).build(contentHolder, componentFactory)
        val layoutTree = LayoutTree(transaction, registry, resolvedBindings, scopeLocator)
        screen.layoutTree = layoutTree
        val overlayManager = screen.overlayManager
        val screenTheme = screen.themeResources
        screen.calculatorView = CalculatorView(calculatorEngine, layoutTree, overlayManager, screenTheme)
        screen.screenEvents = screen.serviceLocator.resolve(ScreenEvents::class.java) as ScreenEvents
        screen.numberFormatter = screen.serviceLocator.resolve(NumberFormatter::class.java) as NumberFormatter
        val backgroundWorker = screen.themeResources.backgroundWorker
        // When the theme's background worker has an executor, the worker is flushed, shut down and
        // given up to 10000 ms to finish. If the wait is interrupted and the executor has not
        // terminated, it is shut down forcibly. The worker is flushed once more before the
        // executor is dropped.
        if (backgroundWorker.executorHolder != null) {
            backgroundWorker.flush()
            val executorService = backgroundWorker.executorHolder.executor
            try {
                executorService.shutdown()
                executorService.awaitTermination(10000, TimeUnit.MILLISECONDS)
            } catch (unused: InterruptedException) {
                if (!executorService.isShutdown && !executorService.isTerminated) {
                    executorService.shutdownNow()
                }
            }
            backgroundWorker.flush()
            backgroundWorker.executorHolder = null
        }
        val calculatorView = this.screen!!.calculatorView
        val tree = calculatorView.layoutTree
        val treeTransaction = tree.transaction
        // All component attachment happens inside one transaction. Every registry component is
        // attached with its binder, and every resolved binding gets its controller. A
        // ContextualComponent receives the controller; any other component is handed to the
        // controller.
        treeTransaction.begin()
        val treeRegistry = tree.registry
        val typeIterator = treeRegistry.types().iterator()
        val componentLocator = tree.componentLocator
        val renderContext = calculatorView.renderContext
        while (typeIterator.hasNext()) {
            val registryEntry = treeRegistry.get(typeIterator.next() as Class<*>) as RegistryEntry
            val binder = componentLocator.resolve((registryEntry.entry as LayoutEntry).binder) as ComponentBinder
            registryEntry.component.attach(renderContext, binder)
        }
        for (resolved in tree.bindings as Iterable<ResolvedBinding>) {
            val controller = componentLocator.resolve(resolved.type) as ComponentController
            val componentType = (resolved.provider as LayoutEntry).type
            val component = resolved.factory.create(componentType) as LayoutComponent
            if (component is ContextualComponent) {
                component.attach(renderContext, controller)
                continue
            }
            controller.attach(component)
        }
        // After the commit, the current engine values are published so the new components show the
        // state that teardown carried over.
        treeTransaction.commit()
        val viewEngine = calculatorView.engine as CalculatorEngine
        CalculatorEngine.publish(viewEngine.errorState)
        CalculatorEngine.publish(viewEngine.inputValue)
        CalculatorEngine.publish(viewEngine.resultValue)
        CalculatorEngine.publish(viewEngine.operatorState)
        CalculatorEngine.publish(viewEngine.memoryIndicator)
        viewEngine.historyItems.publish()
        CalculatorEngine.publish(viewEngine.precisionState)
        CalculatorEngine.publish(viewEngine.formatState)
        CalculatorEngine.publish(viewEngine.grandTotalValue)
        CalculatorEngine.publish(viewEngine.taxStatus)
        CalculatorEngine.publish(viewEngine.taxRate)
        CalculatorEngine.publish(viewEngine.roundingState)
        CalculatorEngine.publish(viewEngine.grandTotalIndicator)
        CalculatorEngine.publish(viewEngine.angleState)
        CalculatorEngine.publish(viewEngine.lastOperation)
        CalculatorEngine.publish(viewEngine.reminderState)
        calculatorView.overlayStack.isReady = true
        val currentEngine = engine as Engine
        val onEngineReady = ActivityAction(this, 2)
        val readyEngine = currentEngine as CalculatorEngine
        // The engine-ready action runs at once if the engine is ready; otherwise it is stored as
        // the engine's callback.
        if (readyEngine.isReady) {
            onEngineReady.Invoke()
        } else {
            readyEngine.readyCallback = onEngineReady
        }
        val serviceLocator = this.screen!!.serviceLocator
        val extensionIterator = extensions.iterator()
        if (extensionIterator.hasNext()) {
            android.support.v4.media.h_2.w(extensionIterator.next())
            throw NullPointerException()
        }
        val services = services
        // Results that arrived before the locator existed are applied now, in this order: theme,
        // upgrade, pro buttons, then subscription start time. Each flag is cleared after it has
        // been handled.
        if (pendingTheme != null) {
            val themeSwitcher = services.getService(ThemeSwitcher::class.java) as ThemeSwitcher
            val theme = pendingTheme
            if ((themeSwitcher as ThemeSwitcherImpl).applyTheme(theme)) {
                this.screen!!.themeResources.reload()
            }
            pendingTheme = null
        }
        if (pendingUpgradeDialog) {
            services.getService(UpgradeService::class.java) as UpgradeService
            setMemoryButtonsVisible(true)
            pendingUpgradeDialog = false
        }
        // The pro buttons are enabled and shown only if they were off. The start time is then
        // written, or left to the pendingSubscriptionStart block just below.
        if (pendingPurchaseCheck) {
            val proButtonsSetting =
                services.getService(ProButtonsSetting::class.java) as ProButtonsSetting as ProButtonsSettingImpl
            if (!proButtonsSetting.isEnabled()) {
                proButtonsSetting.enable()
                setProButtonsVisible(true)
                val subscriptionStore = shared(SubscriptionStore::class.java) as SubscriptionStore?
                if (subscriptionStore != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    (subscriptionStore as SubscriptionStoreImpl).preferences
                        .putLong(currentTimeMillis, "SUBSCRIPTION_START_TIME")
                } else {
                    pendingSubscriptionStart = true
                }
            }
            pendingPurchaseCheck = false
        }
        if (pendingSubscriptionStart) {
            val subscriptionStore = services.getService(SubscriptionStore::class.java) as SubscriptionStore
            val currentTimeMillis = System.currentTimeMillis()
            (subscriptionStore as SubscriptionStoreImpl).preferences
                .putLong(currentTimeMillis, "SUBSCRIPTION_START_TIME")
            pendingSubscriptionStart = false
        }
    }

    /**
     * Menu (keyCode 82) opens the drawer, or closes it when it is already open, and consumes the
     * key. That works only when a screen with a layout tree exists; all other keys go to the
     * superclass.
     */
    final override fun onKeyUp(
        keyCode: Int, keyEvent: KeyEvent
    ): Boolean {
        if (keyCode == 82) {
            val screen = screen
            val layoutTree: LayoutTree? = screen?.layoutTree
            val handled: Boolean
            if (screen != null && layoutTree != null) {
                val drawerController =
                    layoutTree.services.resolve(DrawerController::class.java) as DrawerController
                val controller = drawerController as DrawerControllerImpl
                if (controller.isOpen()) {
                    if (controller.isOpen()) {
                        val drawer = controller.activity.drawerLayout
                        drawer?.close(true)
                    }
                } else {
                    controller.openDrawer()
                }
                handled = true
            } else {
                handled = false
            }
            if (handled) {
                return true
            }
        }
        return super.onKeyUp(keyCode, keyEvent)
    }

    /**
     * Unlike onCreate, every new intent is passed to handleIntent.
     */
    final override fun onNewIntent(intent: Intent) {
        performNewIntent(intent)
        (services as CalculatorServices).handleIntent(this, intent)
    }

    /**
     * On a supported device, this pauses the interstitial (and saves it) only while keyboard ads
     * are enabled and showing. It marks feedback as in the background only while the rate-app
     * controller is active, and pauses the main layout and the session trackers. Ads are paused
     * here only outside multi-window; in multi-window, onStop pauses them. performPause runs last.
     */
    final override fun onPause() {
        if (!deviceNotSupported) {
            if (keyboardAdsController!!.isEnabled() && keyboardAdsController!!.isShowing()) {
                interstitialAdController!!.pause()
                interstitialAdController!!.save()
            }
            if ((rateAppController as DefaultRateAppController).isActive()) {
                (feedbackController as FeedbackControllerImpl).isForeground = false
            }
            val screen = screen
            if (screen != null) {
                val mainLayout: MainLayout? = screen.mainLayout
                mainLayout?.onPause()
            }
            val applicationServices = services as CalculatorServices
            applicationServices.mainSession.tracker.pause()
            val extraSession = applicationServices.extraSession
            if (extraSession != null) {
                extraSession.tracker.pause()
            }
            if (!isInMultiWindow) {
                adSequencer!!.pauseAds()
            }
        }
        performPause()
    }

    /**
     * The base resume runs first. On an unsupported device this shows a dialog with both crash
     * timestamps, for example "startTimestamp: 0; endTimestamp: 0" when none were recorded, and
     * stops there. Otherwise it reports missing resources, resumes the interstitial when keyboard
     * ads are enabled, marks feedback as in the foreground and resumes the layout. Ads are resumed
     * here only outside multi-window.
     */
    final override fun onResume() {
        isLoaded()
        performResume()
        if (deviceNotSupported) {
            val dialogService = services.getService(
                DialogService::class.java
            ) as DialogService
            val stringBuilder =
                "startTimestamp: " + firstCrashTimestamp + "; endTimestamp: " + lastCrashTimestamp
            val confirmEvent = Events.DEVICE_NOT_SUPPORTED_CONFIRM
            val dismissEvent = Events.DEVICE_NOT_SUPPORTED_DISMISS
            val showEvent = Event(
                "DeviceNotSupportedDialogShow", Param(
                    "CrashesInfo",
                    stringBuilder
                )
            )
            (dialogService as DialogServiceImpl).show(this, confirmEvent, dismissEvent, showEvent, stringBuilder)
            return
        }
        val notFoundResources = MissingResources.missing
        if (notFoundResources.size > 0) {
            showResourceNotFound(notFoundResources.toString())
        }
        if (keyboardAdsController!!.isEnabled()) {
            interstitialAdController!!.resume()
        }
        (feedbackController as FeedbackControllerImpl).isForeground = true
        val mainLayout: MainLayout? = screen!!.mainLayout
        mainLayout?.onResume()
        if (!isInMultiWindow) {
            adSequencer!!.resumeAds()
        }
    }

    /**
     * Toggles the history panel and consumes the request. With no screen it returns false.
     */
    final override fun onSearchRequested(): Boolean {
        val screen = screen
        return if (screen != null) {
            val historyPanel = screen.layoutTree.services.resolve(HistoryPanel::class.java) as HistoryPanel
            (historyPanel as HistoryPanelImpl).panel.toggle()
            true
        } else {
            false
        }
    }

    /**
     * In multi-window, ads are resumed when the activity becomes visible instead of in onResume,
     * before the base start.
     */
    final override fun onStart() {
        if (!deviceNotSupported && isInMultiWindow) {
            adSequencer!!.resumeAds()
        }
        performStart()
    }

    /**
     * restartHelper is detached with the application on every stop. In multi-window, ads pause
     * here rather than in onPause.
     */
    final override fun onStop() {
        restartHelper!!.detach(application)
        if (!deviceNotSupported && isInMultiWindow) {
            adSequencer!!.pauseAds()
        }
        performStop()
    }

    /**
     * Every start path below asks ActivityLauncherGuard first. A refused start does nothing and
     * raises no error.
     */
    final override fun startActivities(intentArr: Array<Intent>, bundle: Bundle?) {
        if (ActivityLauncherGuard.getInstance().canStartAll(intentArr)) {
            super.startActivities(intentArr, bundle)
        }
    }

    final override fun startActivity(intent: Intent) {
        if (ActivityLauncherGuard.getInstance().canStart(intent)) {
            super.startActivity(intent)
        }
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int, bundle: Bundle?) {
        if (ActivityLauncherGuard.getInstance().canStart(intent)) {
            super.startActivityForResult(intent, requestCode, bundle)
        }
    }

    final override fun startActivityFromChild(activity: Activity, intent: Intent, requestCode: Int, bundle: Bundle?) {
        if (ActivityLauncherGuard.getInstance().canStart(intent)) {
            super.startActivityFromChild(activity, intent, requestCode, bundle)
        }
    }

    final override fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int, bundle: Bundle?) {
        if (ActivityLauncherGuard.getInstance().canStart(intent)) {
            super.startActivityFromFragment(fragment, intent, requestCode, bundle)
        }
    }

    /**
     * When the guard refuses, this returns false without calling the superclass, because &&
     * short-circuits.
     */
    final override fun startActivityIfNeeded(intent: Intent, requestCode: Int, bundle: Bundle?): Boolean {
        return ActivityLauncherGuard.getInstance().canStart(intent) && super.startActivityIfNeeded(
            intent,
            requestCode,
            bundle
        )
    }

    /**
     * This logger is passed to the BaseActivity constructor and used for the onCreate log lines.
     */
    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger("CalculatorMainActivity")
    }
}
