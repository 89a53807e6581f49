/*
 * Immutable snapshot of a subscription screen. It holds a loading flag, a period-duration flag,
 * three plan slots, the selected period, two optional button texts and six display flags. DEFAULT
 * is the loading state, with one empty ProductDetail shared by all three slots. copy builds a
 * changed snapshot field by field from a bitmask. equals, hashCode and toString cover all fourteen
 * fields in declaration order.
 */
package unnamed;

public final class SubscriptionUiState {
    public static final Companion Companion = new Companion(null);
    public static final SubscriptionUiState DEFAULT;

    public final boolean isLoading;
    public final boolean periodDurationExplicit;

    public final ProductDetail firstPlan;

    public final ProductDetail secondPlan;

    public final ProductDetail thirdPlan;

    /**
     * Holds a ProductPeriod, not a number; equals compares it by reference.
     */
    public final ProductPeriod selectedPlanIndex;

    /**
     * Both texts may be null. equals, hashCode and toString accept null, and a null text hashes to
     * 0.
     */
    public final CharSequence subscriptionButtonText;
    public final CharSequence subscriptionButtonTrialText;
    public final boolean isTrialToggleVisible;
    public final boolean isTrialToggleChecked;
    public final boolean isOldInfoText;
    public final boolean isPriceSizeFix;
    public final boolean showForeverPrice;
    public final boolean showInstallmentPrice;

    static {
        // A single plan built from blank strings, 0.0 and ProductType.DEFAULT fills all three
        // slots, so DEFAULT's three plan fields are the same object.
        ProductDetail emptyPlan = new ProductDetail("", 0.0, null, ProductType.DEFAULT, 0, null, false, "");
        // DEFAULT is loading, has periodDurationExplicit false, SECOND selected and no button
        // texts. Its trial toggle is hidden and unchecked, isOldInfoText is true, isPriceSizeFix
        // and showForeverPrice are false, and showInstallmentPrice is true.
        DEFAULT = new SubscriptionUiState(true, false, emptyPlan, emptyPlan, emptyPlan, ProductPeriod.SECOND, null, null, false, false, true, false, false, true);
    }

    public SubscriptionUiState(boolean isLoading, boolean periodDurationExplicit, ProductDetail firstPlan, ProductDetail secondPlan, ProductDetail thirdPlan, ProductPeriod selectedPlanIndex, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean isTrialToggleVisible, boolean isTrialToggleChecked, boolean isOldInfoText, boolean isPriceSizeFix, boolean showForeverPrice, boolean showInstallmentPrice) {
        super();
        // The three plans and selectedPlanIndex must be non-null; each check throws
        // NullPointerException before any field is set. The texts are not checked.
        firstPlan.getClass();
        secondPlan.getClass();
        thirdPlan.getClass();
        selectedPlanIndex.getClass();
        this.isLoading = isLoading;
        this.periodDurationExplicit = periodDurationExplicit;
        this.firstPlan = firstPlan;
        this.secondPlan = secondPlan;
        this.thirdPlan = thirdPlan;
        this.selectedPlanIndex = selectedPlanIndex;
        this.subscriptionButtonText = subscriptionButtonText;
        this.subscriptionButtonTrialText = subscriptionButtonTrialText;
        this.isTrialToggleVisible = isTrialToggleVisible;
        this.isTrialToggleChecked = isTrialToggleChecked;
        this.isOldInfoText = isOldInfoText;
        this.isPriceSizeFix = isPriceSizeFix;
        this.showForeverPrice = showForeverPrice;
        this.showInstallmentPrice = showInstallmentPrice;
    }

    // The loading flag is never taken from the arguments: it is copied when bit 0 is set and false otherwise
    public static SubscriptionUiState copy(SubscriptionUiState uiState, boolean periodDurationExplicit, ProductDetail firstPlan, ProductDetail secondPlan, ProductDetail thirdPlan, ProductPeriod selectedPlanIndex, CharSequence subscriptionButtonText, CharSequence subscriptionButtonTrialText, boolean isTrialToggleVisible, boolean isTrialToggleChecked, boolean isOldInfoText, boolean isPriceSizeFix, boolean showForeverPrice, boolean showInstallmentPrice, int mask) {
        boolean loading = (mask & 1) != 0 ? uiState.isLoading : false;
        // Every other bit works the opposite way: a set bit keeps the field from uiState, and a
        // clear bit takes the argument. Mask 32 keeps selectedPlanIndex, takes everything else
        // from the arguments and sets isLoading false. Mask 16383, with all fourteen bits set,
        // gives a field-by-field copy of uiState.
        boolean explicit = (mask & 2) != 0 ? uiState.periodDurationExplicit : periodDurationExplicit;
        ProductDetail first = (mask & 4) != 0 ? uiState.firstPlan : firstPlan;
        ProductDetail second = (mask & 8) != 0 ? uiState.secondPlan : secondPlan;
        ProductDetail third = (mask & 16) != 0 ? uiState.thirdPlan : thirdPlan;
        ProductPeriod selected = (mask & 32) != 0 ? uiState.selectedPlanIndex : selectedPlanIndex;
        CharSequence buttonText = (mask & 64) != 0 ? uiState.subscriptionButtonText : subscriptionButtonText;
        CharSequence buttonTrialText = (mask & 128) != 0 ? uiState.subscriptionButtonTrialText : subscriptionButtonTrialText;
        boolean trialVisible = (mask & 256) != 0 ? uiState.isTrialToggleVisible : isTrialToggleVisible;
        boolean trialChecked = (mask & 512) != 0 ? uiState.isTrialToggleChecked : isTrialToggleChecked;
        boolean oldInfo = (mask & 1024) != 0 ? uiState.isOldInfoText : isOldInfoText;
        boolean priceFix = (mask & 2048) != 0 ? uiState.isPriceSizeFix : isPriceSizeFix;
        boolean foreverPrice = (mask & 4096) != 0 ? uiState.showForeverPrice : showForeverPrice;
        boolean installmentPrice = (mask & 8192) != 0 ? uiState.showInstallmentPrice : showInstallmentPrice;
        // A null uiState throws as soon as a set bit reads one of its fields. With mask 0 it
        // throws here instead.
        uiState.getClass();

        // A null argument whose bit is clear throws at these checks.
        first.getClass();
        second.getClass();
        third.getClass();
        selected.getClass();
        return new SubscriptionUiState(loading, explicit, first, second, third, selected, buttonText, buttonTrialText, trialVisible, trialChecked, oldInfo, priceFix, foreverPrice, installmentPrice);
    }

