package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * Reads a subscription's offers: the offer for a product, its regular (infinitely recurring)
 * price phase, its introductory phase and its free-trial length.
 */
public final class OfferHelper {
    private OfferHelper() {
    }

    /**
     * The base plan's offer, the one without an offer id, or else the first offer.
     */
    public static ProductDetails.SubscriptionOfferDetails findOffer(ProductDetails details, Product product) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            if (offer.getOfferId() == null) {
                return offer;
            }
        }
        return offers.get(0);
    }

    public static ProductDetails.PricingPhase getRegularPhase(ProductDetails.SubscriptionOfferDetails offer) {
        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
            if (phase.getRecurrenceMode() == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                return phase;
            }
        }
        return null;
    }

    /**
     * A paid phase that ends before the regular one, or null.
     */
    public static ProductDetails.PricingPhase getIntroPhase(ProductDetails.SubscriptionOfferDetails offer) {
        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
            if (phase.getRecurrenceMode() != ProductDetails.RecurrenceMode.INFINITE_RECURRING && phase.getPriceAmountMicros() > 0) {
                return phase;
            }
        }
        return null;
    }

    /**
     * The days of a free phase, from its ISO 8601 period (P3D, P1W, P1M), or 0 without one.
     */
    public static int getTrialDays(ProductDetails.SubscriptionOfferDetails offer) {
        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
            if (phase.getPriceAmountMicros() == 0) {
                return periodDays(phase.getBillingPeriod());
            }
        }
        return 0;
    }

    static int periodDays(String period) {
        int days = 0;
        int number = 0;
        for (char c : period.toCharArray()) {
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
            } else {
                if (c == 'D') {
                    days += number;
                } else if (c == 'W') {
                    days += number * 7;
                } else if (c == 'M') {
                    days += number * 30;
                } else if (c == 'Y') {
                    days += number * 365;
                }
                number = 0;
            }
        }
        return days;
    }
}
