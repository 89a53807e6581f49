/*
 * Serves as one callback type for four subscription-screen actions, chosen by kind. Kind 0 takes a
 * Boolean and logs a trial-activate event when it is true, kind 1 builds the
 * SubscriptionViewModel, kind 2 handles a back press, and any other kind applies a chosen
 * ProductPeriod. Each kind casts obj to its own type, so a wrong argument type throws
 * ClassCastException. Kind 1 returns the new view model; the other kinds return Unit, except that
 * kind 2 returns null when no product offering matches the follow-up offer.
 */
package unnamed;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.model.TrialProducts;

import java.util.Iterator;

public final class SubscriptionScreenCallback implements Callback {
    public final int kind;
    public final com.zenrolio.foundation.android.userinteraction.subscription.b screen;

    public SubscriptionScreenCallback(com.zenrolio.foundation.android.userinteraction.subscription.b screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        Logger logger = Logger.INSTANCE;
        Unit unit = Unit.INSTANCE;
        com.zenrolio.foundation.android.userinteraction.subscription.b screen = this.screen;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                // The analytics event is logged only for true, but screen.c.b() and the view
                // model's j are called for either value.
                if (booleanValue) {
                    com.zenrolio.foundation.android.userinteraction.subscription.b.a companion = com.zenrolio.foundation.android.userinteraction.subscription.b.e;
                    logger.log(new AnalyticsEvent("SubscriptionScreenTrialActivate", null, 2, null));
                }
                screen.c.b();
                SubscriptionViewModel subscriptionViewModel = screen.h();
                SubscriptionConfig subscriptionConfig = subscriptionViewModel.d;
                subscriptionViewModel.j(booleanValue);
                // When true and g rejects the product at the current selectedPlanIndex, the trial
                // products are checked through g in order: first gives FIRST, r0 gives SECOND, B0
                // gives THIRD, and FIRST is kept if none passes. For example, first failing and r0
                // passing gives SECOND.
                if (booleanValue) {
                    SubscriptionType subscriptionType = subscriptionConfig.a;
                    ProductPeriod selected = ((SubscriptionUiState) subscriptionViewModel.j.getValue()).selectedPlanIndex;
                    if (!subscriptionViewModel.g(TrialProductsKt.selectProduct(
                            com.zenrolio.foundation.android.userinteraction.subscription.model.b.b(subscriptionType), selected))) {
                        TrialProducts trialProducts = com.zenrolio.foundation.android.userinteraction.subscription.model.b.b(subscriptionConfig.a);
                        // fall back to the first plan that offers a trial
                        subscriptionViewModel.i(subscriptionViewModel.g(trialProducts.getFirst()) ? ProductPeriod.FIRST
                                : subscriptionViewModel.g(trialProducts.r0()) ? ProductPeriod.SECOND
                                : subscriptionViewModel.g(trialProducts.B0()) ? ProductPeriod.THIRD : ProductPeriod.FIRST);
                    }
                }
                return unit;
            }
            case 1: {
                CreationExtras initializer = (CreationExtras) obj;
                com.zenrolio.foundation.android.userinteraction.subscription.b.a companion = com.zenrolio.foundation.android.userinteraction.subscription.b.e;
                initializer.getClass();
                // initializer is only null-checked; the model is built from screen.g() alone.
                return new SubscriptionViewModel(screen.g());
            }
            case 2: {
                BackPressedCallback callback = (BackPressedCallback) obj;
                com.zenrolio.foundation.android.userinteraction.subscription.b.a companion = com.zenrolio.foundation.android.userinteraction.subscription.b.e;
                callback.getClass();
                boolean fallback = false;
                // Disabled first, on every path, before the view model is consulted.
                callback.setEnabled(false);
                SubscriptionViewModel viewModel = screen.h();
                SubscriptionConfig config = viewModel.d;
                // While the UI state is loading, no follow-up offer is considered and the close
                // path runs directly.
                if (!((SubscriptionUiState) viewModel.j.getValue()).isLoading) {
                    SubscriptionType subscriptionType = config.a;
                    FollowupOffer followUpOffer;
                    // Only the Standard type carries a follow-up offer, in its h field; other
                    // types go to the close path.
                    if (subscriptionType instanceof SubscriptionType.Standard) {
                        followUpOffer = ((SubscriptionType.Standard) subscriptionType).h;
                    } else {
                        followUpOffer = null;
                    }
                    if (followUpOffer != null) {
                        // A linear search for the offering whose a equals followUpOffer.e(). If
                        // none matches, QaHelper.failNoSuchElement is called and the method
                        // returns null instead of closing.
                        Iterator iterator = ((Iterable) viewModel.f).iterator();
                        SubscriptionViewModel.ProductOffering productOffering;
                        do {
                            if (!iterator.hasNext()) {
                                QaHelper.failNoSuchElement("Collection contains no element matching the predicate.");
                                return null;
                            }
                            productOffering = (SubscriptionViewModel.ProductOffering) iterator.next();
                        } while (!productOffering.a.equals(followUpOffer.e()));
                        // The offer is sent when it is not an ExtendedTrial, or the offering's b
                        // is above 0, and the 'subscription_followup_offer_shown' preference is
                        // still false. An ExtendedTrial with b of 0 or less takes fallback, which
                        // is false, and closes. For example, an ExtendedTrial with b = 0 closes,
                        // while an unshown non-trial offer is sent instead.
                        if (!(followUpOffer instanceof FollowupOffer.ExtendedTrial) || productOffering.b > 0
                                ? !SharedInstances.INSTANCE.getBoolean("subscription_followup_offer_shown", false) : fallback) {
                            viewModel.d(new com.zenrolio.foundation.android.userinteraction.subscription.a(followUpOffer,
                                    productOffering, viewModel.k));
                            return unit;
                        }
                    }
                }
                // On the close path, CloseEvent is sent first and SubscriptionClose is logged
                // afterwards; CloseParams takes the config's values in the order c, e, a, d.
                viewModel.d(CloseEvent.INSTANCE);
                String placement = config.c;
                String recurrence2 = config.d;
                String recurrence3 = config.e;
                SubscriptionType subscriptionType2 = config.a;
                logger.log(Analytics.createEvent("SubscriptionClose", new CloseParams(placement, recurrence3, subscriptionType2, recurrence2, 1)));
                return unit;
            }
            default: {
                ProductPeriod period = (ProductPeriod) obj;
                com.zenrolio.foundation.android.userinteraction.subscription.b.a companion = com.zenrolio.foundation.android.userinteraction.subscription.b.e;
                period.getClass();
                // screen.c.b() runs before the view model's i, the same order kind 0 uses before
                // j.
                screen.c.b();
                screen.h().i(period);
                return unit;
            }
        }
    }
}
