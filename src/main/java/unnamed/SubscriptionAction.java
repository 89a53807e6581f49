/*
 * Runs one action for a subscription screen fragment, picked by caseIndex. 0 builds the view-model
 * factory, 1 leaves the screen, 2 starts a purchase, and any other value opens a dialog about how
 * the offer renews or ends. Every case other than 0 first plays the fragment's view animation. The
 * purchase case reads the view model's state and config, logs an analytics event and passes the
 * chosen product on as an event, so the fragment, its view model and the billing client all work
 * together there.
 */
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

import analytics.LoadTimeRange;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionAction implements Function0 {
    /**
     * Selects the branch in invoke; the value is fixed at construction.
     */
    public final int caseIndex;
    public final SubscriptionFragment fragment;

    public SubscriptionAction(SubscriptionFragment subscriptionFragment, int i) {
        this.caseIndex = i;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke() {
        Logger analyticsLogger = Logger.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SubscriptionFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
                SubscriptionScreenCallback subscriptionScreenCallback = new SubscriptionScreenCallback(fragment, 1);
                KClass modelClass = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
                // Registers SubscriptionViewModel with a creator built from the fragment, so the
                // factory returned below can make that model.
                ViewModelInitializer initializer = new ViewModelInitializer(JvmClassMappingKt.getJavaClass(modelClass), subscriptionScreenCallback);
                ArrayList initializers = builder.initializers;
                initializers.add(initializer);
                ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) initializers.toArray(new ViewModelInitializer[0]);
                // The factory gets a copy of the initializer array, which holds the single
                // initializer added above.
                return new InitializerViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
            }
            case 1:
                fragment.getViewAnimator().perform();
                // Goes back through the activity's back-press dispatcher, the same path as a
                // system back press.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2: {
                fragment.getViewAnimator().perform();
                SubscriptionViewModel viewModel = fragment.getViewModel();
                MutableStateFlow state = viewModel.getState();
                SubscriptionConfig subscriptionConfig = viewModel.getConfig();
                // If the billing client is not ready, no purchase starts. An error event is logged
                // and the view model is sent UseMainScreenEvent with false.
                if (!PurchaseDispatcher.Companion.getInstance().billingClient.isReady()) {
                    analyticsLogger.logEvent(new AnalyticsEvent("SubscriptionInitiateError", null, 2, null));
                    viewModel.sendEvent(new UseMainScreenEvent(false));
                } else {
                    SubscriptionUiState subscriptionUiState = (SubscriptionUiState) state.getValue();
                    SubscriptionType subscriptionType = subscriptionConfig.getType();
                    // The product comes from the subscription type, the selected plan and whether
                    // the trial toggle is on.
                    Product product = SubscriptionViewModel.resolveProduct(subscriptionType, subscriptionUiState.selectedPlanIndex, subscriptionUiState.isTrialToggleChecked);
                    // The time since the screen opened, in milliseconds, is turned into a range
                    // label for analytics.
                    String elapsed = LoadTimeRange.of(System.currentTimeMillis() - viewModel.getOpenedAt());
                    Promotion promotion = PromotionsKt.selectPromotion(subscriptionType, ((SubscriptionUiState) state.getValue()).selectedPlanIndex);
                    String productId = product.getSku();
                    String placement = subscriptionConfig.getPlacement();
                    String paywallCustomization = subscriptionConfig.getPaywallCustomization();
                    String analyticsType = subscriptionConfig.getAnalyticsType();
                    boolean trialChecked = ((SubscriptionUiState) state.getValue()).isTrialToggleChecked;
                    analyticsLogger.logEvent(EventParamsKt.createEvent("SubscriptionInitiate", new PurchaseAnalyticsEvent(productId, placement, elapsed, analyticsType, promotion, subscriptionType, trialChecked, "base_subscription", paywallCustomization)));
                    // The product is stored on the view model before the launch event is sent with
                    // the config's offering.
                    viewModel.setSelectedProduct(product);
                    viewModel.sendEvent(new LaunchPurchaseEvent(product, subscriptionConfig.getOffering()));
                }
                return unit;
            }
            default: {
                fragment.getViewAnimator().perform();
                // The click event is logged only while the trial toggle is on; the dialog opens
                // either way.
                if (((SubscriptionUiState) fragment.getViewModel().getState().getValue()).isTrialToggleChecked) {
                    analyticsLogger.logEvent(new AnalyticsEvent("SubscriptionScreenHowTrialWorksClick", null, 2, null));
                }
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) fragment.getViewModel().getState().getValue();
                InteractionDialogConfig.ConfigBuilder builder = new InteractionDialogConfig.ConfigBuilder(SubscriptionTexts.dialogTitle(subscriptionUiState, activity));
                ProductPeriod productPeriod = subscriptionUiState.selectedPlanIndex;
                String string;
                // A FOREVER period gives the forever notice. Otherwise a positive day count is
                // filled into the new-notice text, so 7 days formats it with 7. Zero or fewer days
                // give the renewal text.
                if (Assertions.pricingFor(subscriptionUiState, productPeriod).getPeriodDuration().equals(ProductType.FOREVER)) {
                    string = activity.getString(R.string.subscription_notice_forever);
                } else if (Assertions.pricingFor(subscriptionUiState, productPeriod).getDaysInPeriod() > 0) {
                    string = activity.getString(R.string.subscription_notice_new, Integer.valueOf(Assertions.pricingFor(subscriptionUiState, productPeriod).getDaysInPeriod()));
                } else {
                    string = activity.getString(R.string.subscription_renewal_new);
                }
                builder.setMessage(string);
                // This is the only button set, so the dialog offers one acknowledging choice.
                builder.setPositiveButton(new InteractionDialogButton(R.string.localization_got_it));
                // Shown as a sheet, in the paywall's dialog theme.
                builder.setSheetPresentation();
                builder.setTheme(fragment.getConfig().getInteractionDialogTheme());
                InteractionDialogConfig config = builder.build();
                InteractionDialog.Launcher.start(activity, config);
                return unit;
            }
        }
    }
}
