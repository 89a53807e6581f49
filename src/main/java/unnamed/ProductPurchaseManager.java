package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.applicationmanagement.market.Product;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * In-app product entitlement handler.
 *
 * Product grants are persisted in [store]; revoking a grant removes its key.
 *
 * @property store a [KeyValuePreferences] instance that the manager persists product purchases in.
 * @property removeAdProduct Remove ads product.
 * @property nboProduct Product stored under the "NBO" key.
 */
public final class ProductPurchaseManager implements ProductEntitlementHandler {
  public final KeyValuePreferences store;

  public final Product removeAdProduct;

  public final Product nboProduct;

  static {
    // The companion is created once when the class loads and is not kept.
    new Companion(null);
  }

  public ProductPurchaseManager(KeyValuePreferences store, Product removeAdProduct, Product nboProduct) {
    // All three constructor arguments are required; null throws at once.
    store.getClass();
    removeAdProduct.getClass();
    nboProduct.getClass();
    this.store = store;
    this.removeAdProduct = removeAdProduct;
    this.nboProduct = nboProduct;
  }

  @Override
  public final void grantProduct(Product product) {
    product.getClass();
    // Granting stores true under the product's key, so granting twice leaves the same single
    // entry.
    String key = productKey(product);
    KeyValuePreferences store = this.store;
    store.putBoolean(key, true);
  }

  @Override
  public final void revokeProduct(Product product) {
    KeyValuePreferences store = this.store;
    String key = productKey(product);
    // The key is removed rather than set to false. A later check falls back to false.
    store.remove(key);
  }

  @Override
  public final boolean isProductGranted(Product product) {
    product.getClass();
    String key = productKey(product);
    KeyValuePreferences store = this.store;
    // A product never granted or already revoked reads as false.
    return store.getBoolean(key, false);
  }

  /**
   * The two special products are matched by equality before the sku rule. Other products map to
   * "PRODUCT_" plus sku, so sku "pro" gives "PRODUCT_pro". Changing a key orphans grants already
   * stored.
   */
  public final String productKey(Product product) {
    if (Intrinsics.areEqual(product, this.removeAdProduct)) {
      return "REMOVE_AD_IN_APP_PRODUCT_PURCHASED";
    } else {
      if (Intrinsics.areEqual(product, this.nboProduct)) {
        return "NBO";
      } else {
        return Intrinsics.stringPlus("PRODUCT_", product.getSku());
      }
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
