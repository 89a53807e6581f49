package unnamed;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;
import java.util.Set;

/**
 * The products the app sells through Play Billing: every one of them, the one that only removes
 * the ads, and those that make the user premium.
 */
public final class BillingConfig {
    public final List<Product> allProducts;
    public final Product noAdsProduct;
    public final Set<Product> premiumProducts;

    public BillingConfig(List<Product> allProducts, Product noAdsProduct, Set<Product> premiumProducts) {
        this.allProducts = allProducts;
        this.noAdsProduct = noAdsProduct;
        this.premiumProducts = premiumProducts;
    }
}
