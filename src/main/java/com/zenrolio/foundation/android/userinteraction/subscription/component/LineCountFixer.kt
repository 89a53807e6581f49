/*
 * One-shot layout listener that pins the owner's trial text to its laid-out line count.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.view.View
import android.view.ViewTreeObserver

class LineCountFixer internal constructor(private val view: View, private val owner: DiscountPlansView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself first so it runs only once.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val trialView = view as TrialText
        // Text wrapped to 3 lines gets setLines(3); single-line text is left unchanged.
        if (owner.binding.trial.lineCount > 1) {
            owner.binding.trial.setLines(owner.binding.trial.lineCount)
        }
    }
}
