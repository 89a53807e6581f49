/*
 * Shows a horizontal carousel of user reviews with tab indicators. Pages are narrowed so that the
 * neighbouring pages peek in from the sides, and the carousel advances on its own every few
 * seconds until the user drags it. Init inflates the layout, hands the reviews to the nested
 * Adapter, and pads the pager's inner RecyclerView by sidePadding. AutoScroller uses that same
 * sidePadding to work out how far one step scrolls. Auto-scroll follows the view tree's lifecycle:
 * attaching adds an observer whose onStart posts AutoScroller and whose onPause removes it, and
 * detaching removes everything. The first drag sets userDragged, which stops auto-scroll for good
 * and swaps the drag watcher for TrackingPageCallback.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import androidx.concurrent.futures.a_2
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Layout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewUserReviewsBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.UserReview
import com.google.android.material.tabs.TabLayoutMediator
import device.isPhoneCompact
import fonts.getRegularFont
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import textlayout.TextLayoutBuilder
import textstyle.FontStyle
import textstyle.changeStyle
import units.pxToDp
import viewbinding.ViewBindingFactory
import viewbinding.ViewBindingProperty
import viewpager.smoothScrollBy

/**
 * The only constructor takes the review list, so tools and XML inflation cannot build this view,
 * and the lint check for standard view constructors is silenced.
 */