    /**
     * Compares all fourteen fields: plans through their equals, selectedPlanIndex by reference,
     * texts with the null-safe Intrinsics.areEqual, and the rest as primitives. A null argument,
     * or one of another type, gives false.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SubscriptionUiState) {
                SubscriptionUiState otherState = (SubscriptionUiState) object;
                if (this.isLoading == otherState.isLoading && this.periodDurationExplicit == otherState.periodDurationExplicit && this.firstPlan.equals(otherState.firstPlan) && this.secondPlan.equals(otherState.secondPlan) && this.thirdPlan.equals(otherState.thirdPlan) && this.selectedPlanIndex == otherState.selectedPlanIndex && kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionButtonText, otherState.subscriptionButtonText) && kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionButtonTrialText, otherState.subscriptionButtonTrialText) && this.isTrialToggleVisible == otherState.isTrialToggleVisible && this.isTrialToggleChecked == otherState.isTrialToggleChecked && this.isOldInfoText == otherState.isOldInfoText && this.isPriceSizeFix == otherState.isPriceSizeFix && this.showForeverPrice == otherState.showForeverPrice && this.showInstallmentPrice == otherState.showInstallmentPrice) {
                    return true;
                }
                return false;
            }

            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and the last flag is added
        // without a final multiply. Boolean.hashCode is 1231 for true and 1237 for false. So
        // isLoading true gives 1231 * 31 = 38161, and periodDurationExplicit false then gives
        // (38161 + 1237) * 31 = 1221338. Overflow wraps as usual for int.
        int result = mix(Boolean.hashCode(this.isLoading) * 31, 31, this.periodDurationExplicit);
        int firstHash = (this.firstPlan.hashCode() + result) * 31;
        int secondHash = (this.secondPlan.hashCode() + firstHash) * 31;
        int thirdHash = (this.thirdPlan.hashCode() + secondHash) * 31;
        int periodHash = (this.selectedPlanIndex.hashCode() + thirdHash) * 31;
        CharSequence buttonText = this.subscriptionButtonText;
        int textHash = (periodHash + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        CharSequence buttonTrialText = this.subscriptionButtonTrialText;
        int trialTextHash = 0;
        if (buttonTrialText != null) {
            trialTextHash = buttonTrialText.hashCode();
        }

        result = (textHash + trialTextHash) * 31;
        result = mix(mix(mix(mix(mix(result, 31, this.isTrialToggleVisible), 31, this.isTrialToggleChecked), 31, this.isOldInfoText), 31, this.isPriceSizeFix), 31, this.showForeverPrice);
        return Boolean.hashCode(this.showInstallmentPrice) + result;
    }

    public final String toString() {
        // The output starts with UiState( and uses the labels oldInfoText and priceSizeFix for
        // isOldInfoText and isPriceSizeFix.
        StringBuilder stringBuilder = new StringBuilder("UiState(isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", periodDurationExplicit=");
        stringBuilder.append(this.periodDurationExplicit);
        stringBuilder.append(", firstPlan=");
        stringBuilder.append(this.firstPlan);
        stringBuilder.append(", secondPlan=");
        stringBuilder.append(this.secondPlan);
        stringBuilder.append(", thirdPlan=");
        stringBuilder.append(this.thirdPlan);
        stringBuilder.append(", selectedPlanIndex=");
        stringBuilder.append(this.selectedPlanIndex);
        stringBuilder.append(", subscriptionButtonText=");
        stringBuilder.append(this.subscriptionButtonText);
        stringBuilder.append(", subscriptionButtonTrialText=");
        stringBuilder.append(this.subscriptionButtonTrialText);
        stringBuilder.append(", isTrialToggleVisible=");
        // Each appendPair call leaves the builder ending in a label, and the next append fills in
        // that label's value.
        appendPair(stringBuilder, this.isTrialToggleVisible, ", isTrialToggleChecked=", this.isTrialToggleChecked, ", oldInfoText=");
        appendPair(stringBuilder, this.isOldInfoText, ", priceSizeFix=", this.isPriceSizeFix, ", showForeverPrice=");
        stringBuilder.append(this.showForeverPrice);
        stringBuilder.append(", showInstallmentPrice=");
        stringBuilder.append(this.showInstallmentPrice);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The hash step of a data class: the running hash plus the flag's hash, times the multiplier.
    private static int mix(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /**
     * Appends first, secondLabel, second and nextLabel in that order. The caller must already have
     * written the label for first.
     */
    private static void appendPair(StringBuilder builder, boolean first, String secondLabel, boolean second, String nextLabel) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
