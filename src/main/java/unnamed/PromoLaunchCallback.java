package unnamed;

import android.content.Context;

import com.zenrolio.foundation.android.userinteraction.discounts.internal.PromoNotificationScheduler;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * Listens to the purchases for the whole process while the sale runs: once one of the sale's
 * products is bought, its pending promo notifications are cancelled.
 */
public final class PromoLaunchCallback implements PurchaseListener {
    public final Context context;
    public final List products;

    public PromoLaunchCallback(Context context, List products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public final void onProductPurchased(Product product) {
        if (products.contains(product)) {
            PromoNotificationScheduler.AlarmHelper.cancelAll(context);
        }
    }

    @Override
    public final void onProductsLoaded(List list) {
    }

    @Override
    public final void onPurchaseFinished(String str, int i, boolean z) {
    }
}
