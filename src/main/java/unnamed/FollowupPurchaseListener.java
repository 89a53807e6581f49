/*
 * Listens for purchase events while a follow-up offer dialog is shown. When the purchased product
 * equals the offer's product, it sets the dialog result to -1 with followup_offer_closed set to
 * false, then slides the dialog content in. Product-list updates are ignored.
 */
package unnamed;

import android.content.Intent;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public final class FollowupPurchaseListener implements PurchaseListener {
    public final FollowupOffer offer;
    public final Tracker dialogHost;

    public FollowupPurchaseListener(FollowupOffer followupOffer, Tracker dialogHost) {
        this.offer = followupOffer;
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onProductPurchased(Product product) {
        // Purchases of any other product leave the dialog untouched.
        if (product.equals(this.offer.getProduct())) {
            Intent intent = new Intent();
            intent.putExtra("followup_offer_closed", false);
            // The tracker's value must hold the InteractionDialog; anything else fails this cast
            // with a ClassCastException.
            InteractionDialog interactionDialog = (InteractionDialog) this.dialogHost.value;
            interactionDialog.setResult(-1, intent);
            InteractionDialog.Launcher launcher = InteractionDialog.launcher;
            interactionDialog.slideContentIn();
        }
    }

    @Override
    public final void onProductsLoaded(List list) {
    }

    @Override
    public final void onPurchaseFinished(String str, int i, boolean z) {
        switch (i) {
            case 0:
                throw null;
            default:
        }
    }
}
