/*
 * Builds a PlanUiModel for one plan of a three-product subscription offer, using Android string
 * and plural resources. toSubscriptionOption picks the plan's ProductDetail by the period ordinal
 * (0 first, 1 second, 2 third). From it, it derives a duration label, a payment-interval label, an
 * installment price per shortest billing period and the shortest interval text. It returns null
 * for an empty product or an unmatched branch. describePeriod supplies the per-period text, and
 * findShortestPeriod finds the lowest paid billing period across the three products.
 */
package unnamed;

import android.content.Context;

import com.zenrolio.calculator.freedecimal.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionOptionMapper {
    public final Context context;

    public SubscriptionOptionMapper(Context context) {
        this.context = context;
    }

    public PlanUiModel toSubscriptionOption(SubscriptionOffer offer, ProductPeriod period) {
        String format;
        int divideBy;
        String installmentPrice;
        // product comes from Assertions.getProduct and feeds the empty check, price, original
        // price, forever flag and one-time discount flag. The other fields come from the product
        // picked below by period ordinal.
        ProductDetail product = Assertions.getProduct(offer, period);
        boolean isPeriodDurationExplicit = offer.periodDurationExplicit;
        ProductDetail first = offer.firstProduct;
        ProductDetail second = offer.secondProduct;
        ProductDetail third = offer.thirdProduct;
        if (product.equals(ProductDetail.EMPTY)) {
            return null;
        }
        boolean isLoading = offer.isLoading;
        // Boxed 1, used as the year count in the explicit yearly label.
        Integer num = 1;
        int ordinal = period.ordinal();
        ProductDetail p;
        if (ordinal != 0) {
            if (ordinal == 1) {
                p = second;
            } else if (ordinal != 2) {
                ErrorReporter.failNoWhenBranch();
                return null;
            } else {
                p = third;
            }
        } else {
            p = first;
        }
        PricingPhase phase = p.phase;
        // A free phase is labelled forever. A paid phase is labelled by its unit ordinal: 0
        // weekly, 1 monthly, 2 and 3 as a month count, and 4 yearly. The explicit flag chooses
        // count-style text over the adjective form.
        if (phase instanceof FreePricing) {
            format = this.context.getString(R.string.subscription_plan_forever);
        } else if (phase instanceof PaidPricing) {
            BillingPeriodUnit unit = ((PaidPricing) phase).period;
            int ordinal2 = unit.ordinal();
            int count = unit.count;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2 || ordinal2 == 3) {
                        // Ordinals 2 and 3 use the count form whatever the explicit flag says; for
                        // example, count 3 gives the months plural formatted with 3.
                        format = this.context.getResources().getQuantityString(R.plurals.subscription_months, count, Integer.valueOf(count));
                    } else if (ordinal2 == 4) {
                        if (isPeriodDurationExplicit) {
                            format = this.context.getString(R.string.subscription_year, num);
                        } else {
                            format = this.context.getString(R.string.subscription_annual);
                        }
                    } else {
                        ErrorReporter.failNoWhenBranch();
                        return null;
                    }
                } else if (isPeriodDurationExplicit) {
                    format = this.context.getResources().getQuantityString(R.plurals.subscription_months, count, Integer.valueOf(count));
                } else {
                    format = this.context.getString(R.string.subscription_monthly);
                }
            } else if (isPeriodDurationExplicit) {
                // The explicit weekly label uses quantity 1, not the unit's count.
                format = this.context.getResources().getQuantityString(R.plurals.subscription_weeks, 1, 1);
            } else {
                format = this.context.getString(R.string.subscription_weekly);
            }
        } else {
            ErrorReporter.failNoWhenBranch();
            return null;
        }
        String price = product.price;
        String formattedOriginalPrice = product.formattedOriginalPrice;
        int ordinal3 = period.ordinal();
        ProductDetail p2;
        if (ordinal3 != 0) {
            if (ordinal3 == 1) {
                p2 = second;
            } else if (ordinal3 != 2) {
                ErrorReporter.failNoWhenBranch();
                return null;
            } else {
                p2 = third;
            }
        } else {
            p2 = first;
        }
        boolean isOneTimeSubscriptionDiscount = p2.isOneTimeSubscriptionDiscount;
        PricingPhase phase2 = p2.phase;
        String discountPaymentInterval;
        // A one-time discount plan gets its interval text from the discount unit, wrapped in the
        // one-time discount string. Any other plan gets the plain per-period text.
        if (isOneTimeSubscriptionDiscount) {
            String discountPeriod;
            if (phase2 instanceof FreePricing) {
                discountPeriod = null;
            } else {
                // Any phase that is not FreePricing is cast to PaidPricing, here and in
                // describePeriod.
                BillingPeriodUnit discountUnit = ((PaidPricing) phase2).period;
                int ordinal6 = discountUnit.ordinal();
                if (ordinal6 == 0) {
                    discountPeriod = this.context.getString(R.string.subscription_trial_week);
                } else if (ordinal6 == 1) {
                    discountPeriod = this.context.getString(R.string.subscription_trial_month);
                } else if (ordinal6 == 2 || ordinal6 == 3) {
                    int discountCount = discountUnit.count;
                    discountPeriod = this.context.getResources().getQuantityString(R.plurals.subscription_payment_interval_per_month_plural, discountCount, Integer.valueOf(discountCount));
                } else if (ordinal6 == 4) {
                    discountPeriod = this.context.getString(R.string.subscription_trial_year);
                } else {
                    ErrorReporter.failNoWhenBranch();
                    return null;
                }
            }
            discountPaymentInterval = this.context.getString(R.string.subscription_one_time_discount_interval, discountPeriod);
        } else {
            // The interval stays null when installment prices are shown and this plan already has
            // the shortest paid phase. For that plan divideBy works out to 1, so the installment
            // line covers the same period.
            discountPaymentInterval = offer.showInstallmentPrice && phase2.equals(findShortestPeriod(offer)) ? null : describePeriod(phase2);
        }
        int ordinal4 = period.ordinal();
        ProductDetail p3;
        if (ordinal4 != 0) {
            if (ordinal4 == 1) {
                p3 = second;
            } else if (ordinal4 != 2) {
                ErrorReporter.failNoWhenBranch();
                return null;
            } else {
                p3 = third;
            }
        } else {
            p3 = first;
        }
        String price3 = p3.price;
        PricingPhase phase3 = p3.phase;
        // rawPrice is the number that gets divided below; price3 is the formatted text passed to
        // formatPrice and kept as the fallback.
        double rawPrice = p3.rawPrice;
        if (phase3 instanceof PaidPricing) {
            PricingPhase shortestPeriod = findShortestPeriod(offer);
            if (shortestPeriod instanceof PaidPricing) {
                BillingPeriodUnit period3 = ((PaidPricing) phase3).period;
                BillingPeriodUnit period4 = ((PaidPricing) shortestPeriod).period;
                // divideBy is the number of shortest billing periods that fit in this plan. When
                // the shortest unit has ordinal 0, divideBy comes from the fixed table. Otherwise
                // it is the integer quotient of the unit counts: for example, counts 12 and 3 give
                // 4, while 5 and 3 give 1.
                switch (period4.ordinal()) {
                    case 0:
                        // Shortest plan is weekly: count the weeks in this plan
                        switch (period3.ordinal()) {
                            case 0:
                                divideBy = 1;
                                break;
                            case 1:
                                divideBy = 4;
                                break;
                            case 2:
                                divideBy = 13;
                                break;
                            case 3:
                                divideBy = 26;
                                break;
                            case 4:
                                divideBy = 52;
                                break;
                            default:
                                ErrorReporter.failNoWhenBranch();
                                return null;
                        }
                        break;
                    default:
                        divideBy = period3.count / period4.count;
                        break;
                }
            } else {
                divideBy = 0;
            }
        } else {
            divideBy = 0;
        }
        // divideBy is 0 for a free plan phase, for no paid shortest phase, or for a count quotient
        // below 1; the full formatted price is then used unchanged.
        if (divideBy == 0) {
            installmentPrice = price3;
        } else {
            // For example, rawPrice 24.0 with divideBy 4 gives 6.0, which is passed along with
            // 6000000, the same value scaled by one million and truncated to long.
            double perPeriodPrice = rawPrice / divideBy;
            installmentPrice = IconUtils.formatPrice(perPeriodPrice, (long) (perPeriodPrice * 1000000.0d), price3);
            // A null format result is logged and reported, yet the model is still built with a
            // null installment price.
            if (installmentPrice == null) {
                String sku = p3.sku;
                Analytics.resolveDelegate().log("Product raw price " + rawPrice + ", price " + price3 + ", sku " + sku);
                Analytics.INSTANCE.reportException(new IllegalArgumentException("Failed to format installment price: ".concat(price3)));
            }
        }
        int ordinal5 = period.ordinal();
        // p4 starts as third, so ordinal 2 needs no branch of its own.
        ProductDetail p4 = third;
        if (ordinal5 != 0) {
            if (ordinal5 == 1) {
                p4 = second;
            } else if (ordinal5 != 2) {
                ErrorReporter.failNoWhenBranch();
                return null;
            }
        } else {
            p4 = first;
        }
        String shortestPaymentInterval = null;
        // Only a paid plan gets the shortest interval text, and that text stays null when no
        // product has a paid phase.
        if (p4.phase instanceof PaidPricing) {
            PricingPhase shortest = findShortestPeriod(offer);
            if (shortest != null) {
                shortestPaymentInterval = describePeriod(shortest);
            }
        }
        boolean isForever = product.phase instanceof FreePricing;
        boolean isPriceSizeFix = offer.isPriceSizeFix;
        boolean showForeverPrice = offer.showForeverPrice;
        boolean showInstallmentPrice = offer.showInstallmentPrice;
        boolean isOneTimeSubscriptionDiscount2 = product.isOneTimeSubscriptionDiscount;
        return new PlanUiModel(isLoading, format, price, formattedOriginalPrice, discountPaymentInterval, installmentPrice, shortestPaymentInterval, isForever, isPriceSizeFix, showForeverPrice, showInstallmentPrice, isOneTimeSubscriptionDiscount2);
    }

    /**
     * Returns null for a free phase. Paid phases map by unit ordinal to per-week text (0), a
     * count-based per-month plural (1 to 3), or per-year text (4).
     */
    public final String describePeriod(PricingPhase phase) {
        if (phase instanceof FreePricing) {
            return null;
        }
        BillingPeriodUnit period = ((PaidPricing) phase).period;
        int ordinal = period.ordinal();
        if (ordinal == 0) {
            return this.context.getString(R.string.subscription_payment_interval_per_week);
        } else if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
            int count = period.count;
            return this.context.getResources().getQuantityString(R.plurals.subscription_payment_interval_per_month_plural, count, Integer.valueOf(count));
        } else if (ordinal == 4) {
            return this.context.getString(R.string.subscription_payment_interval_per_year);
        } else {
            ErrorReporter.failNoWhenBranch();
            return null;
        }
    }

    /**
     * Collects the three products' phases and keeps the PaidPricing ones. It returns null if there
     * are none, the only one if there is one, and otherwise the one whose period compares lowest.
     * On a tie the earlier product wins, because only a strictly greater comparison replaces the
     * current pick.
     */
    public static PricingPhase findShortestPeriod(SubscriptionOffer subscriptionOffer) {
        Iterable products = (Iterable) ListHelpers.listOf(new ProductDetail[]{subscriptionOffer.firstProduct, subscriptionOffer.secondProduct, subscriptionOffer.thirdProduct});
        ArrayList arrayList2 = new ArrayList(IterableHelpers.collectionSizeOrDefault(products, 10));
        for (ProductDetail product : (Iterable<ProductDetail>) products) {
            arrayList2.add(product.phase);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (obj instanceof PaidPricing) {
                arrayList3.add(obj);
            }
        }
        Iterator it = arrayList3.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return (PricingPhase) next;
        }
        BillingPeriodUnit period = ((PaidPricing) next).period;
        do {
            Object next2 = it.next();
            BillingPeriodUnit period2 = ((PaidPricing) next2).period;
            if (period.compareTo(period2) > 0) {
                next = next2;
                period = period2;
            }
        } while (it.hasNext());
        return (PricingPhase) next;
    }
}
