/*
 * Counts quick taps in a row on a preference category row by watching raw touch events. Each down
 * press adds one to tapCount and re-arms a reset that fires after the double-tap timeout. Dragging
 * past the touch slop clears the count at once.
 */
package com.zenrolio.calculator.resources.decimal.settings

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

class DebugMenuPreferenceCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PreferenceCategory(context, attrs) {

    companion object {
        const val TAP_COUNT_START = 0
    }

    /**
     * The handler uses the main looper, so the reset runs on the same thread that delivers the
     * touch events.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var tapCount = TAP_COUNT_START
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchDownPoint = PointF(0f, 0f)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder.itemView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tapCount++
                    touchDownPoint.x = event.x
                    touchDownPoint.y = event.y

                    // Taps that follow each other too slowly start the count over
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(
                        { tapCount = TAP_COUNT_START },
                        ViewConfiguration.getDoubleTapTimeout().toLong()
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - touchDownPoint.x
                    val dy = event.y - touchDownPoint.y
                    // Comparing squared distances avoids a square root. With a slop of 8 px, a
                    // drag of 6 px by 6 px gives 72 > 64, which resets the count.
                    if (dx * dx + dy * dy > touchSlop * touchSlop) {
                        tapCount = TAP_COUNT_START
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }

            // Returning true consumes each event, so the row's own touch handling never receives
            // it.
            true
        }
    }
}
