/*
 * A drawer text entry whose visibility is set once at construction from
 * DebugSettings.isEnabled2(), showing when it is true and gone otherwise, with a
 * DrawerItemClickListener for clicks. Between attach and detach it keeps its VisibilityObserver in
 * the shared DebugSettings.pendingItems collection. Every constructor ends in the three-argument
 * one, which builds the observer last.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DebugSettings;
import unnamed.DrawerItemClickListener;
import unnamed.VisibilityObserver;

public final class DrawerDebugItem extends DrawerTextItem {
    public static final int DEFAULT_STYLE = 0;
    public final VisibilityObserver visibilityObserver;

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; the
     * one-argument constructor passes mask 6, so it ends up as (context, null, 0).
     */
    public DrawerDebugItem(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // getClass() below serves only as a null check on the observer, which raises
        // NullPointerException if the field were null.
        VisibilityObserver observer = this.visibilityObserver;
        DebugSettings settings = DebugSettings.INSTANCE;
        observer.getClass();
        // Adding on attach pairs with the removal in onDetachedFromWindow, so the shared
        // collection holds this observer only while the view is in a window.
        DebugSettings.pendingItems.add(observer);
    }

    @Override
    public final void onDetachedFromWindow() {
        VisibilityObserver observer = this.visibilityObserver;
        DebugSettings settings = DebugSettings.INSTANCE;
        observer.getClass();
        // Removal runs before the superclass detaches the view, mirroring the attach order, where
        // the add comes after super.
        DebugSettings.pendingItems.remove(observer);
        super.onDetachedFromWindow();
    }

    public DrawerDebugItem(Context context) {
        this(context, null, 0, 6, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Visibility is read from the debug flag only here; this class never checks the flag
        // again.
        setVisibility(DebugSettings.isEnabled2() ? VISIBLE : GONE);
        setOnClickListener(new DrawerItemClickListener(context, 0));
        // The observer wraps this view and is created after super, so it gets a fully built item.
        this.visibilityObserver = new VisibilityObserver(this);
    }
}
