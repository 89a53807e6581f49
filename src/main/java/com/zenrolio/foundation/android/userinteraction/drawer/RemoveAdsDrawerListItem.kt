/*
 * Drawer text item whose click goes through a NavigationClickListener built with code 1, and whose
 * visibility follows whether PurchaseManager's remove-ads module is enabled. Visibility is set
 * when the item attaches, and a ProductListener wrapping this item is then registered against the
 * view's lifecycle owner.
 */
package com.zenrolio.foundation.android.userinteraction.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import store.PurchaseManager
import ui.NavigationClickListener
import ui.ProductListener
import views.getLifecycleOwner

class RemoveAdsDrawerListItem : DrawerTextItem {
    @JvmOverloads
    constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = android.R.attr.textViewStyle) : super(context, attrs, defStyle) {
        setOnClickListener(NavigationClickListener(context, 1));
    }

    /**
     * Reads the module flag fresh on each call; GONE rather than INVISIBLE frees the item's space
     * in the drawer when the product is off.
     */
    fun updateVisibility() {
        val isRemoveAdsProductAvailable = PurchaseManager.getInstance().removeAdsModule.isEnabled;
        setVisibility(if (isRemoveAdsProductAvailable) View.VISIBLE else View.GONE);
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        updateVisibility();
        // Without a lifecycle owner the item keeps the visibility set just above, and no listener
        // is registered.
        val lifecycleOwner = getLifecycleOwner() ?: return;
        PurchaseManager.getInstance().register(lifecycleOwner, ProductListener(this, 3));
    }
}
