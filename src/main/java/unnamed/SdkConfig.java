package unnamed;

import android.content.Context;

import ads.AdsAvailability;
import app.purchase.ProductIds;

/**
 * The app's purchase set-up: the Play billing store over the app's products, the grants it keeps
 * in the preferences, and the ads state the grants leave.
 */
public final class SdkConfig {
    public final BillingService first;
    public final ProductEntitlementHandler second;
    public final AdsAvailability third;

    public SdkConfig(Context context) {
        ProductPurchaseManager purchaseManager = new ProductPurchaseManager(new DefaultPreferenceStore(context), ProductIds.REMOVE_ADS, ProductIds.NBO);
        GooglePlayBilling billing = new GooglePlayBilling(new BillingConfig(ProductIds.ALL, ProductIds.REMOVE_ADS, ProductIds.PREMIUM), purchaseManager);
        this.first = billing;
        this.second = purchaseManager;
        this.third = new BillingAdState(billing);
    }
}
