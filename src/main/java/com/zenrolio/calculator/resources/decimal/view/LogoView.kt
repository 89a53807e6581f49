/*
 * Shows the calculator's title, choosing the pro or free title by whether a subscription or
 * purchase is held, and can turn it on its side. The text is an inflated TextView that is never
 * added as a child. onLayout measures and places it by hand, and onDraw paints it onto this view's
 * canvas. On attach, the title is set. When a lifecycle owner is found, a purchase listener
 * re-runs updateTitle, and its requestLayout leads to a fresh measure in onLayout.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.withSave
import calculator.CalculatorStyleables
import com.zenrolio.calculator.freedecimal.R
import di.ViewComponent
import app.display2.HiltView
import display.LogoViewInjector
import feedback.CalculatorSupportBehavior
import feedback.SupportBehavior
import javax.inject.Inject
import store.PurchaseManager
import views.ThemeAttributes

class LogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
) : HiltView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var supportBehavior: SupportBehavior

    private val textView: TextView
    private val vertical: Boolean

    init {
        // Injection runs at most once per instance and is skipped in the layout editor preview.
        if (!isInEditMode && !injected) {
            injected = true
            supportBehavior = ((generatedComponent() as LogoViewInjector) as ViewComponent)
                .singletonComponent.supportBehaviorProvider.get()
        }

        textView = View.inflate(context, R.layout.view_logo, null) as TextView

        val attributes =
            context.obtainStyledAttributes(attrs, CalculatorStyleables.LogoView, 0, 0)
        // Styleable index 0 is the vertical flag, and the text is horizontal when it is absent.
        vertical = attributes.getBoolean(0, false)
        attributes.recycle()

        textView.apply {
            gravity = if (!vertical) {
                Gravity.END
            } else {
                Gravity.LEFT
            }

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The text view is painted in onDraw rather than as a child, so onDraw must not be
        // skipped.
        setWillNotDraw(false)
    }

    private fun updateTitle() {
        val titleId = if ((supportBehavior as CalculatorSupportBehavior).hasSubscriptionOrPurchase) {
            R.string.app_title_calculator_plus_pro
        } else {
            R.string.app_title_calculator_plus_free
        }
        textView.setText(titleId)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateTitle()

        // With no lifecycle owner, the title is set once and does not follow later purchase
        // changes.
        val lifecycleOwner = ThemeAttributes.findLifecycleOwner(this) ?: return
        PurchaseManager.getInstance().register(
            lifecycleOwner,
            { updateTitle() },
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.withSave {
            translate(paddingLeft.toFloat(), paddingTop.toFloat())

            // A vertical logo is drawn rotated a quarter turn counter-clockwise
            if (vertical) {
                rotate(-90f, 0f, 0f)
                // After both steps, a local point (x, y) lands at (y, W - x) for text width W.
                // With W = 300, the text starts at y = 300 and ends at y = 0, reading bottom to
                // top inside the padded area.
                translate(-textView.measuredWidth.toFloat(), 0f)
            }

            textView.draw(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth - (paddingLeft + paddingRight)
        val height = measuredHeight - (paddingTop + paddingBottom)

        // The text always runs along the longer side of the view
        val longSide = width.coerceAtLeast(height)
        val shortSide = width.coerceAtMost(height)

        // For a 100 by 400 inner area, the text is measured exactly 400 wide and 100 tall, which
        // the rotation in onDraw then fits to the tall view.
        val widthMeasure = MeasureSpec.makeMeasureSpec(longSide, MeasureSpec.EXACTLY)
        val heightMeasure = MeasureSpec.makeMeasureSpec(shortSide, MeasureSpec.EXACTLY)
        textView.apply {
            measure(widthMeasure, heightMeasure)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    private companion object {
        const val DEFAULT_STYLE = 0
    }
}
