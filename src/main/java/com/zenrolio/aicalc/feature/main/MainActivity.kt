/*
 * Hosts the app's screen stack in a single activity. Dependencies are injected as soon as a
 * context exists. onCreate then wires view-model flows, window insets, theme switching and a
 * simple-stack backstack that starts at the tabs screen and renders into nav_host. Deeplinks from
 * the launching intent and from later intents go to MainViewModel. Back presses pop the backstack
 * and finish once nothing can be popped. The state-change listener and back callback added in
 * onCreate are removed again in onDestroy.
 */
package com.zenrolio.aicalc.feature.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ads.AdsHolder
import ads.AdsManager
import ads.FeatureHost
import ads.InterstitialDelegate
import ads.InterstitialProvider
import base.BaseActivity
import calculator.CalculatorMode
import calculator.ThemeConfig
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.aicalc.feature.main.databinding.ActivityMainBinding
import com.zenrolio.aicalc.feature.main.tabs.TabsScreenKey
import com.zenrolio.calculator.freedecimal.R
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.navigator.Navigator
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import fragments.FragmentNavigator
import inapp.InAppController
import interstitial.InterstitialCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import locale.LocaleManager
import navigation.ScreenContainer
import navigation.ScreenSetup
import presentation.ActivityStateHandler
import presentation.MainViewModel
import presentation.StateChanger
import theme.ThemeAware
import utils.applyJdkDeserializationFix
import utils.isDebug
import java.util.Locale
import javax.inject.Inject

class MainActivity : BaseActivity(R.layout.activity_main), ScreenContainer, InterstitialProvider, ThemeAware,
    FeatureHost, GeneratedComponentManager<Any> {

    /** The activity's component, from the application's, for the views that take their dependencies from it. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Delegates to the lazily built manager, so the component is created on first request, not at
     * construction.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override lateinit var fragmentNavigator: FragmentNavigator
    lateinit var backstack: Backstack

    @Inject
    lateinit var inAppController: InAppController

    @Inject
    lateinit var calculatorMode: CalculatorMode

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    override lateinit var interstitialDelegate: InterstitialDelegate

    init {
        // Runs before onCreate's body, which is why injected fields such as calculatorMode and
        // inAppController can be used there.
        addOnContextAvailableListener { MainActivity_MembersInjector.injectMembers(this) }
    }

    private val binding by viewBinding(
        ActivityMainBinding::bind, { activity: Activity ->
            val rootViewId = -1
            // Without an explicit root id the first child of the content view is bound
            if (rootViewId == -1) {
                ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
            } else {
                ActivityCompat.requireViewById<View>(activity, rootViewId)
            }
        }
    )
    private val viewModel by viewModels<MainViewModel>()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // goBack returns false when there is nothing left to pop, and only then does the
            // activity close.
            if (!backstack.goBack()) {
                finish()
            }
        }
    }

    private val stateChanger = StateChanger(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        intent.applyJdkDeserializationFix()
        // If the base onCreate throws, the stack trace is printed, the activity finishes and the
        // process is killed. The return keeps the rest of setup from running on a half-created
        // activity.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
            Process.killProcess(Process.myPid())
            return
        }

        if (isDebug) {
            calculatorMode.setMode(ThemeConfig.ThemeMode.NEW)
        }

        // Each non-null mode id rebuilds the activity. Because of flowWithLifecycle, the flow is
        // only collected while the activity is at least started.
        viewModel.modeId.onEach { modeId ->
            if (modeId != null) {
                recreate()
            }
        }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)

        viewModel.notification.onEach { text ->
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)

        enableEdgeToEdge(
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomInset) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // res is how far the keyboard reaches above the navigation bar, floored at 0. With a
            // 48 px bar and a 300 px keyboard, res is 252 and the padding is 252. With the
            // keyboard hidden, or only 30 px tall, res is 0 and the padding falls back to 48.
            var res = 0
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                res = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - inset
                if (res < 0) res = 0
            }
            view.updatePadding(bottom = res + if (res == 0) inset else 0)
            insets
        }

        // Keeps bottomInset's bottom margin equal to the bottom ad container's layout height,
        // re-applied on every layout of that container.
        binding.adsContainerBottom.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            binding.bottomInset.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = (v.layoutParams as ViewGroup.MarginLayoutParams).height
            }
        }

        inAppController.isActive.onEach { isActive ->
            if (!isActive) setTheme(R.style.Theme_AICalc_Refresh_AfterSubs) else {
                setTheme(R.style.Theme_AICalc_Refresh)
            }
        }.flowWithLifecycle(lifecycle).launchIn(lifecycleScope)

        fragmentNavigator = FragmentNavigator(supportFragmentManager, R.id.nav_host)

        // The initial history holds only TabsScreenKey, and ScreenSetup applies each state change
        // into the nav_host container.
        val installer = Navigator.configure()
        installer.setStateChanger(ScreenSetup(this))
        val container = ActivityCompat.requireViewById<ViewGroup>(this, R.id.nav_host)
        backstack = installer.install(
            this,
            container,
            History.of(TabsScreenKey)
        )

        // Paired with the removal in onDestroy, so the listener's lifetime matches the activity's.
        backstack.addStateChangeCompletionListener(stateChanger)

        // The extra may be absent, so a null deeplink can be passed along with the lifecycle.
        viewModel.handleIntent(
            lifecycle,
            intent.extras?.let {
                BundleCompat.getParcelable(
                    it,
                    "com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK",
                    Deeplink::class.java
                )
            }
        )

        LocaleManager.getInstance().setLastRemindTime(Locale.getDefault())

        (adsProvider as? AdsHolder)?.setActivity(ActivityStateHandler(this))

        // Attaches a callback built on this activity to the injected interstitial delegate.
        interstitialDelegate.attach(InterstitialCallback(this))

        // Bound to this activity as lifecycle owner. It is still removed explicitly in onDestroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
        backstack.removeStateChangeCompletionListener(stateChanger)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val deeplink = intent.extras?.let {
            BundleCompat.getParcelable(
                it,
                "com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK",
                Deeplink::class.java
            )
        }
        // Unlike onCreate, only a present deeplink is forwarded here, and through openDeeplink
        // rather than handleIntent.
        if (deeplink != null) viewModel.openDeeplink(deeplink)
    }
}
