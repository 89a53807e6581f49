/*
 * Immutable record of a store product's price data, with value equality over all seven fields. The
 * current price and the original price are each held as a display string and as a micros amount,
 * along with a currency code and the number of trial days.
 */
package unnamed;

public class Sku {

    public final String productId;

    public final String price;
    public final long priceMicros;

    public final String currencyCode;

    public final String originalPrice;
    public final long originalPriceMicros;
    public final int trialDays;

    /**
     * The argument order differs from the field order: originalPrice and originalPriceMicros come
     * before currencyCode, so swapped String arguments still compile.
     */
    public Sku(String productId, String price, long price_amount_micros,
               String originalPrice, long originalPriceMicros, String currencyCode,
               int trialDays) {
        this.productId = productId;
        this.price = price;
        this.priceMicros = price_amount_micros;
        this.currencyCode = currencyCode;
        this.trialDays = trialDays;
        this.originalPrice = originalPrice;
        this.originalPriceMicros = originalPriceMicros;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an instance of a subclass never equals a plain Sku, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        Sku sku = (Sku) o;
        if (priceMicros != sku.priceMicros) return false;
        if (originalPriceMicros != sku.originalPriceMicros) return false;
        if (trialDays != sku.trialDays) return false;
        // String fields compare null-safely: two nulls are equal, while null and non-null are not.
        if (productId != null ? !productId.equals(sku.productId) : sku.productId != null)
            return false;
        if (price != null ? !price.equals(sku.price) : sku.price != null) return false;
        if (originalPrice != null ? !originalPrice.equals(sku.originalPrice) :
                sku.originalPrice != null)
            return false;
        if (currencyCode != null) return currencyCode.equals(sku.currencyCode);
        return sku.currencyCode == null;
    }

    @Override
    public final int hashCode() {
        int result = productId != null ? productId.hashCode() : 0;
        result = 31 * result + (price != null ? price.hashCode() : 0);
        // Folds the high and low 32 bits of the long together with XOR, the same value
        // Long.hashCode gives. hashCode covers the same seven fields as equals, which keeps the
        // two consistent.
        result = 31 * result + (int) (priceMicros ^ (priceMicros >>> 32));
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + (int) (originalPriceMicros ^ (originalPriceMicros >>> 32));
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
        result = 31 * result + trialDays;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Sku{");
        sb.append("productId='").append(productId).append('\'');
        sb.append(", price='").append(price).append('\'');
        sb.append(", priceMicros=").append(priceMicros);
        sb.append(", currencyCode='").append(currencyCode).append('\'');
        sb.append(", originalPrice='").append(originalPrice).append('\'');
        sb.append(", originalPriceMicros=").append(originalPriceMicros);
        sb.append(", trialDays=").append(trialDays);
        sb.append('}');
        return sb.toString();
    }
}
