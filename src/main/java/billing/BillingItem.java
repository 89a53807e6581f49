package billing;

/**
 * An item sold through the store, known by its sku.
 */
public interface BillingItem {
    String getSku();
}
