/*
 * Drawer text item shown only when DebugMenu is enabled, checked once at construction. Attaching
 * adds its DebugDrawerListener to the shared DebugMenu.items list, and detaching removes it, so
 * the listener sits in that list while the view is attached.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.filter.DebugMenu
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import debugdrawer.DebugDrawerListener
import ui.NavigationClickListener

class DrawerDebugItem : DrawerTextItem {

    /**
     * One instance per view, so the object removed on detach is the same one added on attach.
     */
    val listener: DebugDrawerListener;

    @JvmOverloads
    constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : super(context, attrs, defStyle) {
        visibility = if (DebugMenu.isEnabled) View.VISIBLE else View.GONE;
        setOnClickListener(NavigationClickListener(context, 2));
        listener = DebugDrawerListener(this);
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        DebugMenu.items.add(listener);
    }

    override fun onDetachedFromWindow() {
        // Removed before the superclass detach runs, mirroring attach, where it is added after the
        // superclass call.
        DebugMenu.items.remove(listener);
        super.onDetachedFromWindow();
    }
}
