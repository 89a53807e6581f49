/*
 * Callback that receives a BillingCallback together with a list of purchases.
 */
package unnamed;

import java.util.List;

public interface ResultListener2 {

    void deliver(BillingCallback billingCallback, List purchases);
}
