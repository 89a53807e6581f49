/*
 * Image view that turns a burst of short taps into a hidden action. ACTION_DOWN records where the
 * finger landed and cancels pending handler work. ACTION_UP counts a tap only when the finger
 * stayed within the touch slop, then schedules a runnable 500 ms later. All events still reach the
 * superclass afterwards.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component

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
import androidx.appcompat.app.AlertDialog
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.ApplicationBase
import interaction.DrawerHeaderTapRunnable
import unnamed.ToastRunnable as ShowMessageRunnable
import unnamed.CancelDialogClickListener as TextInputNegativeListener
import interaction.TextInputPositiveListener
import unnamed.DebugSettings
import kotlin.math.pow
import kotlin.math.sqrt

class DrawerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Starting value of tapCount.
         */
        const val initialState = 0
    }

    val tapHandler = Handler(Looper.getMainLooper())
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var touchDownPoint = PointF(0F, 0F)
    /**
     * Only ever incremented in the code shown here.
     */
    var tapCount = initialState

    // Counts short taps; enough of them either reports the menu as enabled or opens a text input dialog
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownPoint = PointF(event.x, event.y)
                // Passing null clears every pending callback on this handler, including the
                // runnable posted by the previous tap. While taps keep arriving within 500 ms,
                // only the latest one stays scheduled.
                tapHandler.removeCallbacksAndMessages(null)
            }
            MotionEvent.ACTION_UP -> {
                val downX = touchDownPoint.x
                val downY = touchDownPoint.y

                val x = event.x
                val y = event.y

                // Euclidean distance between down and up. For example, down (10,10) and up (13,14)
                // gives 5 px, which counts as a tap only if touchSlop is above 5.
                val distance = sqrt((x - downX).pow(2) + (y - downY).pow(2))

                if (distance < touchSlop) {
                    tapCount += 1
                    tapHandler.postDelayed(
                        DrawerHeaderTapRunnable(this),
                        500
                    )
                    // With the setting enabled, the third and every later tap shows the toast.
                    // With it disabled, each tap at a count of five or more opens another dialog.
                    if (DebugSettings.isEnabled2() && tapCount >= 3) {
                        val application = ApplicationBase.getInstance()
                        Handler(Looper.getMainLooper()).post(
                            ShowMessageRunnable(
                                application,
                                "No need, menu is already enabled",
                                Toast.LENGTH_SHORT
                            )
                        )
                    } else if (tapCount >= 5 && DebugSettings.isEnabled2().not()) {
                        // Inflated without a parent because the dialog hosts the view. The cast
                        // requires the layout root to be a ViewGroup, since the positive listener
                        // receives it.
                        val dialogView = LayoutInflater.from(context).inflate(R.layout.redist_text_input_dialog, null, false)
                        val dialogRoot = dialogView as ViewGroup

                        val alertDialogBuilder = AlertDialog.Builder(context)
                            .setTitle("Input text")
                            .setView(dialogRoot)
                            .setPositiveButton(
                                android.R.string.ok,
                                TextInputPositiveListener(0, dialogRoot)
                            )
                            .setNegativeButton(
                                android.R.string.cancel,
                                TextInputNegativeListener(0)
                            )
                        alertDialogBuilder.show()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returning true consumes ACTION_DOWN. Without it, the view would not receive the later
     * ACTION_UP that dispatchTouchEvent counts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
