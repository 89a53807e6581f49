/*
 * Lays out a full-screen panel of three children by index: child 0 is pinned to the top, child 1
 * is centred with a capped width, and child 2 is a bottom button that is placed only in portrait
 * and only when it fits. onApplyWindowInsets records the status-bar top inset and the
 * navigation-bar bottom inset, and both onMeasure and onLayout subtract them from the usable
 * height. onMeasure sizes child 0 first because its height limits the height offered to child 1,
 * and onLayout reuses those measured sizes. At least three children are expected.
 */
package com.zenrolio.foundation.advertising.inhouse.appopen.view

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.zenrolio.foundation.advertising.inhouse.appopen.R

class AppOpenLanviTecRootContainer : ViewGroup {
    /**
     * Status-bar top inset from the last insets dispatch. It stays 0 until one arrives, and a null
     * dispatch keeps the previous value.
     */
    private var topInset: Int = 0

    private var bottomInset: Int = 0

    /**
     * Upper bound in pixels for child 1's width, read from a dimension resource in init.
     */
    private var maxWidth = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun init() {
        maxWidth = context.resources.getDimensionPixelSize(R.dimen.app_open_cross_promo_max_width)
    }

    /**
     * Margin params are used in every case so the MarginLayoutParams casts in onMeasure and
     * onLayout succeed for any child.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        insets?.let {
            val csc = WindowInsetsCompat.toWindowInsetsCompat(it)
            val topStatusBarInset = csc.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomNavigationBarInset = csc.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            topInset = topStatusBarInset
            bottomInset = bottomNavigationBarInset
        }
        return super.onApplyWindowInsets(insets)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val firstChild = getChildAt(0)
        val secondChild = getChildAt(1)
        val thirdChild = getChildAt(2)

        // Height between the status bar and the navigation bar, inside which child 1 and child 2
        // are placed.
        val availableHeight = b - t - topInset - bottomInset

        val firstChildParam = firstChild.layoutParams as MarginLayoutParams
        // Full vertical space taken by child 0, margins included. Child 1 moves below it when
        // centring would overlap.
        val successPromptHeight = firstChild.measuredHeight + firstChildParam.topMargin + firstChildParam.bottomMargin

        firstChild.layout(
            l + firstChildParam.leftMargin,
            t + firstChildParam.topMargin + topInset,
            r - firstChildParam.rightMargin,
            t + firstChildParam.topMargin + firstChild.measuredHeight + topInset
        )

        // In landscape, child 1 is centred in the space below child 0, and child 2 is not laid out
        // at all.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            val secondChildH = (width - secondChild.measuredWidth) / 2
            val secondChildV = (availableHeight - successPromptHeight - secondChild.measuredHeight) / 2

            secondChild.layout(
                l + secondChildH,
                t + successPromptHeight + secondChildV + topInset,
                r - secondChildH,
                b - secondChildV - bottomInset
            )
        } else {
            val secondChildH = (width - secondChild.measuredWidth) / 2
            // Gap above and below child 1 when it is centred in the whole available height, e.g.
            // (1000 - 600) / 2 = 200.
            var secondChildV = (availableHeight - secondChild.measuredHeight) / 2

            // For example, a child 0 taking 150 keeps the 200 gap. One taking 250 gives (1000 -
            // 250 - 600) / 2 = 75 and a top edge 325 below the inset.
            if (secondChildV >= successPromptHeight) {
                // The first view fits above the vertically centered cross promo, so the cross promo stays centered
                secondChild.layout(
                    l + secondChildH,
                    t + secondChildV + topInset,
                    r - secondChildH,
                    b - secondChildV - bottomInset
                )
            } else {
                // The first view does not fit above it; the cross promo is centered in the height left below the first view
                secondChildV = (availableHeight - successPromptHeight - secondChild.measuredHeight) / 2

                secondChild.layout(
                    l + secondChildH,
                    t + successPromptHeight + secondChildV + topInset,
                    r - secondChildH,
                    b - secondChildV - bottomInset
                )
            }

            // secondChildV now holds the free gap beneath child 1 from whichever branch ran, and
            // it decides whether child 2 fits there.
            if (thirdChild.visibility == VISIBLE) {
                val thirdChildParam = thirdChild.layoutParams as MarginLayoutParams
                val thirdChildHeight =
                    thirdChild.measuredHeight + thirdChildParam.topMargin + thirdChildParam.bottomMargin

                // With a 75 px gap, a 100 px button fails this check and is laid out from b
                // downward, outside the container's bounds.
                if (thirdChildHeight > secondChildV) {
                    // Not enough space at the bottom; remove ads button will be invisible
                    thirdChild.layout(
                        l,
                        b,
                        l + thirdChild.measuredWidth,
                        b + thirdChild.measuredHeight
                    )
                } else {
                    // Enough space; remove ads button will take the bottom part of the screen
                    val thirdChildH = (width - thirdChild.measuredWidth) / 2
                    val thirdChildV =
                        b - thirdChild.measuredHeight - thirdChildParam.bottomMargin - bottomInset

                    thirdChild.layout(
                        l + thirdChildH,
                        thirdChildV,
                        r - thirdChildH,
                        b - thirdChildParam.bottomMargin - bottomInset
                    )
                }
            }
        }
    }

    /**
     * super.onMeasure sets this container's own size from the specs. The children are then
     * measured by hand, in order.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val firstPrompt = getChildAt(0)
        val secondPrompt = getChildAt(1)
        val thirdPrompt = getChildAt(2)

        var firstPromptParams = firstPrompt.layoutParams as MarginLayoutParams
        // Child 0 gets exactly the container width minus its horizontal margins, and at most the
        // full height.
        var measureSpecHorizontal = MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(widthMeasureSpec) - firstPromptParams.leftMargin - firstPromptParams.rightMargin,
            MeasureSpec.EXACTLY
        )
        var measureSpecVertical =
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
        firstPrompt.measure(measureSpecHorizontal, measureSpecVertical)

        val secondPromptParams = secondPrompt.layoutParams as MarginLayoutParams
        val firstPromptHeight = firstPrompt.measuredHeight + firstPromptParams.topMargin + firstPromptParams.bottomMargin

        // Child 1 may use at most what remains after child 0, its own vertical margins and both
        // insets, so child 0 must be measured first.
        val secondPromptMeasureSpecVertical = MeasureSpec.makeMeasureSpec(
            MeasureSpec.getSize(heightMeasureSpec) - firstPromptHeight - secondPromptParams.topMargin - secondPromptParams.bottomMargin
                    - topInset - bottomInset,
            MeasureSpec.AT_MOST
        )

        // Child 1's width is the container width minus its margins, capped at maxWidth. For
        // example, 1080 > 900 gives exactly 900.
        if (MeasureSpec.getSize(widthMeasureSpec) - secondPromptParams.leftMargin -
            secondPromptParams.rightMargin > maxWidth
        ) {
            measureSpecHorizontal =
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
            secondPrompt.measure(measureSpecHorizontal, secondPromptMeasureSpecVertical)
        } else {
            measureSpecHorizontal = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec) - secondPromptParams.leftMargin - secondPromptParams.rightMargin,
                MeasureSpec.EXACTLY
            )
            secondPrompt.measure(measureSpecHorizontal, secondPromptMeasureSpecVertical)
        }

        // Child 2 is measured only when visible, matching onLayout, which skips it otherwise.
        if (thirdPrompt.visibility == VISIBLE) {
            measureSpecHorizontal =
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST)
            measureSpecVertical =
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
            thirdPrompt.measure(measureSpecHorizontal, measureSpecVertical)
        }
    }

    /**
     * With GONE, onMeasure and onLayout skip child 2. The visibility change itself requests a new
     * layout.
     */
    fun showRemoveAdsButton(showRemoveAds: Boolean) {
        getChildAt(2).visibility = if (showRemoveAds) VISIBLE else GONE
    }
}
