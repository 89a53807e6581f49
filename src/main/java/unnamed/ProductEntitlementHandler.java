/*
 * Contract to grant a product, revoke it, and ask whether it is currently granted.
 */
package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public interface ProductEntitlementHandler {
    public void grantProduct(Product product);

    public boolean isProductGranted(Product product);

    public void revokeProduct(Product product);
}
