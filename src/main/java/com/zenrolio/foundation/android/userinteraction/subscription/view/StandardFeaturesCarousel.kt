/*
 * Shows a horizontally paged, centered carousel of feature cards with a tab indicator, and moves
 * to the next card on its own while the hosting lifecycle allows. Each card's width comes from the
 * screen width, and side padding on the pager's inner RecyclerView centers it, so the cards next
 * to it show at the edges. On attach the view registers a CarouselLifecycleObserver with the
 * view-tree lifecycle owner. That observer's a callback schedules the AutoScroller, which reposts
 * itself every 2.6 seconds, and its d callback, a user drag or a detach cancels it. setFeatures
 * feeds the adapter, which binds titles, images and text backgrounds for each feature.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import G4.h_2
import G4.i_2
import G4.j_2
import G4.k_2

import analytics.Analytics

import events.Event

import fonts.FontWeight
import fonts.TypefaceFactory

import screen.isInSplitScreenMode

import textlayout.StaticLayoutBuilder

import themes.getMeasurementTypeface
import themes.resolveAttribute

import viewbinding.ReflectionViewBinding
import viewbinding.ViewBindingProperty

import viewpager.smoothScrollBy

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.TypedValueCompat
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewStandardFeaturesCarouselBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.math.roundToInt

/**
 * The constructor defaults let this view be inflated from XML or created in code.
 */
