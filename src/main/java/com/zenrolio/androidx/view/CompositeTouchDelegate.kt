package com.zenrolio.androidx.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/** Lets several touch delegates share one parent: each touch goes to the first that takes it. */
class CompositeTouchDelegate(view: View) : TouchDelegate(Rect(), view) {
    val delegates = ArrayList<TouchDelegate>()

    override fun onTouchEvent(event: MotionEvent): Boolean = delegates.any { it.onTouchEvent(event) }
}
