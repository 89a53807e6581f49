/*
 * Shows a subscription paywall assembled from three parts: an app bar, a content view that a
 * factory creates for the config's type, and a prices panel with plans, a purchase button and an
 * optional extra product. onViewCreated first builds the controllers and wires them to each other
 * through small action objects, then inflates and binds the views, adds them to the three
 * containers, and finally collects the view model's event flow into handleCommand and its state
 * flow into both the factory and the prices controller. The config is expected in the fragment
 * arguments, which newInstance sets, and is first read in onCreate. onStart subscribes a purchase
 * listener to the shared PurchaseDispatcher, and an activity result carrying the followup flag
 * closes the screen and logs the close.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentAppBarBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentPricesBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.DefaultTitleProvider
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppBarController
import unnamed.AppBarInitializer
import unnamed.AppBarScrollAction
import unnamed.CallbackAdapter
import unnamed.ClickAction
import unnamed.ComponentAction
import unnamed.ConfigLambda
import unnamed.ContentLayoutListener
import unnamed.Assertions
import unnamed.DebouncedClickListener
import unnamed.DismissFinishListener
import unnamed.ElevationAnimator
import unnamed.ExtraProductsConfig
import unnamed.SubscriptionScreenCallback as FragmentCallback
import unnamed.FragmentFlowAction
import unnamed.PurchaseDispatcher
import unnamed.InsetsListener
import unnamed.LaunchPurchaseEvent
import unnamed.Logger
import unnamed.NamedRoute
import unnamed.PricesComponentController
import unnamed.PricesComponentFactory
import unnamed.PricesControllerAction
import unnamed.SubscriptionPurchaseListener
import unnamed.RootLayoutListener
import unnamed.ScrollStateAction
import unnamed.ScrollableComponent
import unnamed.CloseEvent
import unnamed.SubscriptionEvent
import unnamed.StateChangeAction
import unnamed.StatusBarTracker
import unnamed.SubscriptionAction
import unnamed.TitleVisibility
import unnamed.TrackerAction
import unnamed.UseMainScreenEvent
import unnamed.ViewAnimator
import unnamed.applyWindowInsets
import unnamed.createEvent
import unnamed.currentTime
import unnamed.isTablet

internal class SubscriptionFragment : Fragment(R.layout.fragment_subscription) {
    /**
     * Read from the arguments, so arguments must already be set when onCreate reads the vibration
     * and sound flags.
     */
    val config: SubscriptionConfig by NamedRoute(null)

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModels<SubscriptionViewModel>(factoryProducer = SubscriptionAction(this, 0) as () -> ViewModelProvider.Factory)

    /**
     * Initialized in onCreate with the config's vibration and sound flags, before any view exists.
     */
    val viewAnimator = ViewAnimator()

    private var followupShown = false

    /**
     * Lives only on this fragment instance and is not saved in the state bundle, so a recreated
     * fragment starts with it false again.
     */
    private var handlingError = false

    /**
     * True only when all three conditions hold. A missing intent or a missing extra makes the
     * comparison null == true, which is false; for example RESULT_CANCELED with the flag set to
     * true also gives false.
     */
    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return requestCode == 25698 &&
                resultCode == Activity.RESULT_OK &&
                data?.getBooleanExtra("followup_offer_closed", false) == true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (handleActivityResult(requestCode, resultCode, data)) {
            // The close is logged from the view model's config, not the fragment's own config
            // property.
            viewModel.sendEvent(CloseEvent)
            val subscriptionConfig = viewModel.config
            val event = createEvent(
                "SubscriptionClose",
                ConfigLambda(
                    subscriptionConfig.placement,
                    subscriptionConfig.analyticsType,
                    subscriptionConfig.type,
                    subscriptionConfig.paywallCustomization,
                    1
                )
            )
            // The trailing 1 goes into the event's config lambda as it stands; the event is logged
            // through the shared Logger instance.
            Logger.INSTANCE.logEvent(event)
        }
    }

    /**
     * Handles every event collected from viewModel.eventFlow in onViewCreated; the when covers
     * three event types, and any other event does nothing.
     */
    private fun handleCommand(event: SubscriptionEvent) {
        when (event) {
            is CloseEvent -> requireActivity().onBackPressedDispatcher.onBackPressed()
            // One error dialog a screen: the flag is never reset. A paywall that failed to open
            // closes when its dialog is dismissed.
            is UseMainScreenEvent -> if (!handlingError) {
                handlingError = true
                // Connectivity picks the text pair: online means the purchase itself failed,
                // offline shows the no-internet title and description. Both cases use the same
                // dialog theme.
                val isOnline = Assertions.isOnline(requireContext())
                // The positive button has no listener of its own, so tapping it only dismisses,
                // and every dismissal runs DismissFinishListener with the event's failedToOpen
                // value.
                AlertDialog.Builder(requireContext(), config.noInternetDialogTheme)
                    .setTitle(if (isOnline) R.string.localization_something_went_wrong else R.string.localization_no_internet_title)
                    .setMessage(if (isOnline) R.string.purchase_didnt_go_through else R.string.localization_no_internet_description)
                    .setPositiveButton(R.string.localization_got_it, null)
                    .setOnDismissListener(DismissFinishListener(event.failedToOpen, this))
                    .show()
            }
            is LaunchPurchaseEvent ->
                PurchaseDispatcher.Companion.getInstance().billingClient.purchase(requireActivity(), event.product)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is valid here because onCreate runs after the fragment is attached.
        viewAnimator.initialize(
            requireContext(),
            config.vibrationEnabled,
            config.soundEnabled
        )
    }

    override fun onStart() {
        super.onStart()
        // Readiness and start time are captured before subscribing, so the listener receives the
        // values from the moment the screen started rather than when a purchase update arrives.
        val isProductInfoFetched = PurchaseDispatcher.Companion.getInstance().billingClient.isReady
        val timeStarted = currentTime()
        val purchaseManager = PurchaseDispatcher.Companion.getInstance()
        // onStart runs after onViewCreated, so viewLifecycleOwner is available here; the
        // subscription is tied to the view lifecycle, not the fragment.
        purchaseManager.subscribe(
            viewLifecycleOwner,
            SubscriptionPurchaseListener(this, isProductInfoFetched, timeStarted)
        )
    }

    /**
     * Order matters: controllers and callbacks are wired before views exist, views are created and
     * bound, then attached to containers, and only then are the flows collected so the first
     * rendered state reaches views that already exist.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        AppBarInitializer()
        val isTablet = isTablet(requireContext())
        val type = config.type
        val title = type.title
        // The title is scroll-dependent only for an Advanced discount on a phone or a Standard
        // paywall, whose content opens with its own title. Every other case keeps it always visible.
        val titleVisibility = when (type) {
            is SubscriptionType.Discount ->
                if (type.discountBlockConfig is DiscountBlockConfig.Advanced && !isTablet) TitleVisibility.SCROLL_DEPENDENT
                else TitleVisibility.ALWAYS_VISIBLE
            is SubscriptionType.WinBack -> TitleVisibility.ALWAYS_VISIBLE
            is SubscriptionType.Standard -> TitleVisibility.SCROLL_DEPENDENT
        }
        // Same case as the scroll-dependent title: only an Advanced discount on a phone gets the
        // opaque close background. An Advanced discount on a tablet keeps the title visible, the
        // transparent background and no status bar tracker.
        val hasOpaqueCloseButton = when (type) {
            is SubscriptionType.Discount -> type.discountBlockConfig is DiscountBlockConfig.Advanced && !isTablet
            is SubscriptionType.Standard, is SubscriptionType.WinBack -> false
        }
        val appBarController = AppBarController(
            AppBarController.Config(title, titleVisibility, hasOpaqueCloseButton)
        )

        val pricesComponentFactory = PricesComponentFactory(config)
        val factoryConfig = pricesComponentFactory.config
        val componentType = factoryConfig.type
        val pricesComponentController = PricesComponentController(config)

        val isTabletScreen = isTablet(requireContext())
        // The tracker exists only in that same phone Advanced discount case; every action and
        // listener below that takes it receives null otherwise.
        val statusBarTracker: StatusBarTracker? = when (val currentType = config.type) {
            is SubscriptionType.Discount ->
                if (currentType.discountBlockConfig is DiscountBlockConfig.Advanced && !isTabletScreen) {
                    StatusBarTracker(view, viewLifecycleOwner)
                } else {
                    null
                }
            is SubscriptionType.Standard, is SubscriptionType.WinBack -> null
        }

        pricesComponentFactory.onStateChanged =
            StateChangeAction(appBarController, pricesComponentController, statusBarTracker, 10)
        // The safe cast means a component that is not a ScrollableComponent gets neither scroll
        // listener, and nothing fails.
        val scrollAction = AppBarScrollAction(appBarController, 0)
        (pricesComponentFactory.getComponent(componentType) as? ScrollableComponent)
            ?.addOnScrollListener(scrollAction)
        val scrollStateAction = ScrollStateAction(11, appBarController, statusBarTracker)
        (pricesComponentFactory.getComponent(componentType) as? ScrollableComponent)
            ?.addOnScrollStateListener(scrollStateAction)
        // Set from the same type check; doOnAttach below reads it to start the prices panel's
        // elevation at its end state.
        pricesComponentController.isScrollable =
            pricesComponentFactory.getComponent(factoryConfig.type) is ScrollableComponent

        appBarController.onCloseClick = SubscriptionAction(this, 1)
        appBarController.onStateChanged = TrackerAction(statusBarTracker, 26)
        pricesComponentController.onPlanSelected = FragmentCallback(this, 3)
        pricesComponentController.onPurchaseClick = SubscriptionAction(this, 2)
        pricesComponentController.onExtraProductClick = SubscriptionAction(this, 3)
        pricesComponentController.onRestoreClick = FragmentCallback(this, 0)

        val binding = FragmentSubscriptionBinding.bind(view)
        val context = view.context
        val appBarContainer = binding.appBarContainer
        val pricesContainer = binding.pricesContainer
        val contentContainer = binding.contentContainer

        // Must be set before the title setup below, which keeps the title visible in landscape
        // regardless of titleVisibility.
        appBarController.isLandscape =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to the container so insets and listeners can be set first; it
        // is added at the end of this method.
        val appBar = ComponentAppBarBinding.bind(
            inflater.inflate(R.layout.component_app_bar, appBarContainer, false)
        )
        appBarController.binding = appBar
        val appBarView = appBar.root
        val titleView = appBar.title
        applyWindowInsets(appBarView, InsetsListener(0))
        val appBarContext = appBarView.context
        appBar.closeButton.setOnClickListener(ClickAction(appBarController, 1))
        val appBarConfig = appBarController.config
        val closeBackground = if (appBarConfig.hasOpaqueCloseButton) {
            R.drawable.subscription_close_icon_opaque_background
        } else {
            R.drawable.subscription_close_icon_transparent_background
        }
        val closeIcon = appBar.closeButton
        // requireNotNull throws IllegalArgumentException if either close background drawable
        // cannot be loaded.
        closeIcon.background = requireNotNull(ContextCompat.getDrawable(appBarContext, closeBackground))
        // The title is expected to be a DefaultTitleProvider; any other title type would throw
        // ClassCastException at this cast.
        titleView.text = (appBarConfig.title as DefaultTitleProvider).getTitle(appBarContext)
        // A scroll-dependent title in portrait starts hidden and, once its height is known,
        // shifted down by half of it; for a title 48 px tall that is 24 px. Height is zero before
        // layout, hence doOnLayout.
        if (appBarConfig.titleVisibility == TitleVisibility.SCROLL_DEPENDENT && !appBarController.isLandscape) {
            titleView.alpha = 0.0f
            titleView.doOnLayout {
                appBar.title.translationY = appBar.title.height * 0.5f
            }
        }

        val contentContext = view.context
        // The listener is set before createView so the component already has it while building its
        // view.
        pricesComponentFactory.getComponent(componentType)
            .setListener(ComponentAction(pricesComponentFactory, 11))
        val contentView = pricesComponentFactory.getComponent(componentType)
            .createView(contentContext, contentContainer, factoryConfig)

        val componentPrices = ComponentPricesBinding.bind(
            LayoutInflater.from(view.context).inflate(R.layout.component_prices, pricesContainer, false)
        )
        pricesComponentController.binding = componentPrices
        val pricesView = componentPrices.root
        val purchaseButton = componentPrices.purchaseButton
        val linkButton = componentPrices.additionalInfoText
        val plansContainer = componentPrices.planViewsContainer
        val extraProductContainer = componentPrices.extraProductContainer

        // Runs once the prices view is attached, after pricesContainer.addView below. With no View
        // parent no animator is stored; for a scrollable content the elevation is jumped straight
        // to its target of 1.0 without animating.
        pricesView.doOnAttach {
            val parentView = componentPrices.root.parent as? View
            if (parentView != null) {
                val elevationAnimator = ElevationAnimator(parentView, 8.0f)
                if (pricesComponentController.isScrollable) {
                    val animation = elevationAnimator.animation
                    animation.setTarget(1.0f)
                    animation.skipToEnd()
                }
                pricesComponentController.elevationAnimator = elevationAnimator
            }
        }

        val pricesConfig = pricesComponentController.config
        val plansView = pricesComponentController.plansComponent.value
            .createView(pricesComponentController.requireContext(), plansContainer, pricesConfig)
        val planSelectedAction = PricesControllerAction(pricesComponentController, 0)
        // The selector is optional; without one, plan selection never reaches planSelectedAction.
        pricesComponentController.plansComponent.value.planSelector
            ?.setOnPlanSelected(CallbackAdapter(planSelectedAction, 19))
        plansContainer.addView(plansView)

        val linkAction = PricesControllerAction(pricesComponentController, 1)
        linkButton.setOnClickListener(DebouncedClickListener(ClickAction(linkAction, 5), 500))
        // The or keeps the existing paint flags and only adds underlining.
        linkButton.paintFlags = linkButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val notices = listOf(
            pricesView.context.getString(R.string.subscription_notice, 99),
            pricesView.context.getString(R.string.subscription_renewal),
            pricesView.context.getString(R.string.subscription_notice_forever)
        )
        // The notice view shows the longest of the notice texts
        componentPrices.noticePlaceholder.text = notices.maxBy { it.length }

        purchaseButton.setOnClickListener(ClickAction(pricesComponentController, 13))
        // Called after the click listener is set, with the same button instance.
        pricesComponentController.setupPurchaseButton(purchaseButton)

        // The extra product row is built only when the products config is an ExtraProductsConfig
        // with a non-null extra product; otherwise the container keeps the visibility the layout
        // gives it.
        if ((pricesConfig.type.productsConfig as? ExtraProductsConfig)?.extraProduct != null) {
            val extraProductComponent = pricesComponentController.extraProductComponent
            val extraProductView = extraProductComponent.value
                .createView(pricesComponentController.requireContext(), extraProductContainer, pricesConfig)
            extraProductComponent.value.onClick = PricesControllerAction(pricesComponentController, 2)
            extraProductContainer.addView(extraProductView)
            extraProductContainer.visibility = View.VISIBLE
        }

        // The app bar height is zero until layout, so the component receives it only after the
        // first layout pass.
        appBarView.doOnLayout {
            pricesComponentFactory.getComponent(pricesComponentFactory.config.type)
                .setAppBarHeight(appBarView.height)
        }
        // The content layout listener is added only for scrollable content, matching the check
        // behind isScrollable.
        if (pricesComponentFactory.getComponent(factoryConfig.type) is ScrollableComponent) {
            contentView.viewTreeObserver.addOnGlobalLayoutListener(
                ContentLayoutListener(contentView, contentView, pricesComponentController)
            )
        }
        applyWindowInsets(pricesView, InsetsListener(8))
        // The root listener is given the tracker even when it is null.
        view.viewTreeObserver.addOnGlobalLayoutListener(RootLayoutListener(view, statusBarTracker))

        // Views are added last, after all listeners and insets are in place, which also triggers
        // the doOnAttach and doOnLayout blocks above.
        binding.appBarContainer.addView(appBarView)
        contentContainer.addView(contentView)
        pricesContainer.addView(pricesView)

        // lifecycle.coroutineScope is cancelled when the view lifecycle is destroyed, but it does
        // not pause while stopped, so events are handled even when the fragment is not started.
        viewModel.eventFlow
            .onEach(::handleCommand)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        // For each state the factory renders before the prices controller.
        viewModel.state
            .onEach(pricesComponentFactory::renderUiState)
            .onEach(pricesComponentController::renderUiState)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        // Only the phone Advanced discount case has a tracker, and its light status flow may
        // itself be null; distinctUntilChanged passes a value on only when it differs from the
        // previous one.
        if (statusBarTracker != null) {
            val events = statusBarTracker.lightStatusFlow
            if (events != null) {
                events.distinctUntilChanged()
                    .onEach(FragmentFlowAction(this, null, 1))
                    .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
            }
        }

        // Tied to the view lifecycle, the callback is enabled only while the view is started and
        // is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = FragmentCallback(this, 2)
        )
    }

    companion object {
        /** The config goes in the arguments under the key the config delegate reads. */
        fun newInstance(config: SubscriptionConfig): SubscriptionFragment =
            SubscriptionFragment().apply { arguments = bundleOf("com.zenrolio.androidx.config" to config) }
    }
}
