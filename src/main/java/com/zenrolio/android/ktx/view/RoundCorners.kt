package com.zenrolio.android.ktx.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the view to a pill: its short sides become half circles, whatever size it later takes.
 */
fun View.roundCorners() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
        }
    }
    clipToOutline = true
}
