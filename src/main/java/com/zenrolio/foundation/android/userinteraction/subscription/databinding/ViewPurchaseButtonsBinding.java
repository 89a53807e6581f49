/*
 * Holds typed references for the purchase buttons layout: bind looks up the purchase_button child
 * under a given view and pairs it with that view as the root returned by getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;

public final class ViewPurchaseButtonsBinding implements ViewBinding {
    public final RoundedButtonRedist purchaseButton;
    public final View rootView;

    public ViewPurchaseButtonsBinding(View rootView, RoundedButtonRedist purchaseButton) {
        this.rootView = rootView;
        this.purchaseButton = purchaseButton;
    }

    public static ViewPurchaseButtonsBinding bind(View view) {
        int id = R.id.purchase_button;
        // Searches below the given view for a child with a matching id.
        RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist) ViewBindings.findChildViewById(view, id);
        if (roundedButtonRedist != null) {
            return new ViewPurchaseButtonsBinding(view, roundedButtonRedist);
        }
        // When the child is absent, the id is turned into its resource name for the message, and
        // bind throws instead of returning null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
