/*
 * Pairs a BillingCallback with a list of items; both references are fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public final BillingCallback parent;

    public final List items;

    public ItemsHolder(BillingCallback billingCallback, List arrayList) {
        this.items = arrayList;
        this.parent = billingCallback;
    }
}
