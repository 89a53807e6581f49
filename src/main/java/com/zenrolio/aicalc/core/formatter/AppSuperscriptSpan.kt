package com.zenrolio.aicalc.core.formatter

import android.text.TextPaint
import android.text.style.SuperscriptSpan

internal class AppSuperscriptSpan : SuperscriptSpan() {
    // Ascent is negative and goes upward, descent goes downward
    override fun updateDrawState(tp: TextPaint) {
        val factor = 0.7

        val shift = (tp.ascent() * factor).toInt()
        // With an ascent of -40 px, 0.7 gives a shift of -28 (truncated toward zero), which raises
        // the text 28 px.
        tp.baselineShift += shift
    }

    /**
     * Left empty so measuring skips the base class shift and only drawing moves.
     */
    override fun updateMeasureState(tp: TextPaint) {
    }
}
