/*
 * A drawer text item whose background is a ripple over two layers: a diagonal gradient built from
 * the required backgroundColors attribute, with a fixed foreground drawable on top. Construction
 * reads the attributes, builds the layers and creates the click handler. Attaching to a window
 * then refreshes visibility from the purchase manager's configuration, installs that handler, and
 * registers a product listener when a lifecycle owner is found. The public click setter throws, so
 * clicks go only through the internal handler. setBackgroundColor swaps just the gradient layer,
 * so the foreground and ripple stay.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import store.PurchaseManager
import app.subscription3.WidgetStyleable
import ui.ClickHandler
import ui.ProductListener
import views.findLifecycleOwner
import views.resolveColorStateList

open class SubscriptionDrawerListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : DrawerTextItem(context, attrs, defStyleAttr) {
    private val placement = "subscriptionDrawerListItem"

    /**
     * The id is given to layer 0 so setBackgroundColor can later replace the gradient layer by id.
     */
    private val layerId = View.generateViewId()

    /**
     * Every init path that completes normally overwrites these three colors before they are drawn.
     */
    private var backgroundColors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    private val layerDrawable: LayerDrawable
    private val clickListener: ClickHandler

    init {
        var rippleColor = resolveColorStateList(context, R.attr.colorControlHighlight)

        context.obtainStyledAttributes(attrs, WidgetStyleable.DrawerListItem, 0, 0).apply {
            // getResourceId returns the -1 default when the attribute is absent, so the check then
            // throws IllegalStateException with the message below.
            val colorsResId = getResourceId(0, -1)
            check(colorsResId != -1) {
                "Specify \"app:backgroundColors\""
            }
            // An array reference uses all its colors. A single color is doubled, because a linear
            // gradient needs at least two colors: #FF0000 becomes [#FF0000, #FF0000], a flat fill.
            // Any other type throws.
            when (getType(0)) {
                TypedValue.TYPE_REFERENCE -> {
                    backgroundColors = resources.getIntArray(colorsResId)
                }
                TypedValue.TYPE_INT_COLOR_ARGB8,
                TypedValue.TYPE_INT_COLOR_RGB8,
                TypedValue.TYPE_INT_COLOR_ARGB4,
                TypedValue.TYPE_INT_COLOR_RGB4,
                -> {
                    val color = ContextCompat.getColor(context, colorsResId)
                    backgroundColors = intArrayOf(color, color)
                }
                else -> {
                    error("Unable to resolve backgroundColors")
                }
            }

            // Index 1 optionally overrides the ripple color; otherwise the theme's
            // colorControlHighlight resolved above is kept.
            val colorStateList = getColorStateList(1)
            if (colorStateList != null) {
                rippleColor = colorStateList
            }

            recycle()
        }

        // The mask bounds the ripple to the view's rectangle, and only its alpha matters, so
        // opaque white shows the ripple everywhere.
        val pressedMask = ShapeDrawable(RectShape())
        pressedMask.setTint(Color.WHITE)

        // Layer 0 is the gradient and layer 1 is the foreground, drawn over it.
        layerDrawable = LayerDrawable(
            arrayOf(
                GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    backgroundColors
                ),
                checkNotNull(ContextCompat.getDrawable(context, R.drawable.subscription_drawer_list_item_foreground)) {
                    "Required value was null."
                },
            )
        ).also {
            it.setId(0, layerId)
        }

        background = RippleDrawable(
            rippleColor,
            layerDrawable,
            pressedMask
        )
        // The handler is only created here; onAttachedToWindow installs it.
        clickListener = ClickHandler(0, context, this)
    }

    fun updateVisibility() {
        // Visibility is reread from the configuration each time this is called, and it is called
        // on every attach.
        isVisible = PurchaseManager.getInstance().inHouseConfiguration.showMenuItems
    }

    override fun getSubscriptionPlacement(): String {
        return placement
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateVisibility()

        // super is required because this class's own setOnClickListener throws.
        super.setOnClickListener(clickListener)

        // With no lifecycle owner found, no product listener is registered for this attach.
        var lifecycleOwner = findLifecycleOwner(this)
        if (lifecycleOwner != null) {
            PurchaseManager.getInstance().register(
                lifecycleOwner,
                ProductListener(
                    this,
                    0,
                )
            )
        }
    }

    /**
     * Only the gradient layer is replaced, with a flat vertical two-stop gradient of one color.
     * The foreground, the ripple and the View background object stay as they are.
     */
    override fun setBackgroundColor(color: Int) {
        layerDrawable.setDrawableByLayerId(
            layerId,
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                IntArray(2) { color },
            )
        )
    }

    final override fun setOnClickListener(listener: OnClickListener?) {
        // Every external call throws IllegalStateException, so the handler set on attach cannot be
        // replaced.
        error("setOnClickListener is forbidden!")
    }

    /**
     * This does nothing if the background is no longer a RippleDrawable.
     */
    fun setRippleColor(@ColorInt color: Int) {
        (background as? RippleDrawable)?.setColor(ColorStateList.valueOf(color))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