internal class StandardFeaturesCarousel
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Binds against this view's own children, so it is only usable after the inflation in init has
    // attached them.
    private val binding by ViewBindingProperty { _: ViewGroup ->
        ReflectionViewBinding(ViewStandardFeaturesCarouselBinding::class.java).bind(this)
    }

    private val adapter by lazy { FeatureAdapter(context) }
    // Horizontal padding that centers one card in the screen width; AutoScroller also uses it to
    // work out the scroll distance for one page.
    private val sidePadding: Int

    // A single Runnable instance, so each removeCallbacks call cancels exactly what was posted.
    private val autoScrollRunnable = AutoScroller(this)
    // Kept together with observedOwner so that detach can pass the same observer instance back to
    // the owner's lifecycle.
    private var lifecycleObserver: CarouselLifecycleObserver? = null
    private var observedOwner: LifecycleOwner? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToRoot true so the layout's views become children of this view
        // before the binding reads them.
        checkNotNull(inflater.inflate(R.layout.view_standard_features_carousel, this, true))

        // Turning off clipping here and on the inner RecyclerView lets the neighbouring cards draw
        // into the side padding.
        clipToPadding = false
        clipChildren = false

        binding.viewPager.adapter = adapter
        // Keeps three pages built on each side of the current one, so the cards showing at the
        // edges are already laid out.
        binding.viewPager.offscreenPageLimit = 3

        val nextItemVisibleDp = androidx.concurrent.futures.a_2.d(16, 1)
        binding.viewPager.setPageTransformer(androidx.viewpager2.widget.b_2(nextItemVisibleDp))

        (binding.viewPager.children.firstOrNull() as? RecyclerView)?.apply {
            // ViewPager2's first child is its internal RecyclerView; these settings apply only if
            // that cast succeeds.
            clipToPadding = false
            clipChildren = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Extra layout handling for the pager on Android 10 and above
            binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(j_2(binding.viewPager, binding))
        }

        val intrinsicItemWidth = androidx.concurrent.futures.a_2.d(280, 1)
        val maxItemWidth = androidx.concurrent.futures.a_2.d(330, 1)

        val screenWidth = context.resources.displayMetrics.widthPixels

        // The card width is 65% of the screen width, clamped to the two bounds, and the leftover
        // width is split evenly as padding; a 1080-pixel screen wants 702, and if 702 lies within
        // the bounds the padding is (1080 - 702) / 2 = 189 on each side.
        val desiredWidth = (screenWidth * 0.65).toInt()
        val itemWidth =
            desiredWidth.coerceIn(intrinsicItemWidth, maxItemWidth)
        val padding = (screenWidth - itemWidth) / 2

        sidePadding = padding
        (binding.viewPager.children.firstOrNull() as? RecyclerView)?.apply {
            val verticalPadding = paddingTop + paddingBottom
            setPadding(
                sidePadding,
                verticalPadding,
                sidePadding,
                verticalPadding,
            )
        }

        // Links the tab indicator to the pager so it has one tab per page and follows the current
        // page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, h_2(0))
            .attach()
    }

    // Replaces the whole list and redraws every page, since no diff is computed.
    fun setFeatures(features: List<Feature>) {
        adapter.features = features
        adapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If the view tree has no lifecycle owner, nothing is registered and auto-scroll never
        // starts.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        observedOwner = lifecycleOwner
        // Each attach creates a fresh observer, passes it to the owner's lifecycle.a and stores it
        // for the matching lifecycle.c call on detach.
        lifecycleOwner.lifecycle.a(
            CarouselLifecycleObserver(this, lifecycleOwner).also { lifecycleObserver = it },
        )
    }

    override fun onDetachedFromWindow() {
        // Clears both references and any pending auto-scroll, so a detached view does not move on
        // and a later attach starts clean.
        lifecycleObserver?.let { observedOwner?.lifecycle?.c(it) }
        lifecycleObserver = null
        observedOwner = null
        handler?.removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Converts the display height from pixels to dp using the system density; 1440 pixels at
        // density 2.0 gives 720 dp, which keeps the tabs.
        val height = TypedValueCompat.pxToDp(
            context.resources.displayMetrics.heightPixels.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()

        // Hide the tab indicator on short screens or in split-screen mode
        if (height < 720 || context.isInSplitScreenMode) {
            // Nothing in this class makes the tabs visible again, so once hidden they stay hidden
            // for the life of this view.
            binding.tabLayout.visibility = View.GONE

            requestLayout()
        }
    }

    private class FeatureAdapter(private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A fallback drawable resolved from the theme, used as the card background when a feature
         * has an image but no placeholder of its own.
         */
        private val placeholderResId = TypedValue().let { value ->
            context.resolveAttribute(R.attr.subscriptionCarouselBackground, value, true)
            value.resourceId
        }

        /**
         * Lays out the text in a StaticLayout wrapped at maxWidth, using the measurement typeface
         * and a size taken from textSize through a_2.d, and returns the layout's height in pixels
         * including font padding.
         */
        fun measureTextHeight(text: CharSequence, textSize: Int, maxWidth: Int): Int {
            return TextPaint()
                .also {
                    it.typeface = context.getMeasurementTypeface()
                    it.textSize = androidx.concurrent.futures.a_2.d(textSize, 2).toFloat()
                }
                .let { paint ->
                    StaticLayoutBuilder(text, paint, maxWidth).apply {
                        alignment = Layout.Alignment.ALIGN_NORMAL
                        lineSpacingMultiplier = 1f
                        includePadding = true
                    }.build()
                }
                .height
        }

        /**
         * Zero means no card height is known yet; onCreateViewHolder chooses between waiting for
         * layout and reusing the stored height on this value.
         */
        var itemHeight = 0
        var features: List<Feature> = emptyList()

        override fun getItemCount(): Int = features.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ItemViewHolder

            val feature = features[position]

            holder.titleView.setText(feature.titleResId)
            holder.subtitleView.setText(feature.subtitleResId)

            val background = holder.backgroundView
            val foreground = holder.foregroundView
            val image = feature.imageResId
            val placeholder = feature.placeholderResId

            // With an image, the foreground shows it over the feature's placeholder or the theme
            // fallback; with only a placeholder, the foreground is hidden; with neither, the image
            // views keep what they showed before.
            if (image != 0) {
                foreground.visibility = View.VISIBLE
                foreground.setImageResource(image)

                if (placeholder != 0) {
                    background.setImageResource(placeholder)
                } else {
                    background.setImageResource(placeholderResId)
                }
            } else if (placeholder != 0) {
                foreground.visibility = View.GONE
                background.setImageResource(placeholder)
            }

            val containerBackground = feature.textBackgroundResId
            // Restoring the layout's original background when the feature gives none stops a
            // recycled holder from keeping an earlier feature's background.
            if (containerBackground != 0) {
                holder.textContainer.setBackgroundResource(containerBackground)
            } else {
                holder.textContainer.background = holder.defaultTextBackground
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_standard_features_carousel, parent, false),
            )
                .apply {
                    // Clips the card's content to the view's outline so nothing draws outside the
                    // card's shape.
                    itemView.clipToOutline = true

                    titleView.typeface = TypefaceFactory.create(context, titleView.typeface, FontWeight.BOLD)

                    val container = containerView
                    // Until itemHeight is set, each new holder's text container gets a global
                    // layout listener built by i_2 from the container, the adapter and the holder;
                    // after that the stored height is applied directly.
                    if (itemHeight == 0) {
                        container.getViewTreeObserver().addOnGlobalLayoutListener(
                            i_2(container, this@FeatureAdapter, this),
                        )
                    } else {
                        container.layoutParams.height = itemHeight
                        container.requestLayout()
                    }
                }
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val backgroundView: ImageView = itemView.findViewById(R.id.background)

            val textContainer: View = itemView.findViewById(R.id.text_container)
            /**
             * Captured when the holder is created, before any binding changes it, so
             * onBindViewHolder can restore it.
             */
            val defaultTextBackground = textContainer.background
            val foregroundView: ImageView = itemView.findViewById(R.id.foreground)
            /**
             * The same view as textContainer, looked up again by the same id.
             */
            val containerView: View = itemView.findViewById(R.id.text_container)
            val titleView: TextView = itemView.findViewById(R.id.title)
            val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        }
    }

    private class AutoScroller(private val carousel: StandardFeaturesCarousel) : Runnable {

        override fun run() {
            // Returns without reposting once the carousel is detached, which ends the repeat
            // cycle.
            if (!carousel.isAttachedToWindow) {
                return
            }

            with(carousel) {
                val itemsCount = adapter.features.size
                val currentItem = binding.viewPager.currentItem
                // Moves one page forward and wraps to the first page after the last; with 5 items,
                // page 4 goes to page 0.
                val nextItem = (currentItem + 1) % itemsCount

                // The content width minus both side paddings is one card's width, which is the
                // distance to scroll for one page.
                val offset = width - paddingLeft - paddingRight - sidePadding - sidePadding
                binding.viewPager.smoothScrollBy(nextItem, offset)

                // Reposts itself, so the pages keep moving on every 2600 ms until removeCallbacks
                // or a detach stops it.
                handler.postDelayed(this@AutoScroller, 2600L)
            }
        }
    }

    private class CarouselLifecycleObserver(
        private val carousel: StandardFeaturesCarousel,
        private val owner: LifecycleOwner,
    ) : DefaultLifecycleObserver {

        private class PageChangeListener(
            private val carousel: StandardFeaturesCarousel,
            private val observer: CarouselLifecycleObserver,
        ) : ViewPager2.OnPageChangeCallback() {

            /**
             * Logs an analytics event for each page that becomes selected.
             */
            private class PageSwipeListener : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Analytics.logEvent(Event("SubscriptionScreenUserSwipe"))
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) = Unit

                override fun onPageScrollStateChanged(state: Int) = Unit
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    // A user drag cancels the pending auto-scroll, then posts k_2, built from the
                    // carousel, this listener and the observer, to the pager's queue.
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        carousel.handler.removeCallbacks(carousel.autoScrollRunnable)

                        carousel.binding.viewPager.post(k_2(carousel, 0, this, observer))
                    }
                }
            }
        }

        /**
         * Starts auto-scroll after a 2000 ms delay and passes a new PageChangeListener to the
         * pager's b method.
         */
        override fun a(owner: LifecycleOwner) {
            with(carousel) {
                handler.postDelayed(autoScrollRunnable, 2000L)

                binding.viewPager.b(
                    PageChangeListener(carousel, this@CarouselLifecycleObserver),
                )
            }
        }

        override fun b(owner: LifecycleOwner) = Unit

        /**
         * Cancels any pending auto-scroll; the other lifecycle callbacks do nothing.
         */
        override fun d(owner: LifecycleOwner) {
            carousel.handler.removeCallbacks(carousel.autoScrollRunnable)
        }

        override fun e(owner: LifecycleOwner) = Unit
        override fun f(owner: LifecycleOwner) = Unit
        override fun g(owner: LifecycleOwner) = Unit
    }

    companion object
}
