/*
 * Provides a Black Friday banner ad variant. createInHouseView builds a custom-drawn view from the
 * sales-period configuration, or an empty placeholder view when either configuration level is
 * missing. The configuration it uses is kept so that onClick can report the promotion period and
 * log a click, while onShow logs a display event. The banner view passes one params object to both
 * its drawing model and its drawer, and sizes itself from the model's desired width and the
 * params' aspect ratio.
 */
package com.zenrolio.foundation.advertising.inhouse.variant

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ce.SafeOnClickListener
import com.zenrolio.foundation.advertising.inhouse.InHouseEvents
import com.zenrolio.foundation.advertising.inhouse.R
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerDrawer
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerDrawingModel
import com.zenrolio.foundation.advertising.inhouse.variant.internal.BlackFridayBannerParams
import hc.PromotionManager
import ue.PlatformServices
import xb.InHouseConfiguration
import xb.SalesPeriodConfiguration
import rb.InHouseView

class BlackFridayBanner(
    activity: Activity,
    private val inHouseConfiguration: InHouseConfiguration,
    isDarkTheme: Boolean,
) : InHouseAdVariant(activity, null, isDarkTheme) {

    /**
     * Set only when a real banner was created. It stays null after a placeholder, which makes
     * onClick do nothing.
     */
    private var currentConfiguration: SalesPeriodConfiguration? = null

    /**
     * Placeholder holding a bare View with no theme handling, returned when there is nothing to
     * show.
     */
    private fun createEmptyInHouseView(parent: ViewGroup): InHouseView {
        return object : InHouseView {
            private val fakeView = View(parent.context)

            override val view: View get() = fakeView

            override fun setDarkTheme(isDarkTheme: Boolean) {}
        }
    }

    override fun createInHouseView(parent: ViewGroup, clickListener: View.OnClickListener): InHouseView {
        val bfConfiguration = inHouseConfiguration.blackFridayBannerConfiguration ?: return createEmptyInHouseView(parent)
        val salesPeriodConfiguration = bfConfiguration.salesPeriodConfiguration ?: return createEmptyInHouseView(parent)
        this.currentConfiguration = salesPeriodConfiguration
        return BlackFridayBannerView(activity, clickListener, salesPeriodConfiguration)
    }

    override fun onClick() {
        currentConfiguration?.let { visibleConfiguration ->
            PromotionManager.getInstance().promotionTracker.onPromotionClicked(activity, visibleConfiguration.period)
            PlatformServices.getInstance().usageLogger.logEvent(InHouseEvents.createBlackFridayBannerClickEvent())
        }
    }

    override fun onShow() {
        PlatformServices.getInstance().usageLogger.logEvent(InHouseEvents.createBlackFridayBannerDisplayEvent())
    }

    @SuppressLint("ViewConstructor")
    class BlackFridayBannerView(
        context: Context,
        clickListener: View.OnClickListener,
        configuration: SalesPeriodConfiguration,
    ) :
        View(context), InHouseView {
        /**
         * params is built from this view and the configuration, then handed to the model and,
         * together with the model, to the drawer.
         */
        private val params = BlackFridayBannerParams(this, configuration)
        private val drawingModel = BlackFridayBannerDrawingModel(params)
        private val drawer = BlackFridayBannerDrawer(params, drawingModel)

        override val view: View get() = this

        init {
            background = buildRippleDrawable()
            isClickable = true
            isFocusable = true
            setOnClickListener(SafeOnClickListener(clickListener))
        }

        private fun buildRippleDrawable(): RippleDrawable {
            return RippleDrawable(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.redist_button_ripple)),
                null,
                ShapeDrawable(RectShape()),
            )
        }

        /**
         * The drawer paints first, and super.draw then paints the background, so the ripple
         * appears over the banner content.
         */
        override fun draw(canvas: Canvas) {
            drawer.onDraw(canvas)
            super.draw(canvas)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var desiredWidth = drawingModel.measureDesiredWidth()

            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // True means the width is taken from the spec. That is always the case for EXACTLY,
            // for AT_MOST only when the desired width exceeds the limit, and never for
            // UNSPECIFIED.
            val widthFits = if (widthMode != MeasureSpec.AT_MOST) widthMode == MeasureSpec.EXACTLY else desiredWidth > widthSize

            if (widthFits) {
                desiredWidth = widthSize
            }

            // Height follows the final width, truncated. For example, a desired 800 under AT_MOST
            // 600 gives width 600, and an aspect ratio of 3 gives 200.
            val desiredHeight = (desiredWidth / params.aspectRatio).toInt()
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // The same rule as for width applies, so an EXACTLY height overrides the aspect ratio.
            val heightFits = if (heightMode != MeasureSpec.AT_MOST) heightMode == MeasureSpec.EXACTLY else desiredHeight > heightSize

            val calculatedHeight = if (heightFits) heightSize else desiredHeight
            setMeasuredDimension(desiredWidth, calculatedHeight)
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            // The draw area is the view bounds minus padding. It must be set before
            // recalculateInternalLayout runs.
            drawingModel.setupDrawArea(
                left = paddingLeft,
                top = paddingTop,
                right = w - paddingRight,
                bottom = h - paddingBottom,
            )
            drawingModel.recalculateInternalLayout()
        }

        override fun setDarkTheme(isDarkTheme: Boolean) {}
    }
}
