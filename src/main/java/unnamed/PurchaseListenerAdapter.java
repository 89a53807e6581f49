package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * The purchases as the in-app controller hears them (kind 1): each news of the products sets its
 * plan again from the purchase state.
 */
public final class PurchaseListenerAdapter implements PurchaseListener {
    public final ProStateHolder holder;
    public final int kind;

    public PurchaseListenerAdapter(ProStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onProductPurchased(Product product) {
        update();
    }

    @Override
    public void onProductsLoaded(List list) {
        update();
    }

    @Override
    public void onPurchaseFinished(String str, int i, boolean z) {
        update();
    }

    private void update() {
        holder.proFlow.setValue(holder.billing.isPro() ? Plan.PRO : Plan.FREE);
    }
}
