/*
 * Vertical navigation rail whose views are all inflated from item_navigation_rail as image views
 * in the constructor. The hamburger view gets a tint and its own click handler. Each TabType icon
 * is stored in the inherited items map under its tab and gets a click listener bound to that tab.
 * onNavigationClick is a no-argument callback held here and exposed through a getter and setter.
 */
package com.zenrolio.aicalc.design.widget.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import com.zenrolio.calculator.freedecimal.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.ItemListLayout;
import navigation.TabType;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher;

import java.util.Iterator;

/**
 * Vertical rail: a hamburger icon first, then for each TabType a weighted spacer followed
 * by its icon.
 */
public final class NavigationRail extends ItemListLayout {
    public static final Companion Companion = new Companion(null);
    public Function0 onNavigationClick;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Item size plus side padding on both sides; e.g. 48 px items with 12 px padding give 48 +
         * 24 = 72 px. It needs only a Context, so the width is known before any rail exists.
         */
        public static int getRailWidth(Context context) {
            return context.getResources().getDimensionPixelSize(R.dimen.navigation_rail_item_size) + (context.getResources().getDimensionPixelSize(R.dimen.navigation_rail_side_padding) * 2);
        }
    }

    public NavigationRail(Context context) {
        this(context, null, 0, 6, null);
    }

    public NavigationRail(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NavigationRail(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bits 2 and 4 mark the attributes and style arguments as left out, which become null
        // and 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NavigationRail(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Vertical, so the weighted spacers share the leftover height rather than width.
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        // Inflated without attaching so it can be set up before addView makes it the first child.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_navigation_rail, this, false);
        ImageView imageView = (ImageView) viewInflate;
        imageView.setImageResource(R.drawable.ic_tool_hamburger);
        // Named as the toolbar's menu icon is, for those who hear the screen.
        imageView.setContentDescription(context.getString(R.string.ac_menu));
        // Tinted with on_surface; the tab icons get no tint here.
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.on_surface)));
        imageView.setOnClickListener(new ClickDispatcher(this, 12));
        addView(imageView);
        Iterator<TabType> it = TabType.getEntries().iterator();
        while (it.hasNext()) {
            TabType navigationItem = it.next();
            Space space = new Space(context);
            // Weight 1 on a zero size splits the spare height evenly among the spacers. Because
            // each spacer comes before its icon, the last icon sits at the bottom and the gaps are
            // equal; e.g. three tabs with 300 px to spare get 100 px per spacer.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
            layoutParams.weight = 1.0f;
            space.setLayoutParams(layoutParams);
            addView(space);
            int iconRes = navigationItem.getIconRes();
            LayoutInflater itemInflater = LayoutInflater.from(getContext());
            View itemView = itemInflater.inflate(R.layout.item_navigation_rail, this, false);
            ImageView iconView = (ImageView) itemView;
            iconView.setImageResource(iconRes);
            // The tab title becomes the content description, so the icon is announced by name.
            iconView.setContentDescription(context.getString(navigationItem.getTitleRes()));
            // Stored under its TabType so the icon can be looked up by tab.
            this.items.put(navigationItem, iconView);
            iconView.setOnClickListener(new ClickActionListener(4, this, navigationItem));
            addView(iconView);
        }
    }

    public final Function0 getOnNavigationClick() {
        return this.onNavigationClick;
    }

    public final void setOnNavigationClick(Function0 function0) {
        this.onNavigationClick = function0;
    }
}
