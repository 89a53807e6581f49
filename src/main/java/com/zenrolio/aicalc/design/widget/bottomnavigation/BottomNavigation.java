/*
 * Horizontal bottom bar built once in the constructor. It makes one BottomNavigationItem per
 * NavigationItem entry, in entry order, and gives each an equal share of the width plus that
 * entry's icon and tab title. Each view is stored in the inherited items map under its entry and
 * gets a click listener bound to that entry.
 */
package com.zenrolio.aicalc.design.widget.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.AppUtils;
import unnamed.BottomNavigationItem;
import unnamed.ClickActionListener;
import unnamed.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EnumEntriesList;
import unnamed.IndexedIterator2;
import unnamed.ItemListLayout;
import unnamed.Iterators;
import unnamed.NavigationItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

public final class BottomNavigation extends ItemListLayout {
    /**
     * Pixel height for every item, read from bottom_navigation_height.
     */
    public final int navigationHeight;

    public BottomNavigation(Context context) {
        this(context, null, 0, 6, null);
    }

    public BottomNavigation(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BottomNavigation(Context context, AttributeSet attributeSet, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2 and 4 mark the attributes and style arguments as left out, which become null
        // and 0.
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    public BottomNavigation(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        this.navigationHeight = context.getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
        EnumEntriesList entries = NavigationItem.entries;
        IndexedIterator2 it = Iterators.iterator(entries, entries);
        while (it.hasNext()) {
            NavigationItem navigationItem = (NavigationItem) it.next();
            BottomNavigationItem bottomNavigationItem = new BottomNavigationItem(context, null, 0, 6, null);
            // Zero width with weight 1 splits the bar evenly; e.g. four entries on a 400 px bar
            // get 100 px each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, this.navigationHeight);
            layoutParams.weight = 1.0f;
            bottomNavigationItem.setLayoutParams(layoutParams);
            Drawable drawable = ContextCompat.getDrawable(context, AppUtils.getIconRes(navigationItem));
            // A missing icon throws IllegalStateException. Items built before it are already
            // added, while the failing one is neither added nor stored.
            if (drawable != null) {
                bottomNavigationItem.setIcon(drawable);
                String string = context.getString(AppUtils.getTabTitleRes(navigationItem));
                bottomNavigationItem.setText(string);
                // Stored under its entry so the view can be looked up by NavigationItem.
                this.items.put(navigationItem, bottomNavigationItem);
                ViewUtils.setOnClickListener(bottomNavigationItem, new ClickActionListener(4, this, navigationItem));
                addView(bottomNavigationItem);
            } else {
                Intrinsics.throwIllegalState("Required value was null.");
                throw null;
            }
        }
    }
}
