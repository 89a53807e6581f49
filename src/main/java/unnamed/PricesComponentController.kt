/*
 * Drives the paywall's prices panel through a binding that the owner sets and clears.
 * renderUiState writes a SubscriptionUiState into the plan buttons, the texts, the purchase button
 * and the trial toggle. startPulse and animateSequence form a loop. startPulse turns five scales
 * into four from/to steps and posts a PulseAnimationRunnable after 2 s. animateSequence plays each
 * step for 140 ms, waits for it to end, then calls startPulse again. The lazy holders use no
 * locking, so they are built on first use and must be read on one thread.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.components.RedistButton

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentPricesBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

class PricesComponentController(val config: SubscriptionConfig) {
    /**
     * Null while detached: renderUiState then does nothing and getAttachedContext throws.
     */
    var binding: ComponentPricesBinding? = null
    private var animationJob: Job? = null
    private var primaryState: SubscriptionScreenCallback<Unit>? = null
    private var primaryCallback: SubscriptionAction? = null
    private var secondaryState: SubscriptionScreenCallback<Unit>? = null
    private var secondaryCallback: SubscriptionAction? = null
    private var isAnimating = false
    private val lazyStartValue = lazy(LazyThreadSafetyMode.NONE, PriceValueFactory(20))
    private val lazyEndValue = lazy(LazyThreadSafetyMode.NONE, PriceValueFactory(21))
    private val lazyAnchor = lazy(LazyThreadSafetyMode.NONE, ControllerValueFactory(this, 19))

    /** Whether the paywall's content scrolls; the prices panel then starts at full elevation. */
    var isScrollable = false
    var elevationAnimator: ElevationAnimator? = null
    var onPlanSelected: ((Any?) -> Unit)? = null
    var onPurchaseClick: SubscriptionAction? = null
    var onExtraProductClick: SubscriptionAction? = null
    var onRestoreClick: ((Any?) -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    val plansComponent = lazyEndValue as Lazy<PlanSelectorHolder>
    val extraProductComponent = lazy(LazyThreadSafetyMode.NONE) { ExtraProductHolder() }

    /** The purchase button pulses now and then to draw the eye. */
    fun setupPurchaseButton(button: RedistButton) {
        startPulse(button)
    }

    /**
     * Shows a UI state on the prices panel: the plans (a plan with no product is hidden), their
     * labels and the selected one, then, once loading ends, the info and notice texts, the
     * purchase button's text and the trial toggle.
     */
    fun renderUiState(state: SubscriptionUiState) {
        val binding = binding ?: return
        // The button shows progress while loading and text otherwise.
        binding.purchaseButton.state = if (state.isLoading) RedistButton.State.PROGRESS else RedistButton.State.TEXT
        val plans = listOf(state.firstPlan, state.secondPlan, state.thirdPlan)
        plansComponent.value.planSelector?.let { selector ->
            val buttons = listOf(selector.planButton1, selector.planButton2, selector.planButton3)
            // A plan button is hidden when the mapper gives no option for its period.
            ProductPeriod.entries.forEachIndexed { index, period ->
                val option = lazyAnchor.value.toSubscriptionOption(state, period)
                buttons[index].visibility = if (option != null) View.VISIBLE else View.GONE
                if (option != null) selector.setData(period, option)
            }
            selector.bindPrices(plans[0].viewSettings, plans[1].viewSettings, plans[2].viewSettings)
        }
        // While loading, only the plan buttons, prices and button state are updated; the other
        // views keep their previous content.
        if (state.isLoading) return
        plansComponent.value.planSelector?.setSelectedPlanIndex(state.selectedPlanIndex)
        val context = getAttachedContext()
        // The selected index's ordinal picks from first, second and third plan in that order.
        val selected = plans[state.selectedPlanIndex.ordinal]
        binding.additionalInfoText.text = context.getString(
            if (selected.daysInPeriod > 0) R.string.subscription_trial_info else R.string.subscription_payment_info
        )
        // Old-style info shows the trial text and notice and hides the info text; otherwise the
        // reverse.
        if (state.isOldInfoText) {
            binding.trialText.visibility = View.VISIBLE
            binding.noticeContainer.visibility = View.VISIBLE
            binding.additionalInfoText.visibility = View.GONE
            // A plan with 7 free days gets the trial text formatted with 7 and its price; a plan
            // with 0 days shows the bare price.
            binding.trialText.text = if (selected.daysInPeriod > 0) {
                context.getString(R.string.subscription_trial_text, selected.daysInPeriod, selected.price)
            } else {
                selected.price
            }
            // FOREVER is checked first, so a lifetime product gets the forever notice even if it
            // has free days.
            binding.notice.text = when {
                selected.periodDuration == ProductType.FOREVER -> context.getString(R.string.subscription_notice_forever)
                selected.daysInPeriod > 0 -> context.getString(R.string.subscription_notice, selected.daysInPeriod)
                else -> context.getString(R.string.subscription_renewal)
            }
        } else {
            binding.trialText.visibility = View.GONE
            binding.noticeContainer.visibility = View.GONE
            binding.additionalInfoText.visibility = View.VISIBLE
        }
        // A one-time product keeps the default text; a plan with free days gets the trial text.
        var buttonText: CharSequence = state.subscriptionButtonText ?: context.getString(R.string.subscription_get_pro)
        // Example: a monthly plan with 3 free days takes the trial button text, and a lifetime
        // product or a plan with 0 days keeps the default text.
        if (selected.periodDuration != ProductType.FOREVER && selected.daysInPeriod != 0) {
            buttonText = state.subscriptionButtonTrialText ?: context.getString(R.string.subscription_button)
        }
        binding.purchaseButton.text = buttonText
        // The toggle holder is built on first access even when the toggle is hidden.
        binding.trialToggleContainer.visibility = if (state.isTrialToggleVisible) View.VISIBLE else View.GONE
        (lazyStartValue.value as TrialToggleHolder).trialToggle = state.isTrialToggleChecked
    }

    fun requireContext(): Context = getAttachedContext()

    fun getAttachedContext(): Context {
        fun throwIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }
        val valueLocation = binding?.let { it ->
            it.root.context
        }
        return valueLocation ?: run {
            throwIllegalState("Component is not attached")
        }
    }

    fun startPulse(view: View) {
        // Consecutive scales become the steps (1.0→0.96), (0.96→1.04), (1.04→0.98), (0.98→1.0):
        // four steps that end back at full size.
        val scales = arrayOf(1.0f, 0.96f, 1.04f, 0.98f, 1.0f)
        val iterator = listOf(*scales).iterator()
        val steps: List<Pair<Float, Float>> = if (iterator.hasNext()) {
            val list = ArrayList<Pair<Float, Float>>()
            var previous = iterator.next()
            while (iterator.hasNext()) {
                val next = iterator.next()
                list.add(Pair(previous, next))
                previous = next
            }
            list
        } else emptyList()

        val delayMillis = 2.seconds.inWholeMilliseconds
        // Each round starts 2000 ms after the call, so rounds begin about 2000 + 4 × 140 ms apart.
        view.postDelayed(PulseAnimationRunnable(view, steps, this), delayMillis)
    }

    companion object {
        suspend fun animateSequence(
                list: List<Pair<Float, Float>>,
                controller: PricesComponentController,
                view: View,
                target: View
        ) {
            for (step in list) {
                val from = step.first
                val to = step.second
                // An animator from 0 to 1 serves as a 140 ms clock. The listener gets the start
                // scale and the step size, e.g. 0.08 for 0.96→1.04.
                val ofInt = ValueAnimator.ofInt(0, 1)
                ofInt.setDuration(140L)
                ofInt.addUpdateListener(ScaleUpdateListener(target, from, to - from))
                ofInt.start()
                // waits until the current step has finished
                suspendCancellableCoroutine<Unit> { cont ->
                    cont.invokeOnCancellation { ofInt.cancel() }
                    ofInt.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            cont.resume(Unit)
                        }
                    })
                }
            }
            // Schedules the next round, so the pulse keeps repeating until the coroutine is
            // cancelled.
            controller.startPulse(view)
        }
    }
}
