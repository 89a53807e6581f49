/*
 * Sets up the main screen's view. It collects view-model commands and routes while the view
 * lifecycle is at least started, adds the tabs fragment to the nav host once, and hands any launch
 * deeplink to the view model. It then starts a startup flow in the view-model scope and stores the
 * default locale in a shared cache. On compact layouts it also insets the enclosing banner-aware
 * container by the bottom navigation icon size.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zenrolio.aicalc.commons.navigation.Deeplink
import com.zenrolio.aicalc.design.widget.bottomnavigation.NavigationRail
import com.zenrolio.aicalc.feature.main.databinding.FragmentAicalcBinding
import com.zenrolio.aicalc.feature.main.tabs.TabsScreenKey
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.util.Locale

internal class MainFragment :
    BaseFragment(0) {

    private val binding by FragmentViewBindingDelegate(
        ReflectionViewBinder(FragmentAicalcBinding::class.java)::bind,
    )

    private val viewModel by viewModels<StartupViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.commands
            .onEach(::onHandleCommand)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.routes
            .onEach(::onRoute)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val fm = childFragmentManager
        // After recreation the child manager may already hold the restored fragment, and this
        // check keeps a second tabs fragment from being added.
        if (fm.findFragmentById(R.id.nav_host) == null) {
            fm.commit {
                add(
                    R.id.nav_host,
                    TabsScreenKey.createFragment(),
                    TabsScreenKey::class.java.name,
                )
            }
        }

        val lifecycle = viewLifecycleOwner.lifecycle

        val deeplink = requireActivity().intent.extras?.let {
            BundleCompat.getParcelable(
                it,
                "com.zenrolio.aicalc.commons.deeplink.EXTRA_DEEPLINK",
                Deeplink::class.java,
            )
        }

        viewModel.analytics.post(Events.acLaunched)

        // The deeplink is stored before the startup flow below is launched, and that flow calls
        // consumeDeeplink.
        deeplink?.let { viewModel.deeplink = it }

        // The inner flow emits nothing, so combine never produces a value. Collecting it only runs
        // consumeDeeplink on Dispatchers.Default and waits on the trigger. Failures go to
        // handleFailure, and onStartupFlowCompleted runs whenever the flow ends. It lives in
        // viewModelScope, so it is not tied to this view.
        flow<Unit> { viewModel.consumeDeeplink() }
            .combine(StartupFlows.trigger) { value, _ -> value }
            .flowOn(Dispatchers.Default)
            .catch { viewModel.handleFailure(it) }
            .onCompletion { viewModel.onStartupFlowCompleted() }
            .launchIn(viewModel.viewModelScope)

        lifecycle.doOnLifecycleEvents(onStart = { viewModel.observeLifecycle(lifecycle) })

        val localeCache = LocaleCache.getInstance()
        val locale = Locale.getDefault()
        localeCache.locale = locale
        localeCache.localeData = LocaleCache.resolve(locale)

        // Otherwise no inset or observer is applied. A view without a ViewGroup parent returns
        // here, after all earlier setup has already run.
        if (resources.getBoolean(R.bool.layout_is_compact)) {
            val parent = view.parent as? ViewGroup ?: return
            val bottomNavigationSize = NavigationRail.getBottomNavIconSize(requireContext())
            // The search starts at the parent itself and walks up the view hierarchy
            val bannerAwareFragmentContainerView = generateSequence<View>(parent) { it.parent as? View }
                .firstNotNullOfOrNull { it as? BannerAwareFragmentContainerView }
            // If no ancestor matches, no inset is set, but the observer below is still attached.
            bannerAwareFragmentContainerView?.setBannerStartInset(bottomNavigationSize)
            viewLifecycleOwner.lifecycle.attachObserver(BottomNavigationInsetCalculator(parent))
        }
    }

    companion object
}
