/*
 * Image view that counts quick, short taps to unlock the debug menu. On press it records the
 * position, and on release it counts the tap if the finger moved less than the touch slop. A reset
 * to zero is scheduled 500 ms after each counted tap but is cancelled by the next press, so the
 * count only grows while taps follow each other closely. Three or more taps with the menu already
 * on show a notice. Five or more taps otherwise open a text-input dialog or, when
 * DebugMenu.enableWithoutInput is set, enable the menu directly.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Toast
import debugsettings.DebugMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.R
import settings.ui.ButtonClickListener
import te.CancelClickListener
import kotlin.math.pow
import kotlin.math.sqrt

class DrawerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val handler = Handler(Looper.getMainLooper())
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downPoint = PointF(0f, 0f)

    private var tapCount = INITIAL_TAP_COUNT

    /**
     * Returning true claims the gesture from its down event, so the matching up event keeps
     * arriving here and taps can be counted.
     */
    override fun onTouchEvent(event: MotionEvent) = true

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint = PointF(event.x, event.y)
                // Cancels the pending reset from the previous tap; this private handler only ever
                // receives that reset, so clearing every callback is enough.
                handler.removeCallbacksAndMessages(null)
            }
            MotionEvent.ACTION_UP -> {
                // Euclidean distance between press and release. For example, down (10, 10) and up
                // (13, 14) gives 5 px, which counts as a tap whenever the slop is above 5.
                val dist = sqrt(
                    downPoint.x
                        .minus(event.x)
                        .toDouble()
                        .pow(2.0).toFloat() +
                        downPoint.y
                            .minus(event.y)
                            .toDouble()
                            .pow(2.0).toFloat()
                )

                // Only taps that stay within the touch slop are counted
                if (dist < touchSlop) {
                    tapCount++
                    handler.postDelayed({
                        tapCount = INITIAL_TAP_COUNT
                    }, 500)

                    // The count is not capped, so once the menu is on, the third and every later
                    // quick tap repeats this notice.
                    if (DebugMenu.isEnabled && tapCount >= 3) {
                        Handler(Looper.getMainLooper())
                            .post(AlreadyEnabledToast(BaseActivity.getInstance(), "No need, menu is already enabled", 0))
                    } else if (tapCount >= 5) {
                        // Reached on the fifth and each further quick tap while the menu is off;
                        // what happens on OK is left to ButtonClickListener, which receives the
                        // inflated view.
                        if (!DebugMenu.enableWithoutInput) {
                            val dialogView =
                                (
                                    LayoutInflater.from(context).inflate(
                                        R.layout.redist_text_input_dialog,
                                        null as ViewGroup?,
                                        false
                                    ) as ViewGroup
                                    )
                            AlertDialog
                                .Builder(context)
                                .setTitle("Input text")
                                .setView(dialogView)
                                .setPositiveButton(android.R.string.ok, ButtonClickListener(dialogView, 2))
                                .setNegativeButton(android.R.string.cancel, CancelClickListener())
                                .show()
                        } else {
                            Handler(Looper.getMainLooper()).post(DebugMenuEnabledToast(BaseActivity.getInstance(), "Debug menu is enabled", 0))
                            DebugMenu.isEnabled = true
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    class AlreadyEnabledToast constructor(private val activity: BaseActivity, private val text: String, private val duration: Int) : Runnable {
        override fun run() {
            Toast.makeText(activity, text, duration).show()
        }
    }

    class DebugMenuEnabledToast constructor(private val activity: BaseActivity, private val text: String, private val duration: Int) : Runnable {
        override fun run() {
            Toast.makeText(activity, text, duration).show()
        }
    }

    companion object {
        private const val INITIAL_TAP_COUNT = 0
    }
}
