/*
 * Carries one purchase's data in final fields set once by the constructor. It has no behaviour of
 * its own: callers read the fields directly, and the products list is stored as passed, not
 * copied.
 */
package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * One Play purchase as the app keeps it; id is the order id.
 */
public final class PurchaseInfo {
    public final List<Product> products;
    public final long purchaseTime;
    public final String id;
    public final boolean acknowledged;
    public final String token;
    public final int quantity;
    public final PlayPurchaseState state;

    /**
     * Stores every value as given without checks, so a null products list, id, token or state
     * passes straight through.
     */
    public PurchaseInfo(List<Product> products, long purchaseTime, String id, boolean acknowledged, String token, int quantity, PlayPurchaseState state) {
        this.products = products;
        this.purchaseTime = purchaseTime;
        this.id = id;
        this.acknowledged = acknowledged;
        this.token = token;
        this.quantity = quantity;
        this.state = state;
    }
}
