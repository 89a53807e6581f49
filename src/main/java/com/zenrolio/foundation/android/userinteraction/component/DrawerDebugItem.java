/*
 * A drawer text item for debugging: it is visible only if the debug menu is enabled when the item
 * is built, and its clicks go to a MultiScreenClickListener. While attached to a window it keeps
 * its DebugModeListener in the shared DebugMenu.listeners collection. It adds the listener on
 * attach and removes it on detach, so the registration lasts exactly as long as the view is in a
 * window.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem;

import debugitem.DebugModeListener;

import debugsettings.DebugMenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.listeners.MultiScreenClickListener;

public final class DrawerDebugItem extends DrawerTextItem {
    public static final int defaultStyle = 0;
    public final DebugModeListener listener;

    public DrawerDebugItem(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes defaultStyle, which
        // is 0.
        this(context, null, 0, 6, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces only defStyle with 0.
        this(context, attrs, 0, 4, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setVisibility(DebugMenu.isEnabled() ? View.VISIBLE : View.GONE);
        this.setOnClickListener(new MultiScreenClickListener(context, 6));
        this.listener = new DebugModeListener(this);
    }

    // Default-argument constructor: bit 2 replaces attrs, bit 4 replaces defStyle
    public DrawerDebugItem(Context context, AttributeSet attrs, int defStyle, int defStyleAttribute, DefaultConstructorMarker marker) {
        this(context, (defStyleAttribute & 2) != 0 ? null : attrs, (defStyleAttribute & 4) != 0 ? defaultStyle : defStyle);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DebugMenu debugMenu = DebugMenu.instance;
        DebugModeListener listener = this.listener;
        DebugMenu.listeners.add(listener);
    }

    @Override
    public final void onDetachedFromWindow() {
        DebugMenu debugMenu = DebugMenu.instance;
        DebugModeListener listener = this.listener;
        // Removed so the shared static collection stops referencing this view once it leaves the
        // window.
        DebugMenu.listeners.remove(listener);
        super.onDetachedFromWindow();
    }
}
