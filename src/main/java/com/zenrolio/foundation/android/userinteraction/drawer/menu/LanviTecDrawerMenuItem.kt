/*
 * Drawer menu item bound to one AlviTiaApp entry, chosen by the promotionApp XML attribute; that
 * entry also supplies the item's text. Construction throws if the index is absent or outside
 * AlviTiaApp.all. On attach, the item searches its ancestors for an AlviTiaDrawerLayout and
 * registers a LanviTecDrawerListener for itself there, throwing if no such ancestor exists.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.menu

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout
import com.zenrolio.foundation.android.userinteraction.drawer.R
import lanvitec.LanviTecDrawerListener
import lanvitec.AlviTiaApp
import ui.ClickHandler

class LanviTecDrawerMenuItem : DrawerTextItem {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LanviTecDrawerMenuItem, 0, 0)
        // -1 is returned when the attribute is absent, and the range check below rejects it.
        val promotionIndex = typedArray.getInteger(R.styleable.LanviTecDrawerMenuItem_promotionApp, -1)
        typedArray.recycle()

        // Valid indices run from 0 to count minus 1; with three apps, 2 passes and 3 throws.
        if (promotionIndex < 0 || promotionIndex > AlviTiaApp.all.count() - 1) {
            throw IllegalArgumentException("alviTiaDrawerApp is empty or wrong")
        }

        promotion = AlviTiaApp.all[promotionIndex]
        text = getContext().getString(promotion.drawerTextResId)
        setOnClickListener(ClickHandler(this, context))
    }

    /**
     * Assigned in the constructor before the text is set, because the text comes from this entry's
     * drawerTextResId.
     */
    val promotion: AlviTiaApp

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The sequence starts at the direct parent and ends when a parent is null, so the search
        // covers every ancestor up to the root.
        val parent = parent

        // Walk up the view hierarchy until the enclosing drawer layout is found
        val alviTiaDrawerLayout = generateSequence(parent) { it.parent }
                .filter { it is AlviTiaDrawerLayout }
                .firstOrNull() as AlviTiaDrawerLayout?
                ?: throw IllegalStateException("AlviTiaDrawerLayout not found in parent hierarchy")

        alviTiaDrawerLayout.addListener(LanviTecDrawerListener(this))
    }
}
