/*
 * Binds UI state and events to Android views through one invoke entry point whose branch is picked
 * by caseIndex, which is fixed at construction. Each branch casts the receiver held by the
 * superclass (a_3) to one fragment or controller type and casts the first argument to the state or
 * event type that branch expects. The branches cover the currency list, history, subscription
 * events, the subscription layout sections, the subscription prices component and the unit
 * converter screen. Completed branches return be4.a. A sealed-type value with no matching branch
 * calls RatingDebugPreferenceListener.failNoWhenBranch() and returns null. Callers must pair each
 * caseIndex with a receiver and argument of the matching types, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.aicalc.feature.history.databinding.FragmentHistoryBinding;
import com.zenrolio.calculator.currency.databinding.FragmentCurrenciesBinding;
import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.unit.databinding.FragmentUnitBinding;
import com.zenrolio.calculator.unit.databinding.IncludeUnitValuesBinding;
import com.zenrolio.calculator.unit.ui.widget.UnitLayout;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentPricesBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeWinBackBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FollowupOffer;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import kotlin.reflect.KProperty;

/**
 * One function object serves six different bindings, so the superclass arguments describe the
 * receiver while caseIndex picks the body that invoke runs.
 */
public final class CaseFunction extends k6 implements xl1 {
    /**
     * Values 0 to 4 select the explicit cases, and any other value falls through to the unit
     * converter branch in default.
     */
    public final int caseIndex;

