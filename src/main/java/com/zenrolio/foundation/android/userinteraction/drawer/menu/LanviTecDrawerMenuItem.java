/*
 * A drawer text entry bound to one LanviTecApp, chosen by an integer attribute from XML. The
 * constructor reads index 0 of StyleableIds.attrIdsOne, picks that entry from LanviTecApp.APPS,
 * shows its nameRes as text and installs a ClickActionListener. When attached to a window, the
 * item searches its ancestors for an AlviTiaDrawerLayout and registers a LanviTecListener holding
 * itself on that layout. An index outside APPS fails construction, and attaching the item outside
 * such a layout throws IllegalStateException. The item must therefore get a valid attribute and
 * sit inside that layout.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout;

import unnamed.ClickActionListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LanviTecApp;
import unnamed.LanviTecListener;
import unnamed.DispatchFunction2;
import unnamed.Enumerable;
import unnamed.FilteringIterator;
import unnamed.FilteringSequence;
import unnamed.LayoutFilter;
import unnamed.Sequences;
import unnamed.StyleableIds;
import kotlin.jvm.internal.Intrinsics;

public final class LanviTecDrawerMenuItem extends DrawerTextItem {
    public static final int STABLE = 0;
    public final LanviTecApp lanviTecApp;

    public LanviTecDrawerMenuItem(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        // Unlike the explicit style argument, an omitted style (bit 4) falls back to
        // android.R.attr.textViewStyle; the two-argument constructor sends mask 4, so its 0 is
        // replaced by textViewStyle.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : i);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Walks up the parent chain looking for the drawer layout
        Enumerable sequence = Sequences.iterate(new DispatchFunction2(14), parent);
        LayoutFilter filter = LayoutFilter.INSTANCE;
        filter.getClass();
        // The sequence keeps only those parents that the LayoutFilter lets through.
        FilteringSequence sequence2 = new FilteringSequence(sequence, true, filter);
        FilteringIterator iterator = new FilteringIterator(sequence2);
        // Only the first element is taken, so the nearest matching ancestor wins, and null stands
        // for an empty chain.
        AlviTiaDrawerLayout layout = (AlviTiaDrawerLayout) (!iterator.hasNext() ? null : iterator.next());
        if (layout != null) {
            // The listener carries this item, which lets the layout call back into it.
            layout.addListener(new LanviTecListener(this));
        } else {
            // Reached when no ancestor passes the filter, for example when the item is inflated
            // outside an AlviTiaDrawerLayout.
            Intrinsics.throwIllegalState("AlviTiaDrawerLayout not found in parent hierarchy");
        }
    }

    public LanviTecDrawerMenuItem(Context context) {
        this(context, null, 0, 6, null);
        // getClass() throws NullPointerException for a null context, but only after delegation has
        // already passed context to the superclass.
        context.getClass();
    }

    public LanviTecDrawerMenuItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        context.getClass();
    }

    public LanviTecDrawerMenuItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context.getClass();
        // Attributes come from the XML set alone, with no default style attribute or style
        // resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrIdsOne, 0, 0);
        obtainStyledAttributes.getClass();
        // A missing attribute yields -1, which the range check below rejects.
        int appIndex = obtainStyledAttributes.getInteger(0, -1);
        // The array is recycled right away because only this integer is kept.
        obtainStyledAttributes.recycle();
        // Accepts 0 through size-1; with three apps in APPS, indices 0 to 2 pass and 3 or -1 go to
        // the exception branch.
        if (appIndex >= 0 && appIndex <= LanviTecApp.APPS.size() - 1) {
            LanviTecApp lanviTecApp = (LanviTecApp) LanviTecApp.APPS.get(appIndex);
            this.lanviTecApp = lanviTecApp;
            // The text comes from the app's nameRes and replaces any text set from XML.
            setText(getContext().getString(lanviTecApp.nameRes));
            setOnClickListener(new ClickActionListener(3, this, context));
        } else {
            // If this call returns, throw null raises a NullPointerException, so construction
            // never completes with lanviTecApp unset.
            Intrinsics.throwIllegalArgument("alviTiaDrawerApp is empty or wrong");
            throw null;
        }
    }
}
