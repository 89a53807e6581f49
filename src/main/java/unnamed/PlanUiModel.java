/*
 * Immutable display state for one subscription plan: a loading flag, six strings and five further
 * flags. equals, hashCode and toString cover all twelve fields in constructor order. That order
 * differs from the declaration order below, so callers must follow the constructor's parameter
 * sequence. period and price are compared with equals and are expected to be non-null, while the
 * other four strings are optional and handled null-safely.
 */
package unnamed;

public final class PlanUiModel {
    public final boolean loading;
    /**
     * Optional, like paymentInterval, installmentPrice and installmentPaymentInterval; equals and
     * hashCode accept null for each of them.
     */
    public final String originalPrice;
    public final String period;
    public final String price;
    public final boolean priceSizeFix;
    public final boolean showForeverPrice;
    public final boolean showInstallmentPrice;
    public final String paymentInterval;
    public final String installmentPrice;
    public final String installmentPaymentInterval;
    public final boolean oneTimePayment;
    public final boolean oneTimeSubscriptionDiscount;

    /**
     * The booleans after the strings are, in order, oneTimePayment, priceSizeFix,
     * showForeverPrice, showInstallmentPrice and oneTimeSubscriptionDiscount. Swapping two
     * arguments of the same type still compiles without warning.
     */
    public PlanUiModel(boolean loading, String period, String price, String originalPrice, String paymentInterval, String installmentPrice, String installmentPaymentInterval, boolean oneTimePayment, boolean priceSizeFix, boolean showForeverPrice, boolean showInstallmentPrice, boolean oneTimeSubscriptionDiscount) {
        this.loading = loading;
        this.period = period;
        this.price = price;
        this.originalPrice = originalPrice;
        this.paymentInterval = paymentInterval;
        this.installmentPrice = installmentPrice;
        this.installmentPaymentInterval = installmentPaymentInterval;
        this.oneTimePayment = oneTimePayment;
        this.priceSizeFix = priceSizeFix;
        this.showForeverPrice = showForeverPrice;
        this.showInstallmentPrice = showInstallmentPrice;
        this.oneTimeSubscriptionDiscount = oneTimeSubscriptionDiscount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlanUiModel) {
            PlanUiModel planUiModel = (PlanUiModel) obj;
            // period and price are dereferenced directly, so a null in this object throws. The
            // four optional strings go through Analytics.areEqual, matching the null checks in
            // hashCode.
            return this.loading == planUiModel.loading && this.period.equals(planUiModel.period) && this.price.equals(planUiModel.price) && Analytics.areEqual(this.originalPrice, planUiModel.originalPrice) && Analytics.areEqual(this.paymentInterval, planUiModel.paymentInterval) && Analytics.areEqual(this.installmentPrice, planUiModel.installmentPrice) && Analytics.areEqual(this.installmentPaymentInterval, planUiModel.installmentPaymentInterval) && this.oneTimePayment == planUiModel.oneTimePayment && this.priceSizeFix == planUiModel.priceSizeFix && this.showForeverPrice == planUiModel.showForeverPrice && this.showInstallmentPrice == planUiModel.showInstallmentPrice && this.oneTimeSubscriptionDiscount == planUiModel.oneTimeSubscriptionDiscount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from loading times 31, folds in period and price, then each optional string and
        // flag in turn, multiplying by 31 between steps. The field order matches equals, so equal
        // models hash alike.
        int c = Hashing.combineStringHash(Hashing.combineStringHash(Boolean.hashCode(this.loading) * 31, 31, this.period), 31, this.price);
        String str = this.originalPrice;
        // A null optional string contributes 0 before the next multiply by 31.
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.paymentInterval;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.installmentPrice;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.installmentPaymentInterval;
        return Boolean.hashCode(this.oneTimeSubscriptionDiscount) + CommonHelpers.combineBooleanHash(CommonHelpers.combineBooleanHash(CommonHelpers.combineBooleanHash(CommonHelpers.combineBooleanHash((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31, 31, this.oneTimePayment), 31, this.priceSizeFix), 31, this.showForeverPrice), 31, this.showInstallmentPrice);
    }

    @Override
    public final String toString() {
        boolean z = this.loading;
        String str = this.period;
        String str2 = this.price;
        String str3 = this.originalPrice;
        String str4 = this.paymentInterval;
        String str5 = this.installmentPrice;
        String str6 = this.installmentPaymentInterval;
        StringBuilder sb = new StringBuilder("PlanUiModel(loading=");
        sb.append(z);
        sb.append(", period=");
        sb.append(str);
        sb.append(", price=");
        // Values and the following labels are passed in alternation, so the fields print in
        // constructor order.
        MiscUtils2.appendFourStrings(sb, str2, ", originalPrice=", str3, ", paymentInterval=");
        MiscUtils2.appendFourStrings(sb, str4, ", installmentPrice=", str5, ", installmentPaymentInterval=");
        sb.append(str6);
        sb.append(", oneTimePayment=");
        sb.append(this.oneTimePayment);
        sb.append(", priceSizeFix=");
        Hashing.appendBooleanPair(sb, this.priceSizeFix, ", showForeverPrice=", this.showForeverPrice, ", showInstallmentPrice=");
        sb.append(this.showInstallmentPrice);
        sb.append(", oneTimeSubscriptionDiscount=");
        sb.append(this.oneTimeSubscriptionDiscount);
        sb.append(")");
        return sb.toString();
    }
}
