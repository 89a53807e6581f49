package unnamed;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.PromotionsKt;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex selects the action: 0 builds the view model factory, 1 goes back, 2 starts a purchase,
 * and any other value shows the trial or renewal notice.
 */
public final class SubscriptionAction implements Function0 {
    public final int caseIndex;
    public final SubscriptionFragment fragment;

    public SubscriptionAction(SubscriptionFragment subscriptionFragment, int i) {
        this.caseIndex = i;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SubscriptionFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
                SubscriptionScreenCallback subscriptionScreenCallback = new SubscriptionScreenCallback(fragment, 1);
                KClassRef modelClass = ClassReflection.classOf(SubscriptionViewModel.class);
                ModelInitializer initializer = new ModelInitializer(ClassMapping.map(modelClass), subscriptionScreenCallback);
                ArrayList initializers = builder.initializers;
                initializers.add(initializer);
                // Copies the registered initializers into an array of exactly their count for the
                // factory.
                ModelInitializer[] initializerArray = (ModelInitializer[]) initializers.toArray(new ModelInitializer[0]);
                return new InitializerFactory(Arrays.copyOf(initializerArray, initializerArray.length));
            }
            case 1:
                fragment.clickFeedback.perform();
                // Back goes through the dispatcher, so any registered back callbacks run instead
                // of the activity simply closing.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2: {
                fragment.clickFeedback.perform();
                SubscriptionViewModel viewModel = fragment.getViewModel();
                UiStateFlow state = viewModel.state;
                SubscriptionConfig subscriptionConfig = viewModel.config;
                // When billing is not ready, an error event is logged and
                // PurchaseErrorEvent(false) is sent; no product is selected or launched.
                if (!PurchaseDispatcher.Companion.getInstance().billingClient.isReady()) {
                    analyticsLogger.log(new AnalyticsEvent("SubscriptionInitiateError", null, 2, null));
                    viewModel.sendEvent(new PurchaseErrorEvent(false));
                } else {
                    SubscriptionUiState subscriptionUiState = (SubscriptionUiState) state.getValue();
                    SubscriptionType subscriptionType = subscriptionConfig.type;
                    // The product depends on the subscription type, the selected plan and whether
                    // the trial toggle is on.
                    Product product = SubscriptionViewModel.resolveProduct(subscriptionType, subscriptionUiState.selectedPlanIndex, subscriptionUiState.isTrialToggleChecked);
                    // The time since the screen was opened goes into the analytics event.
                    String elapsed = Analytics.formatDuration(System.currentTimeMillis() - viewModel.openedAt);
                    Promotion promotion = PromotionsKt.selectPromotion(subscriptionType, ((SubscriptionUiState) state.getValue()).selectedPlanIndex);
                    String productId = ProductUtils.idOf(product);
                    String placement = subscriptionConfig.placement;
                    String paywallCustomization = subscriptionConfig.paywallCustomization;
                    String analyticsType = subscriptionConfig.analyticsType;
                    boolean trialChecked = ((SubscriptionUiState) state.getValue()).isTrialToggleChecked;
                    analyticsLogger.log(Analytics.createEvent("SubscriptionInitiate", new PurchaseAnalyticsEvent(productId, placement, elapsed, analyticsType, promotion, subscriptionType, trialChecked, "base_subscription", paywallCustomization)));
                    // selectedProduct is stored before the launch event is sent, so whatever
                    // handles the purchase can read it.
                    viewModel.selectedProduct = product;
                    viewModel.sendEvent(new LaunchPurchaseEvent(product, subscriptionConfig.offering));
                }
                return unit;
            }
            default: {
                fragment.clickFeedback.perform();
                // The click is logged only with the trial toggle on; the dialog is shown either
                // way.
                if (((SubscriptionUiState) fragment.getViewModel().state.getValue()).isTrialToggleChecked) {
                    analyticsLogger.log(new AnalyticsEvent("SubscriptionScreenHowTrialWorksClick", null, 2, null));
                }
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) fragment.getViewModel().state.getValue();
                InteractionDialogConfig.ConfigBuilder builder = new InteractionDialogConfig.ConfigBuilder(SubscriptionTexts.dialogTitle(subscriptionUiState, activity));
                ProductPeriod productPeriod = subscriptionUiState.selectedPlanIndex;
                String string;
                // A free price shows the forever notice. Otherwise trialDays above zero shows the
                // trial notice with that count, for example 7. Otherwise the renewal notice is
                // shown.
                if (Assertions.pricingFor(subscriptionUiState, productPeriod).price.equals(FreePricing.INSTANCE)) {
                    string = activity.getString(R.string.subscription_notice_forever);
                } else if (Assertions.pricingFor(subscriptionUiState, productPeriod).trialDays > 0) {
                    string = activity.getString(R.string.subscription_notice_new, Integer.valueOf(Assertions.pricingFor(subscriptionUiState, productPeriod).trialDays));
                } else {
                    string = activity.getString(R.string.subscription_renewal_new);
                }
                builder.message = string;
                builder.positiveButton = new InteractionDialogButton(R.string.localization_got_it);
                // Shown as a sheet, using the fragment's theme colors.
                builder.presentationStyle = PresentationStyle.SHEET;
                builder.primaryColorId = fragment.getThemeConfig().primaryColorId;
                builder.accentColorId = fragment.getThemeConfig().accentColorId;
                InteractionDialogConfig config = builder.build();
                InteractionDialog.Launcher.start(activity, config);
                return unit;
            }
        }
    }
}
