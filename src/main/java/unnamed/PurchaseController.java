package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * The app's entry to its purchases: listeners follow them for a lifecycle, and a product reads
 * as bought or not.
 */
public interface PurchaseController {
    void subscribe(LifecycleOwner lifecycleOwner, PurchaseListener listener);

    boolean purchase(Product product);
}
