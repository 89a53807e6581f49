/*
 * Shows a star with a tinted copy stacked on top and a translucent circle drawn behind both. It
 * plays a one-shot intro: the circle grows after a delay staggered by index, holds, then shrinks
 * while the tinted copy fades out. Each phase suspends the caller until its animator ends, and
 * reset() returns the view to the blank state.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.zenrolio.calculator.freedecimal.R
import com.google.android.material.math.MathUtils
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every write calls invalidate(), so onDraw redraws the circle at the new scale; 0 hides it
     * and 1 gives the full radius.
     */
    private var rippleScale: Float by Delegates.observable(0f) { _, _, _ -> invalidate() }
    private val highlightPaint: Paint
    var animating = false

    /**
     * It is first read by highlightImage's initializer and then by init to build highlightPaint's
     * colour.
     */
    private val highlightColor by lazy {
        ContextCompat.getColor(context, R.color.redist_rating_empower_positive)
    }

    val starImage = AppCompatImageView(context).apply {
        setImageResource(R.drawable.rating_star_3_default)
    }

    /**
     * It starts invisible, and only animOut and reset() change its alpha; SRC_IN tints just the
     * star's opaque pixels.
     */
    val highlightImage = AppCompatImageView(context).apply {
        alpha = 0f
        setImageResource(R.drawable.rating_star_3_default)
        ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_IN)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(highlightColor))
    }

    init {
        addView(starImage)
        addView(highlightImage)

        // ViewGroups skip onDraw by default, so without this line the circle would never be drawn.
        setWillNotDraw(false)
        val alpha = (255 * 0.2f).toInt()
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(alpha, Color.red(highlightColor), Color.green(highlightColor), Color.blue(highlightColor))
        }
    }

    suspend fun animateStarIntro(index: Int) {
        val animIn = ValueAnimator().apply {
            duration = 220L
            // Staggers the stars by index; for example, index 2 waits 440 ms before its ripple
            // grows.
            startDelay = duration * index
            setFloatValues(
                0f,
                1f,
            )
            addUpdateListener {
                rippleScale = it.animatedValue as Float
            }
        }
        animIn.start()

        // Suspends until animIn ends. Cancelling the coroutine cancels the animator, and a
        // cancelled animator cancels the coroutine rather than resuming it.
        suspendCancellableCoroutine<Unit> { cont ->
            cont.invokeOnCancellation { animIn.cancel() }

            animIn.addListener(
                object : AnimatorListenerAdapter() {
                    // onAnimationEnd also fires after a cancel, so this flag tells the two endings
                    // apart.
                    private var active = true
                    override fun onAnimationCancel(animation: Animator) {
                        active = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animation.removeListener(this)

                        // Nothing is done if the coroutine was already cancelled.
                        if (cont.isActive) {
                            if (active) {
                                cont.resume(Unit)
                            } else {
                                cont.cancel()
                            }
                        }
                    }
                },
            )
        }
        // Holds the ripple at full size for 220 ms before it shrinks.
        delay(220L)
        val animOut = ValueAnimator().apply {
            duration = 220L
            setFloatValues(
                1f,
                0f,
            )
            addUpdateListener {
                rippleScale = it.animatedValue as Float
                // The tinted star jumps to full opacity as this phase starts, then fades along
                // with the ripple, and both reach 0 together.
                highlightImage.alpha = it.animatedValue as Float
            }
        }
        animOut.start()
        // Uses the same suspend-and-cancel handshake as animIn.
        suspendCancellableCoroutine<Unit> { cont ->
            cont.invokeOnCancellation { animOut.cancel() }

            animOut.addListener(
                object : AnimatorListenerAdapter() {
                    private var active = true
                    override fun onAnimationCancel(animation: Animator) {
                        active = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animation.removeListener(this)

                        if (cont.isActive) {
                            if (active) {
                                cont.resume(Unit)
                            } else {
                                cont.cancel()
                            }
                        }
                    }
                },
            )
        }
    }

    fun reset() {
        rippleScale = 0f
        highlightImage.alpha = 0f
    }

    override fun onDraw(canvas: Canvas) {
        // The fill alpha runs from 0 to 51. For example, rippleScale 0.5 gives lerp 0.1, and 0.1 ×
        // 255 = 25.5, which rounds to 26.
        highlightPaint.alpha = (MathUtils.lerp(0f, 0.2f, rippleScale) * 255).roundToInt()
        // Drawn before the children, so the circle sits behind both star images; at scale 1 its
        // radius is half the view's width.
        canvas.drawCircle(
            width * 0.5f,
            height * 0.5f,
            width / 2f * rippleScale,
            highlightPaint,
        )
    }

    /**
     * Only the base star is filtered; the highlight overlay keeps its own tint.
     */
    fun setColorFilter(color: Int) {
        starImage.setColorFilter(color)
    }
}