@SuppressLint("ViewConstructor")
internal class UserReviewsCarousel(
    context: Context,
    private val userReviews: List<UserReview>,
) : ConstraintLayout(context) {

    /**
     * Binds to this view's own children, which init inflates into it before the binding is first
     * read.
     */
    private val binding: ViewUserReviewsBinding by ViewBindingProperty { _: ViewGroup ->
        ViewBindingFactory(ViewUserReviewsBinding::class.java).bind(this)
    }

    private val adapter: Adapter by lazy { Adapter(context) }

    /**
     * One shared instance is posted and removed everywhere, so removeCallbacks always matches the
     * pending run.
     */
    private val autoScroller = AutoScroller()
    /**
     * Horizontal inset applied to each side of the pages, assigned once in init.
     */
    private val sidePadding: Int
    /**
     * Once true it is never reset, so auto-scroll stays off for the life of this view.
     */
    private var userDragged = false
    /**
     * Keeps onStart from registering another drag watcher each time the lifecycle restarts.
     */
    private var dragCallbackRegistered = false
    /**
     * Kept together with observedLifecycle so that detaching removes the exact observer from the
     * lifecycle it was added to.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var observedLifecycle: Lifecycle? = null

    init {
        checkNotNull(inflate(context, R.layout.view_user_reviews, this))
        // Padding and children are not clipped, so neighbouring pages drawn into the padding stay
        // visible.
        clipToPadding = false
        clipChildren = false

        // Reviews are set before the adapter is attached, so the first layout already sees the
        // full count.
        adapter.reviews = userReviews

        binding.viewPager.adapter = adapter
        fun RecyclerView.initialize() {
            clipToPadding = false
            clipChildren = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.viewPager.apply {
            // ViewPager2's first child is its internal RecyclerView; the safe cast skips setup if
            // it is absent.
            getChildAt(0)?.let { it as? RecyclerView }?.initialize()
            // Keeps up to three pages on each side built, so the peeking neighbours are already
            // laid out.
            offscreenPageLimit = 3

            val pageMarginPx = a_2.d(16, 1)
            setPageTransformer(MarginPageTransformer(pageMarginPx))

            val fitAllItemsInPortateMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            if (fitAllItemsInPortateMode) {
                // Runs on every layout pass and stores the page height, minus the tab strip while
                // it is visible, in itemHeight; only view holders created afterwards read it.
                viewTreeObserver.addOnGlobalLayoutListener {
                    val reserveSpaceForTabs = binding.tabLayout.isVisible
                    (adapter as? Adapter)?.itemHeight =
                        if (reserveSpaceForTabs) height - binding.tabLayout.height else height
                }
            }
        }

        val minWidth = a_2.d(WIDTH_MIN, 1)
        val maxWidth = a_2.d(WIDTH_MAX, 1)
        // Example: a 1080 px wide screen gives computedWidth 702; if that clamps to 660,
        // sidePadding is (1080 − 660) / 2 = 210 px.
        val computedWidth = (context.resources.displayMetrics.widthPixels * 0.65).toInt()
        sidePadding = (context.resources.displayMetrics.widthPixels -
                computedWidth.coerceIn(minWidth, maxWidth)) / 2
        binding.viewPager.apply {
            getChildAt(0)?.let { it as? RecyclerView }?.apply {
                // Side padding centres the current page with its neighbours showing; top and
                // bottom are each set to the sum of the old top and bottom padding.
                setPadding(
                    sidePadding,
                    paddingTop + paddingBottom,
                    sidePadding,
                    paddingTop + paddingBottom
                )
            }
        }

        // Creates one tab per adapter item; the empty configure lambda leaves the tabs unlabeled.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // After a user drag, the carousel never schedules auto-scroll again.
                if (userDragged) return
                // First advance comes after the idle delay; onPause removes it if the screen
                // pauses first.
                handler.postDelayed(autoScroller, USER_IDLE_DELAY_MILLIS)
                if (dragCallbackRegistered) return
                dragCallbackRegistered = true

                binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Only a drag counts, so auto-scroll's own smooth scrolls never set
                        // userDragged.
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            userDragged = true
                            handler.removeCallbacks(autoScroller)

                            // The swap is posted because ViewPager2 walks its callback list while
                            // dispatching, and changing that list mid-dispatch would break the
                            // iteration.
                            binding.viewPager.post {
                                binding.viewPager.unregisterOnPageChangeCallback(this)
                                binding.viewPager.registerOnPageChangeCallback(TrackingPageCallback())
                            }
                        }
                    }
                })
            }

            // Drops the pending scroll while paused; onStart posts it again unless the user dragged.
            override fun onPause(owner: LifecycleOwner) {
                handler.removeCallbacks(autoScroller)
            }
        }

        // Without a lifecycle owner no observer is added and auto-scroll never starts.
        val lifecycleOwner = this.findViewTreeLifecycleOwner() ?: return
        lifecycleObserver = observer
        observedLifecycle = lifecycleOwner.lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    override fun onDetachedFromWindow() {
        lifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
        lifecycleObserver = null
        observedLifecycle = null
        // Drops any pending advance so it cannot fire after the view leaves the window.
        handler?.removeCallbacks(autoScroller)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Screen height in dp below 720 counts as short; for example, 640 dp hides the tabs.
        val isShortScreen = pxToDp(
            context.resources.displayMetrics.heightPixels,
            Resources.getSystem().displayMetrics
        ).roundToInt() < 720
        val areResourcesOrderedForPhones = context.isPhoneCompact || userReviews.size <= 1
        // tabs stay only on tall screens with more than one review
        if (isShortScreen || areResourcesOrderedForPhones) {
            // Tabs are only hidden here, never shown again; requestLayout lets the pager take the
            // freed space.
            binding.tabLayout.isGone = true
            requestLayout()
        }

    }

    /**
     * Reposts itself after every step; the chain ends through onPause, a drag, detaching, or the
     * attach check.
     */
    private inner class AutoScroller : Runnable {
        override fun run() {
            if (!isAttachedToWindow) return
            binding.viewPager.apply {
                // Wraps around, so with 4 reviews, item 3 advances to item 0.
                val nextItem = (currentItem + 1) % this@UserReviewsCarousel.adapter.reviews.size
                // One page width: carousel width minus its padding and both side insets, for
                // example 1080 − 0 − 2 × 210 = 660 px.
                val scrollOffset = (this@UserReviewsCarousel.width -
                        this@UserReviewsCarousel.paddingLeft -
                        this@UserReviewsCarousel.paddingRight) - sidePadding * 2
                smoothScrollBy(nextItem, scrollOffset)
            }
            // The delay includes the scroll duration so the idle time counts from the end of the
            // scroll: 2000 + 600 = 2600 ms.
            handler.postDelayed(this, USER_IDLE_DELAY_MILLIS + SMOOTH_SCROLL_DURATION.inWholeMilliseconds)
        }
    }

    internal class Adapter(
        private val context: Context,
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * Set once by the carousel before the adapter is attached; assigning it sends no change
         * notification.
         */
        var reviews: List<UserReview> = emptyList()

        /**
         * Zero means unknown, so new items measure themselves; otherwise new items get this fixed
         * height.
         */
        var itemHeight = 0

        /**
         * Lays out the text in the regular font at the converted size, wrapped to width, and
         * returns the layout's height in pixels.
         */
        fun measureTextHeight(text: CharSequence, textSize: Int, width: Int): Int {
            val paint = TextPaint().apply {
                typeface = getRegularFont(context)
                setTextSize(a_2.d(textSize, 2).toFloat())
            }
            val measuredLayout = TextLayoutBuilder(text, paint, width).apply {
                alignment = Layout.Alignment.ALIGN_NORMAL
                lineSpacingMultiplier = 1f
                includePad = true
            }.build()
            return measuredLayout.height
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_review_carousel, parent, false).apply {
                    // Clips the card's content to its background outline.
                    clipToOutline = true
                }
            val holder = ViewHolder(itemView)

            holder.apply {
                reviewText.typeface =
                    changeStyle(context, reviewText.typeface, FontStyle.BoldItalic)
            }

            if (itemHeight == 0) {
                // Each global layout copies the measured height into layoutParams, fixing the item
                // at that height.
                itemView.viewTreeObserver.addOnGlobalLayoutListener {
                    itemView.layoutParams.height = itemView.measuredHeight
                    itemView.requestLayout()
                }
            } else {
                itemView.layoutParams.height = itemHeight
                itemView.requestLayout()
            }
            return holder
        }

        override fun getItemCount(): Int = reviews.size

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            val review = reviews[position]
            // Review text comes from a string resource, while the author is a plain string.
            holder.reviewText.setText(review.textRes)
            holder.reviewAuthor.text = review.author
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val reviewText: TextView = itemView.findViewById(R.id.review_text)
            val reviewAuthor: TextView = itemView.findViewById(R.id.review_author)
        }
    }

    companion object {
        /**
         * Page width bounds, converted through a_2.d in init before clamping.
         */
        const val WIDTH_MIN = 280
        const val WIDTH_MAX = 330
        val SMOOTH_SCROLL_DURATION = 600.milliseconds
        val USER_IDLE_DELAY_MILLIS = 2.seconds.inWholeMilliseconds
    }

}
