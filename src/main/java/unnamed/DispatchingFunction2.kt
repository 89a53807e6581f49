package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationFragment
import com.zenrolio.foundation.advertising.lanvitec.variant.internal.BlackFridayBannerDrawingModel
import com.zenrolio.foundation.advertising.lanvitec.variant.internal.BlackFridayBannerParams
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableStandardBinding
import com.inmobi.media.Ej
import com.inmobi.media.Kb
import com.inmobi.media.S5
import com.inmobi.media.f3

// One callback class shared by several single-argument lambdas; kind selects the body.
class DispatchingFunction2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * kind must match the runtime type of target and p1 for its case, or the cast throws
     * ClassCastException. Any kind above 28 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The identity check keeps a collection that contains itself from recursing into its
            // own toString; a null element prints as "null".
            0 -> if (p1 === target as BaseCollection) "(this Collection)" else p1.toString()
            1 -> {
                val processor = target as EntryProcessor
                // Always passes the first of entryNames, whatever entry arrives.
                processor.processEntry(p1 as EntryTarget, CollectionHelpers.firstItem(processor.entryNames) as String)
                Unit
            }
            2 -> {
                val container = target as BannerAdContainer
                p1 as LayoutEvent
                // Acts only while no banner exists yet.
                if (container.bannerView == null) {
                    // Zero width means the container has not been laid out, so loading waits for
                    // the next global layout pass.
                    if (container.measuredWidth == 0) {
                        container.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(container, container))
                    } else {
                        container.loadBanner()
                    }
                }
                Unit
            }
            3 -> BlackFridayBannerDrawingModel.applyScalable(
                target as BlackFridayBannerDrawingModel,
                p1 as BlackFridayBannerParams.Scalable,
            )
            4 -> {
                val holder = target as FallbackSerializerHolder
                val builder = p1 as DescriptorBuilder
                // Empty when there is no fallback serializer or it has no descriptor.
                builder.annotations = holder.fallbackSerializer?.descriptor?.annotations ?: emptyList()
                Unit
            }
            5 -> {
                val currency = target as CurrencyCode
                // Reference comparison: true for every code except this exact instance.
                p1 as CurrencyCode !== currency
            }
            6 -> {
                val model = target as CurrencyListModel
                val currency = p1 as CurrencyCode
                // Both flags start false for every item built here.
                CurrencyListItem(currency, (model.titleProvider as CurrencyTitleProvider).titleOf(currency), false, false)
            }
            7 -> {
                val fragment = target as PanelFragment
                p1 as BackPressCallback
                fragment.handleBack()
                Unit
            }
            8 -> Ej.a(target as Ej, p1 as Boolean)
            9 -> {
                (target as AnimatedFloatState).value = (p1 as Float?)
                Unit
            }
            10 -> {
                with(target as ExpressionInputField) {
                    // Only the copy and paste string ids act. Other ids, or a missing handler, do
                    // nothing.
                    when (p1 as Int) {
                        R.string.ac_copy -> onCopy?.invoke()
                        R.string.ac_paste -> onPaste?.invoke()
                        else -> Unit
                    }
                }
                Unit
            }
            11 -> {
                val section = target as ResizableSection
                val transition = p1 as HeightTransition
                // The view snaps to fromHeight before animating, e.g. 120 to 480 px over 300 ms.
                val heightValue = transition.fromHeight
                val view = section.contentView
                view.updateLayoutParams<ViewGroup.LayoutParams> { height = heightValue }
                // Stops the previous height animation before the new one replaces it in the shared
                // slot.
                HeightAnimator.current.cancel()
                val animator = ValueAnimator.ofInt(heightValue, transition.toHeight)
                animator.interpolator = EaseInterpolator()
                animator.duration = 300L
                // Stored before start so a later transition can cancel this one.
                HeightAnimator.current = animator
                animator.addUpdateListener(ViewUpdateListener(view, 1))
                HeightAnimator.current.start()
                Unit
            }
            12 -> {
                val dialog = target as InteractionDialog
                p1 as DialogBackEvent
                dialog.closeDialog()
                Unit
            }
            13 -> {
                val fragment = target as DetailsFragment
                p1 as BackPressCallback
                fragment.handleBack()
                Unit
            }
            14 -> Kb.a(target as Kb, p1 as f3)
            15 -> {
                val fragment = target as EntriesFragment
                p1 as BackPressCallback
                fragment.handleBack()
                Unit
            }
            16 -> (target as LabelFormatter).labelAt(p1 as Int)
            17 -> {
                val serializer = target as AnnotatedSerializer
                (p1 as DescriptorBuilder).annotations = serializer.annotations
                Unit
            }
            18 -> {
                (target as IndicatorView.State).fraction = (p1 as Float?)
                Unit
            }
            19 -> {
                (target as UpdateHandler).invoke((p1 as UpdateEvent))
                Unit
            }
            20 -> {
                val descriptor = target as GeneratedDescriptor
                val index = p1 as Int
                "${descriptor.elementNames[index]}: ${descriptor.elementDescriptor(index).serialName()}"
            }
            21 -> {
                val source = target as PolymorphicDescriptorSource
                val builder = p1 as DescriptorBuilder
                // A polymorphic value is described as a string "type" followed by a contextual
                // "value" named after the base class, e.g. Polymorphic<Shape>.
                DescriptorBuilder.addElement(builder, "type", StringValueSerializer.descriptor)
                DescriptorBuilder.addElement(
                    builder,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + (source.baseClass as ClassHandle).simpleName() + ">",
                        ContextualKind,
                        emptyArray<ValueDescriptor>(),
                    ),
                )
                builder.annotations = source.annotations
                Unit
            }
            22 -> {
                with(target as ResultInputField) {
                    when (p1 as Int) {
                        // Unlike the expression field, only copy is handled here.
                        R.string.ac_copy -> onCopy?.invoke()
                        else -> Unit
                    }
                }
                Unit
            }

            23 -> {
                val adRevenueData = target as AdRevenueData
                with(p1 as EventParamsBuilder) {
                    // Micros to currency units: 1500000 micros gives 1.5. The Double is added to
                    // params directly rather than through param().
                    val revenue = adRevenueData.revenueMicros / 1e6
                    (this as EventParamsBuilderImpl).params.add(LogParam("value", revenue, null))
                    param("currency", adRevenueData.currency)
                    param("ad_platform", adRevenueData.adPlatform.value)
                    // Optional fields are added only when non-null, so absent ones are left out
                    // instead of sent empty.
                    adRevenueData.adSource?.let { param("ad_source", it) }
                    param("ad_unit_name", adRevenueData.adUnitName)
                    param("ad_format", adRevenueData.adFormat.value)
                    adRevenueData.placement?.let { param("placement", it) }
                    adRevenueData.adSourceId?.let { param("ad_source_id", it) }
                    adRevenueData.adSourceInstanceName?.let { param("ad_source_instance_name", it) }
                    adRevenueData.adSourceInstanceId?.let { param("ad_source_instance_id", it) }
                    adRevenueData.mediationGroupName?.let { param("mediation_group_name", it) }
                    adRevenueData.mediationAbTestName?.let { param("mediation_abtest_name", it) }
                    adRevenueData.mediationAbTestVariant?.let { param("mediation_abtest_variant", it) }
                    adRevenueData.creativeId?.let { param("creative_id", it) }
                    adRevenueData.dspName?.let { param("dsp_name", it) }
                    adRevenueData.dspId?.let { param("dsp_id", it) }
                }
                Unit
            }

            24 -> S5.a(target as S5, p1 as Throwable)
            25 -> {
                val state = target as BannerLoadState
                p1 as LayoutEvent
                state.isLoading = false
                Unit
            }
            26 -> {
                val fragment = target as SegmentationFragment
                val animation = p1 as AnimatorCompat
                // Skipped while the fragment is not visible.
                if (fragment.isVisible) {
                    // Reads the first animated value directly from the animator's value holders.
                    val values = (animation as ValueAnimatorCompat).values
                    val view = fragment.viewBinding().indicator
                    // Reads the first value holder; with none, the value is null and the cast
                    // below throws.
                    val value = if (values != null && values.size > 0) values[0].animatedValue() else null
                    view.rotation = value!! as Float
                }
                Unit
            }
            27 -> {
                val descriptor = target as SimpleDescriptor
                val index = p1 as Int
                "${descriptor.elementNames[index]}: ${descriptor.elementDescriptors[index].serialName()}"
            }
            28 -> {
                // Each call adds to the current top padding: two calls with 24 add 48. Other sides
                // keep their values.
                val padding = p1 as Int
                with (target as InsetAwarePanel) {
                    setPadding(
                        paddingLeft,
                        paddingTop + padding,
                        paddingRight,
                        paddingBottom,
                    )
                }
                Unit
            }
            else -> {
                with(target as IncludeContentScrollableStandardBinding) {
                    val padding = p1 as Int
                    contentLayout.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop + padding,
                            paddingRight,
                            paddingBottom,
                        )
                    }
                    // The scroll view gets the same amount as the extra top padding.
                    scrollView.topInset = padding
                }
                Unit
            }
        }
    }
}