    /**
     * The first six arguments go to k6 unchanged. The receiver passed here must be the type that
     * the chosen caseIndex casts a_3 to.
     */
    public CaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        be4 unit = be4.a;
        // The receiver is stored by the superclass and is cast separately in each case, so one
        // field can hold a fragment or a controller.
        Object receiver = this.a_3;
        switch (index) {
            case 0:
                DataBundle dataBundle = (DataBundle) obj;
                CurrenciesFragment currenciesFragment = (CurrenciesFragment) receiver;
                KProperty[] bindingProperties = CurrenciesFragment.bindingProperties;
                FragmentCurrenciesBinding currenciesBinding = currenciesFragment.getBinding();
                RecyclerView currenciesList = currenciesBinding.currenciesList;
                List list = dataBundle.items;
                // A null item list is replaced by i51.a before it reaches the adapter, but the
                // empty-label check below still reads the original dataBundle.items.
                if (list == null) {
                    list = i51.a;
                }
                RecyclerView.Adapter adapter = currenciesList.getAdapter();
                // If the list does not yet have a CurrenciesAdapter, nothing is submitted, but the
                // toolbar, the label and the posted runnable are still handled.
                ListAdapter listAdapter = adapter instanceof com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesAdapter ? (com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesAdapter) adapter : null;
                if (listAdapter != null) {
                    // The list goes through the ListAdapter's AsyncListDiffer, with no commit
                    // callback.
                    listAdapter.mDiffer.submitList(list, null);
                }
                AppToolbar appToolbar = currenciesBinding.toolbar;
                SearchKey searchKey = dataBundle.filter;
                int labelVisibility = 0;
                ToolbarMode mode;
                // The filter picks the toolbar mode: EmptyFilter gives NoSearchMode and Search
                // gives a SearchMode with its title. Any other SearchKey ends the case early, so
                // the label and the posted runnable are skipped.
                if (searchKey instanceof EmptyFilter) {
                    mode = NoSearchMode.INSTANCE;
                } else {
                    if (!(searchKey instanceof Search)) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                    String title = ((Search) searchKey).title;
                    mode = new SearchMode(title);
                }
                appToolbar.setMode(mode);
                View emptyStateLabel = currenciesBinding.emptySearchLabel;
                List currentItems = dataBundle.items;
                // The empty label is visible (0) only when items is non-null and empty. For
                // example, items = [] gives 0 (shown), items = null gives 8 (gone), and three
                // items give 8 (gone).
                if (currentItems == null || !currentItems.isEmpty()) {
                    labelVisibility = 8;
                }
                emptyStateLabel.setVisibility(labelVisibility);
                // Posting queues the runnable on the list's message queue, so it runs after this
                // binding returns and not inside it.
                currenciesBinding.currenciesList.post(new DispatchRunnable4(10, currenciesFragment, currenciesBinding));
                return unit;
            case 1:
                HistoryUiState previousHistoryUiState = (HistoryUiState) obj;
                HistoryFragment historyFragment = (HistoryFragment) receiver;
                KProperty[] historyBindingProperties = HistoryFragment.bindingProperties;
                FragmentHistoryBinding binding = historyFragment.binding();
                // History content and action-button visibility are both taken from the same state
                // object, so each emission updates them together.
                binding.historyView.setHistory(previousHistoryUiState.history);
                binding.toolbar.setActionButtonVisible(previousHistoryUiState.showActionButton);
                return unit;
            case 2:
                SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
                com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment subscriptionFragment = (com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment) receiver;
                com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment.Companion fragmentCompanion = com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment.Companion;
                // Calling getClass() on a null reference throws NullPointerException, so the bare
                // getClass() calls in this method act as null checks.
                subscriptionFragment.getClass();
                if (subscriptionEvent instanceof CloseEvent) {
                    // Closing goes through the back-pressed dispatcher, so any registered back
                    // callbacks run just as they would for a system back press.
                    subscriptionFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                } else if (subscriptionEvent instanceof ErrorEvent) {
                    Context requireContext = subscriptionFragment.requireContext();
                    requireContext.getClass();
                    ErrorEvent errorEvent = (ErrorEvent) subscriptionEvent;
                    boolean showError = errorEvent.showError;
                    boolean handlingError = subscriptionFragment.handlingError;
                    // handlingError is set before the dialog is shown and is not cleared in this
                    // method, so while it stays true, later ErrorEvents show no second dialog.
                    if (!handlingError) {
                        subscriptionFragment.handlingError = true;
                        // Connectivity picks the text pair: online gives something-went-wrong with
                        // purchase-didnt-go-through, and offline gives the no-internet title and
                        // description.
                        boolean isOnline = Assertions.isOnline(requireContext);
                        int titleRes = isOnline ? R.string.localization_something_went_wrong : R.string.localization_no_internet_title;
                        int messageRes = isOnline ? R.string.purchase_didnt_go_through : R.string.localization_no_internet_description;
                        int dialogTheme = subscriptionFragment.getConfig().noInternetDialogTheme;
                        Boolean vibrationEnabled = subscriptionFragment.getConfig().vibrationEnabled;
                        Boolean soundEnabled = subscriptionFragment.getConfig().soundEnabled;
                        // Theme, dark mode, vibration and sound all come from the fragment's
                        // SubscriptionConfig. The event's showError flag travels with the fragment
                        // into the dismiss listener.
                        InteractionDialogs.showErrorDialog(requireContext, titleRes, messageRes, dialogTheme, subscriptionFragment.getConfig().darkTheme, vibrationEnabled, soundEnabled, new DismissFinishListener(showError, subscriptionFragment));
                    }
                } else if (subscriptionEvent instanceof PurchaseEvent) {
                    PurchaseDispatcher.Companion.getClass();
                    // getInstance() is static, so the null receiver is never dereferenced
                    PurchaseDispatcher purchaseDispatcher = ((PurchaseDispatcher.Companion) null).getInstance();
                    FragmentActivity purchaseActivity = subscriptionFragment.requireActivity();
                    purchaseActivity.getClass();
                    Product product = ((PurchaseEvent) subscriptionEvent).product;
                    // The purchase is started with the host activity and the Product carried by
                    // the event.
                    purchaseDispatcher.purchaseManager.purchase(purchaseActivity, product);
                } else {
                    // PurchaseSuccessEvent skips this block and is handled after it. Inside the
                    // block, a FollowupOfferEvent opens the offer dialog, and any other event type
                    // reaches the failure call.
                    if (!(subscriptionEvent instanceof PurchaseSuccessEvent)) {
                        if (subscriptionEvent instanceof com.zenrolio.foundation.android.userinteraction.subscription.FollowupOfferEvent) {
                            FollowupOfferViewFactory.Companion factoryCompanion = FollowupOfferViewFactory.Companion;
                            FragmentActivity requireActivity = subscriptionFragment.requireActivity();
                            requireActivity.getClass();
                            SubscriptionConfig config = subscriptionFragment.getConfig();
                            com.zenrolio.foundation.android.userinteraction.subscription.FollowupOfferEvent offerEvent = (com.zenrolio.foundation.android.userinteraction.subscription.FollowupOfferEvent) subscriptionEvent;
                            FollowupOffer followupOffer = offerEvent.followupOffer;
                            SubscriptionViewModel.ProductOffering productOffering = offerEvent.productOffering;
                            long showTime = offerEvent.showTime;
                            factoryCompanion.getClass();
                            config.getClass();
                            // The builder sets a non-cancelable sheet dialog and copies dark
                            // theme, vibration and sound from the subscription config.
                            InteractionDialogConfig.ConfigBuilder configBuilder = new InteractionDialogConfig.ConfigBuilder("");
                            configBuilder.title = followupOffer.getDialogTitle();
                            configBuilder.isCancelable = false;
                            configBuilder.callback = false;
                            configBuilder.darkTheme = config.darkTheme;
                            configBuilder.vibrationEnabled = config.vibrationEnabled;
                            configBuilder.soundEnabled = config.soundEnabled;
                            configBuilder.theme = PresentationStyle.SHEET;
                            // The offer, product offering, config and show time travel in the
                            // builder's layout bundle, under the keys written below.
                            Bundle bundle = configBuilder.layout;
                            bundle.putParcelable("offer", followupOffer);
                            bundle.putParcelable("product", productOffering);
                            bundle.putParcelable("subscription_config", config);
                            bundle.putLong("subscription_show_time", showTime);
                            configBuilder.viewFactory = new FollowupOfferViewFactory();
                            InteractionDialogConfig dialogConfig = configBuilder.build();
                            InteractionDialog.launcher.getClass();
                            // The dialog is started from the host activity before the shown flag
                            // is stored and before analytics are logged.
                            InteractionDialog.Launcher.start(requireActivity, dialogConfig);
                            // The shown flag is written after the dialog starts, even on the path
                            // that ends in the failure call below.
                            SharedInstances.INSTANCE.setBoolean("subscription_followup_offer_shown", true);
                            String placement = config.placement;
                            LogParam placementParam = new LogParam("placement", placement);
                            // The analytics label comes from the offer type: Discount gives
                            // "discount" and ExtendedTrial gives "trial". Any other type gives
                            // null, and that path ends in the failure call after the dialog has
                            // already started.
                            String feature = followupOffer instanceof FollowupOffer.Discount ? "discount" : followupOffer instanceof FollowupOffer.ExtendedTrial ? "trial" : null;
                            if (feature != null) {
                                LogParam featureParam = new LogParam("feature", feature, null);
                                LogParam[] params = {placementParam, featureParam};
                                // The event carries two parameters: the config's placement and the
                                // feature label.
                                AnalyticsEvent event = new AnalyticsEvent("FollowUpOfferShow", params);
                                Analytics.logger.log(event);
                                return unit;
                            }
                            RatingDebugPreferenceListener.failNoWhenBranch();
                            return null;
                        }
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return null;
                    }
                    // On a successful purchase the activity returns -1 (Activity.RESULT_OK) with
                    // the purchased extra set to true, then finishes.
                    Activity activity = subscriptionFragment.requireActivity();
                    Intent intent = new Intent();
                    intent.putExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", true);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return unit;
            case 3:
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) obj;
                LayoutOwner layoutOwner = (LayoutOwner) receiver;
                layoutOwner.getClass();
                SubscriptionUiState uiState = subscriptionUiState;
                uiState.getClass();
                // Both updates below look up their section by the config's subscription type. The
                // win-back update and the features update are independent, and either one is
                // skipped if the section is not the expected class.
                SubscriptionType subscriptionType = layoutOwner.config.type;
                Section findSection = layoutOwner.findSection(subscriptionType);
                WinBackSection winBackSection = findSection instanceof WinBackSection ? (WinBackSection) findSection : null;
                if (winBackSection != null) {
                    // The trial length comes from whichever plan is currently selected in the UI
                    // state.
                    int trialDays = PlanSelection.getSelectedPlan(uiState, uiState.selectedPlanIndex).trialDays;
                    IncludeWinBackBinding includeWinBackBinding = winBackSection.binding;
                    if (includeWinBackBinding != null) {
                        ConstraintLayout constraintLayout = includeWinBackBinding.root;
                        Group trialInfo = includeWinBackBinding.trialInfo;
                        // A transition starts only when the trial info's visibility will actually
                        // flip. For example, trialDays 0 while the info is visible (0) animates
                        // hiding it, trialDays 7 while it is gone (8) animates showing it, and
                        // trialDays 7 while it is already visible only updates the text.
                        boolean hidesTrialInfo = trialDays == 0 && trialInfo.getVisibility() == 0;
                        boolean showsTrialInfo = trialDays > 0 && trialInfo.getVisibility() == 8;
                        if (hidesTrialInfo || showsTrialInfo) {
                            TransitionHelper.beginDelayedTransition(winBackSection.transition, constraintLayout);
                        }
                        trialInfo.setVisibility(trialDays > 0 ? 0 : 8);
                        if (trialDays > 0) {
                            TextView textView = includeWinBackBinding.daysText;
                            Context context = constraintLayout.getContext();
                            context.getClass();
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            Locale cachedLocale = CursorUtil.cachedLocale;
                            Locale locale = Locale.getDefault(Locale.Category.FORMAT);
                            locale.getClass();
                            // Drop the cached number format when the default format locale has changed
                            if (!r02.f(cachedLocale, locale)) {
                                Locale currentLocale = Locale.getDefault(Locale.Category.FORMAT);
                                currentLocale.getClass();
                                CursorUtil.cachedLocale = currentLocale;
                                CursorUtil.cachedFormat = null;
                            }
                            // The NumberFormat is created lazily for the current format locale and
                            // kept in CursorUtil.cachedFormat, so later bindings reuse it until
                            // the locale check above clears it.
                            NumberFormat format = CursorUtil.cachedFormat;
                            if (format == null) {
                                Locale formatLocale = Locale.getDefault(Locale.Category.FORMAT);
                                formatLocale.getClass();
                                format = NumberFormat.getInstance(formatLocale);
                                CursorUtil.cachedFormat = format;
                                format.getClass();
                            }
                            // The day count is formatted with the locale's NumberFormat so it can
                            // be searched for inside the plural resource text.
                            String formattedDays = format.format(Integer.valueOf(trialDays));
                            String string = context.getResources().getQuantityString(R.plurals.subscription_win_back_days_free, trialDays, Integer.valueOf(trialDays));
                            string.getClass();
                            formattedDays.getClass();
                            // start and end split the plural text into three pieces: before start,
                            // from start to end, and after end. end is the lastIndexOf result plus
                            // the length of formattedDays, and only the middle piece is colored.
                            int start = StringUtils2.indexOf(string, formattedDays, 0, false, 6);
                            int lastIndexOf = StringUtils2.lastIndexOf(6, string, formattedDays);
                            int end = formattedDays.length() + lastIndexOf;
                            spannableStringBuilder.append(string.substring(0, start));
                            // The highlight color is resolved from the theme attribute
                            // colorPrimary of the win-back layout's context.
                            int primaryColor = ThemeColors.resolveAttrColor(context, R.attr.colorPrimary);
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(primaryColor);
                            int spanStart = spannableStringBuilder.length();
                            spannableStringBuilder.append(string.substring(start, end));
                            // Flag 17 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color covers
                            // exactly the middle piece and does not spread to the tail appended
                            // next.
                            spannableStringBuilder.setSpan(foregroundColorSpan, spanStart, spannableStringBuilder.length(), 17);
                            spannableStringBuilder.append(string.substring(end));
                            // The builder is copied into an immutable SpannedString before it is
                            // handed to the TextView.
                            textView.setText(new SpannedString(spannableStringBuilder));
                        }
                    }
                }
                // Features are updated only when the subscription type implements ProvidesFeatures
                // and its section is a FeaturesSection.
                ProvidesFeatures providesFeatures = subscriptionType instanceof ProvidesFeatures ? (ProvidesFeatures) subscriptionType : null;
                if (providesFeatures != null) {
                    Section findSection2 = layoutOwner.findSection(subscriptionType);
                    FeaturesSection featuresSection = findSection2 instanceof FeaturesSection ? (FeaturesSection) findSection2 : null;
                    if (featuresSection != null) {
                        Features features = providesFeatures.getFeaturesConfig().features;
                        List planFeatures;
                        if (features instanceof Features.Dynamic) {
                            // With Dynamic features, the selected plan's ordinal picks the list: 0
                            // gives firstPlanFeatures, 1 gives secondPlanFeatures and 2 gives
                            // thirdPlanFeatures. Any other ordinal ends in the failure call.
                            // Static features ignore the selected plan.
                            int ordinal = uiState.selectedPlanIndex.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        RatingDebugPreferenceListener.failNoWhenBranch();
                                        return null;
                                    }
                                    planFeatures = ((Features.Dynamic) features).thirdPlanFeatures;
                                } else {
                                    planFeatures = ((Features.Dynamic) features).secondPlanFeatures;
                                }
                            } else {
                                planFeatures = ((Features.Dynamic) features).firstPlanFeatures;
                            }
                        } else {
                            if (!(features instanceof Features.Static)) {
                                RatingDebugPreferenceListener.failNoWhenBranch();
                                return null;
                            }
                            planFeatures = ((Features.Static) features).features;
                        }
                        featuresSection.setFeatures(planFeatures);
                    }
                }
                return unit;
            case 4:
                SubscriptionUiState uiState2 = (SubscriptionUiState) obj;
                PricesComponentController pricesComponentController = (PricesComponentController) receiver;
                pricesComponentController.getClass();
                // Each getValue() below reads through these lazy holders, with lazyAnchor giving
                // the option mapper and lazyEndValue giving the plan selector holder.
                d82 optionMapperLazy = pricesComponentController.lazyAnchor;
                d82 planSelectorLazy = pricesComponentController.lazyEndValue;
                uiState2.getClass();
                boolean isLoading = uiState2.isLoading;
                ProductPeriod productPeriod = uiState2.selectedPlanIndex;
                ComponentPricesBinding componentPricesBinding = pricesComponentController.binding;
                // If the prices binding is null, the whole case does nothing and still returns
                // be4.a.
                if (componentPricesBinding != null) {
                    View noticeContainer = componentPricesBinding.noticeContainer;
                    NoEmojiSupportTextView trialText = componentPricesBinding.trialText;
                    RedistButton purchaseButton = componentPricesBinding.purchaseButton;
                    NoEmojiSupportTextView additionalInfoText = componentPricesBinding.additionalInfoText;
                    // The purchase button shows progress while loading and text otherwise, and it
                    // is updated before the early exit for loading.
                    purchaseButton.setState(isLoading ? ButtonState.PROGRESS : ButtonState.TEXT);
                    PlanSelectorHolder planSelectorHolder = (PlanSelectorHolder) planSelectorLazy.getValue();
                    // Each of the three periods is mapped on its own. A null result hides that
                    // plan button (8), and a non-null result shows it and binds the data. For
                    // example, if THIRD maps to null, only buttons 1 and 2 are visible.
                    PlanUiModel subscriptionOption = ((SubscriptionOptionMapper) optionMapperLazy.getValue()).toSubscriptionOption(uiState2, ProductPeriod.FIRST);
                    PlanUiModel subscriptionOption2 = ((SubscriptionOptionMapper) optionMapperLazy.getValue()).toSubscriptionOption(uiState2, ProductPeriod.SECOND);
                    PlanUiModel subscriptionOption3 = ((SubscriptionOptionMapper) optionMapperLazy.getValue()).toSubscriptionOption(uiState2, ProductPeriod.THIRD);
                    PlanSelectorLayout planSelectorLayout = planSelectorHolder.planSelector;
                    if (planSelectorLayout != null) {
                        planSelectorLayout.getPlanButton1().setVisibility(subscriptionOption != null ? 0 : 8);
                        if (subscriptionOption != null) {
                            planSelectorLayout.getPlanButton1().setData(subscriptionOption);
                        }
                        planSelectorLayout.getPlanButton2().setVisibility(subscriptionOption2 != null ? 0 : 8);
                        if (subscriptionOption2 != null) {
                            planSelectorLayout.getPlanButton2().setData(subscriptionOption2);
                        }
                        planSelectorLayout.getPlanButton3().setVisibility(subscriptionOption3 != null ? 0 : 8);
                        if (subscriptionOption3 != null) {
                            planSelectorLayout.getPlanButton3().setData(subscriptionOption3);
                        }
                    }
                    PlanSelectorHolder planSelectorHolder2 = (PlanSelectorHolder) planSelectorLazy.getValue();
                    PriceText firstPrice = uiState2.firstPlan.price;
                    PriceText secondPrice = uiState2.secondPlan.price;
                    PriceText thirdPrice = uiState2.thirdPlan.price;
                    PlanSelectorLayout planSelectorLayout2 = planSelectorHolder2.planSelector;
                    if (planSelectorLayout2 != null) {
                        // Prices are bound even while loading, unlike the selection and texts
                        // below.
                        planSelectorLayout2.bindPrices(firstPrice, secondPrice, thirdPrice);
                    }
                    // While loading, the selected plan, info texts, button text and trial toggle
                    // keep their previous values.
                    if (!isLoading) {
                        PlanSelectorHolder planSelectorHolder3 = (PlanSelectorHolder) planSelectorLazy.getValue();
                        planSelectorHolder3.getClass();
                        PlanSelectorLayout planSelectorLayout3 = planSelectorHolder3.planSelector;
                        if (planSelectorLayout3 != null) {
                            planSelectorLayout3.setSelectedPlanIndex(productPeriod);
                        }
                        Context attachedContext = pricesComponentController.getAttachedContext();
                        String infoText;
                        // The selected plan's trial length chooses between the trial info and the
                        // payment info string.
                        if (PlanSelection.getSelectedPlan(uiState2, productPeriod).trialDays > 0) {
                            infoText = attachedContext.getString(R.string.subscription_trial_info);
                            infoText.getClass();
                        } else {
                            infoText = attachedContext.getString(R.string.subscription_payment_info);
                            infoText.getClass();
                        }
                        additionalInfoText.setText(infoText);
                        // isOldInfoText switches between two layouts: the trial text with the
                        // notice, or the additional info text alone. The two groups are never
                        // visible at the same time.
                        if (uiState2.isOldInfoText) {
                            trialText.setVisibility(0);
                            noticeContainer.setVisibility(0);
                            additionalInfoText.setVisibility(8);
                            trialText.setText(InteractionDialogs.formatTrialText(uiState2, pricesComponentController.getAttachedContext()));
                            TextView notice = componentPricesBinding.notice;
                            Context attachedContext2 = pricesComponentController.getAttachedContext();
                            String noticeText;
                            // The notice text is chosen in priority order. A FreePricing phase
                            // gives the forever notice, a trial of more than 0 days gives the
                            // notice with the day count (for example, 3 days gives
                            // subscription_notice with 3), and anything else gives the renewal
                            // text.
                            if (PlanSelection.getSelectedPlan(uiState2, productPeriod).phase.equals(FreePricing.INSTANCE)) {
                                noticeText = attachedContext2.getString(R.string.subscription_notice_forever);
                                noticeText.getClass();
                            } else if (PlanSelection.getSelectedPlan(uiState2, productPeriod).trialDays > 0) {
                                noticeText = attachedContext2.getString(R.string.subscription_notice, Integer.valueOf(PlanSelection.getSelectedPlan(uiState2, productPeriod).trialDays));
                                noticeText.getClass();
                            } else {
                                noticeText = attachedContext2.getString(R.string.subscription_renewal);
                                noticeText.getClass();
                            }
                            notice.setText(noticeText);
                        } else {
                            trialText.setVisibility(8);
                            noticeContainer.setVisibility(8);
                            additionalInfoText.setVisibility(0);
                        }
                        // The button text starts as subscriptionButtonText, or
                        // subscription_get_pro when that is null. A FreePricing phase keeps this
                        // text. A RecurringTrigger phase with a non-zero trial switches to the
                        // trial text or its fallback. Any other phase ends in the failure call
                        // before setText runs.
                        CharSequence charSequence = uiState2.subscriptionButtonText;
                        if (charSequence == null) {
                            charSequence = pricesComponentController.getAttachedContext().getString(R.string.subscription_get_pro);
                            charSequence.getClass();
                        }
                        PricingPhase pricingPhase = PlanSelection.getSelectedPlan(uiState2, productPeriod).phase;
                        if (!(pricingPhase instanceof FreePricing)) {
                            if (pricingPhase instanceof RecurringTrigger) {
                                if (PlanSelection.getSelectedPlan(uiState2, productPeriod).trialDays != 0) {
                                    charSequence = uiState2.subscriptionButtonTrialText;
                                    if (charSequence == null) {
                                        charSequence = pricesComponentController.getAttachedContext().getString(R.string.subscription_button);
                                        charSequence.getClass();
                                    }
                                }
                            } else {
                                RatingDebugPreferenceListener.failNoWhenBranch();
                                return null;
                            }
                        }
                        purchaseButton.setText(charSequence);
                        // The trial toggle's visibility and checked state both come from the UI
                        // state on each non-loading emission.
                        componentPricesBinding.trialToggleContainer.setVisibility(uiState2.isTrialToggleVisible ? 0 : 8);
                        TrialToggleHolder trialToggleHolder = (TrialToggleHolder) pricesComponentController.lazyStartValue.getValue();
                        boolean trialToggleChecked = uiState2.isTrialToggleChecked;
                        // The checked state is written through the holder's delegated property
                        // setter, using the first entry of its property metadata.
                        trialToggleHolder.trialToggle.setValue(trialToggleHolder, TrialToggleHolder.delegatedProperties[0], trialToggleChecked);
                    }
                }
                return unit;
            default:
                // The unit converter screen is rebuilt from SelectorUiState: the tab, both unit
                // rows and the keypad.
                SelectorUiState selectorUiState = (SelectorUiState) obj;
                com.zenrolio.calculator.unit.UnitFragment unitFragment = (com.zenrolio.calculator.unit.UnitFragment) receiver;
                com.zenrolio.calculator.unit.UnitFragment.Companion unitCompanion = com.zenrolio.calculator.unit.UnitFragment.companion;
                FragmentUnitBinding unitBinding = unitFragment.getBinding();
                ToolTabBar tabBar = unitBinding.tabBar;
                int categoryIndex = selectorUiState.category.ordinal();
                // The tab is selected only when the category's ordinal differs from the current
                // index, which avoids a redundant selectTab call on every emission.
                if (categoryIndex != tabBar.selectedIndex) {
                    tabBar.selectTab(categoryIndex, false);
                }
                IncludeUnitValuesBinding includeUnitValuesBinding = unitFragment.getBinding().unitValues;
                // Both unit rows get the same category before their separate top and bottom
                // states, so each state is applied under the current category.
                UnitLayout unitLayout = includeUnitValuesBinding.unitTop;
                UnitCategory unitCategory = selectorUiState.category;
                unitLayout.setUnitCategory(unitCategory);
                includeUnitValuesBinding.unitTop.setUnitState(selectorUiState.topUnitState);
                UnitLayout unitLayout2 = includeUnitValuesBinding.unitBottom;
                unitLayout2.setUnitCategory(unitCategory);
                unitLayout2.setUnitState(selectorUiState.bottomUnitState);
                KeypadLayout keypadLayout = unitBinding.keypadLayout;
                keypadLayout.setDecimalSymbol(selectorUiState.decimalSymbol);
                UnitsViewModel viewModel = unitFragment.createViewModel();
                // Each emission installs a new key-click listener that forwards to onKeyClicked on
                // the view model returned by createViewModel().
                keypadLayout.setOnKeyClick(new DispatchingFunction(1, viewModel, UnitsViewModel.class, "onKeyClicked", "onKeyClicked$unitShared(Lcom/zenrolio/aicalc/design/widget/keypad/Key;)V", 0, 6));
                return unit;
        }
    }
}
