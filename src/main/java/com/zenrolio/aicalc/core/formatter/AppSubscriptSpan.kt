package com.zenrolio.aicalc.core.formatter

import android.text.TextPaint
import android.text.style.SubscriptSpan

internal class AppSubscriptSpan : SubscriptSpan() {
    // Ascent is negative and goes upward, descent goes downward
    override fun updateDrawState(ds: TextPaint) {
        val factor = 0.35f

        val shift = (ds.ascent() * factor).toInt()
        // Ascent is negative, so the shift is negative and subtracting it moves the baseline down.
        // With an ascent of -40 px, the shift is -14 and the text drops 14 px.
        ds.baselineShift -= shift
    }

    /**
     * Left empty so measuring does not apply the base class's baseline shift. Only drawing is
     * shifted.
     */
    override fun updateMeasureState(paint: TextPaint) {
    }
}
