/*
 * Hosts the main tabs in one of two layouts: one with a navigation rail, the other with bottom
 * navigation. The binding detects the layout by looking for the rail. Attaching wraps the context
 * and runs injection once; onAttach(Context) also creates the child navigator that renderUiState
 * uses. Window insets set navigationPadding, and together with bannerPadding it sets bottom
 * padding through updatePadding. The view model's selected-tab flow drives rendering, and its
 * routes open the settings menu.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.color.MaterialColors
import com.zenrolio.aicalc.feature.main.tabs.UiState
import androidx.viewbinding.ViewBinding
import com.zenrolio.aicalc.design.widget.bottomnavigation.NavigationRail
import com.zenrolio.aicalc.feature.main.databinding.FragmentTabsBinding
import com.zenrolio.aicalc.feature.main.databinding.FragmentTabsPortraitBinding
import com.zenrolio.calculator.freedecimal.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.TabType

class TabsFragment : BaseFragment(R.layout.fragment_tabs), GeneratedComponentManager<Any> {
	/**
	 * Created once by ensureContext and returned by getContext in place of the raw context.
	 */
	var contextProvider: ContextWrapper? = null
	var contextValid = false

	@Volatile
	var componentManager: FragmentComponentManager? = null
	val componentLock = Any()
	var injected = false
	/**
	 * Assigned in onAttach(Context); renderUiState needs it set first.
	 */
	lateinit var childNavigator: TabNavigator

	override val viewModel: TabViewModel by viewModels()
	/**
	 * Built from the view, so it can only be read after the view exists. The two accessors below
	 * cast it to one layout each, and the other cast yields null.
	 */
	val binding: ViewBinding by viewBinding { fragment: TabsFragment ->
		// The rail layout is the one that has a navigation rail.
		val root = fragment.requireView()
		if (root.findViewById<View>(R.id.navigation_rail) != null) FragmentTabsBinding.bind(root)
		else FragmentTabsPortraitBinding.bind(root)
	}
	/**
	 * Observable setters rerun updatePadding on every assignment, even when the value is
	 * unchanged.
	 */
	var bannerPadding: Int by Delegates.observable(0) { _, _, _ -> updatePadding() }
	var navigationPadding: Int by Delegates.observable(0) { _, _, _ -> updatePadding() }

	private val portraitBinding: FragmentTabsPortraitBinding?
		get() = binding as? FragmentTabsPortraitBinding

	/**
	 * Double-checked locking: the unlocked check skips synchronization once the manager exists,
	 * and the locked check stops two threads from both creating one.
	 */
	override fun generatedComponent(): Any {
		if (componentManager == null) {
			synchronized(componentLock) {
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	override fun getContext(): Context? {
		// Before attachment this returns null; afterwards it always returns the wrapper.
		if (super.getContext() == null && !contextValid) {
			return null
		}
		ensureContext()
		return contextProvider
	}

	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = AppViewModelFactory(this)

	override fun handleEvent(event: ViewEvent) {
	}

	val contentContainer: FragmentContainerView
		get() {
			val tabsBinding = tabsBinding
			if (tabsBinding != null) {
				return tabsBinding.contentContainer
			}
			// The binding is always one of the two layouts, so when the rail cast yields null the
			// portrait cast succeeds.
			return portraitBinding!!.contentContainer
		}

	val navigationView: ItemListLayout
		get() {
			val tabsBinding = tabsBinding
			if (tabsBinding != null) {
				return tabsBinding.navigationRail
			}
			return portraitBinding!!.bottomNavigation
		}

	val tabsBinding: FragmentTabsBinding?
		get() = binding as? FragmentTabsBinding

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val wrapper = contextProvider
		// A wrapper kept from an earlier attach must belong to this same activity, or the check
		// throws.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		)
		ensureContext()
		injectIfNeeded()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		ensureContext()
		injectIfNeeded()
		// A new navigator is created on each attach, bound to the child fragment manager and the
		// content container.
		childNavigator = TabNavigator(childFragmentManager, R.id.content_container)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		if (container != null) {
			// Insets are asked for again once the container is attached, so the new views get them.
			container.doOnAttach { view?.requestApplyInsets() }
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
		// The inflater is cloned with the component-aware wrapper, so views inflated for this
		// fragment see that context.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val navigationRail = tabsBinding?.navigationRail
		if (navigationRail != null) {
			ViewCompat.setOnApplyWindowInsetsListener(navigationRail) { rail, insets ->
				val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
				rail.updatePadding(left = bars.left, top = bars.top)
				// The rail's bottom inset goes into navigationPadding rather than straight onto
				// the rail, so updatePadding can add the banner height to it.
				navigationPadding = bars.bottom
				insets
			}
		} else {
			ViewCompat.setOnApplyWindowInsetsListener(contentContainer) { content, insets ->
				content.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
				insets
			}
			// In the portrait layout the content takes the status bar top inset, and the bottom
			// navigation only reports the navigation bar height.
			ViewCompat.setOnApplyWindowInsetsListener(portraitBinding!!.bottomNavigation) { _, insets ->
				navigationPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
				insets
			}
		}
		// Item keys are cast to TabType before being sent to the view model.
		navigationView.setOnItemClick { item -> viewModel.handleEvent(TabViewModel.TabClick(item as TabType)) }
		(navigationView as? NavigationRail)?.setOnNavigationClick { viewModel.onMenuClicked() }

		val uiState = viewModel.selectedTab
		val renderedStates = uiState.onEach(::renderUiState)
		val lifecycleOwner = viewLifecycleOwner
		// flowWithLifecycle collects only while the view lifecycle is at least started, and the
		// view lifecycle scope cancels collection when the view is destroyed.
		renderedStates.flowWithLifecycle(lifecycleOwner.lifecycle).launchIn(lifecycleOwner.lifecycleScope)
		// The rail's menu button leads to the settings, as the calculator's menu icon does.
		viewModel.routes.onEach { if (it is TabViewModel.OpenSettings) CalculatorNavigator(this).navigateToMenu() }
			.flowWithLifecycle(lifecycleOwner.lifecycle).launchIn(lifecycleOwner.lifecycleScope)
	}

	/**
	 * Shows the tab's fragment, selects exactly its item, and paints the content with the
	 * background the tab's screens are drawn on.
	 */
	fun renderUiState(state: UiState) {
		childNavigator.show(state.tab)
		// Each item is selected only when its key equals the shown tab, so any previous selection
		// is cleared.
		for ((key, itemView) in navigationView.items) {
			(itemView as View).isSelected = key == state.tab
		}
		// For example UNIT resolves toolScreenBackground, while the three calculator-style tabs
		// share bottomBackground.
		val background = when (state.tab) {
			TabType.CALCULATOR, TabType.SCIENTIFIC, TabType.CURRENCY -> R.attr.bottomBackground
			TabType.UNIT -> R.attr.toolScreenBackground
		}
		// The attribute is resolved against the container's theme before being applied as a color.
		contentContainer.setBackgroundColor(MaterialColors.getColor(contentContainer, background))
	}

	fun ensureContext() {
		// Only the first call creates the wrapper; later calls keep it.
		if (contextProvider == null) {
			contextProvider = FragmentComponentManager.createContextWrapper(super.getContext(), this)
			// contextValid is captured only once, when the wrapper is first created.
			// The application sets no flag to disable Hilt's getContext fix, so the fix stays on.
			contextValid = false
		}
	}

	fun injectIfNeeded() {
		if (!injected) {
			// The flag is set before the injection, so a failing one is not retried.
			injected = true
			FragmentInjection.inject(this)
		}
	}

	fun updatePadding() {
		// For example a banner of 50 and navigation of 24 give 74 bottom padding.
		val totalPadding = bannerPadding + navigationPadding
		navigationView.updatePadding(bottom = totalPadding)

		// The content container is padded only in the rail layout.
		if (tabsBinding != null) {
			contentContainer.updatePadding(bottom = totalPadding)
		}
	}
}
