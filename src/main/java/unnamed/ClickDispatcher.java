package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrolio.aicalc.design.widget.bottomnavigation.NavigationRail;
import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.currency.CurrencyConverterFragment;
import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesAdapter;
import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.calculator.designshared.ui.ToolDropdownCard;
import com.zenrolio.calculator.droidphone.widget.ConverterWidgetProvider;
import com.zenrolio.calculator.resources.decimal.free.settings.BlackFridaySettingsBanner;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationWelcomeBackFragment;
import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.calculator.tutorial.WidgetTutorialActivity;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.Ao;
import com.inmobi.media.Bo;
import com.inmobi.media.Z3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import segments.SegmentStore;
import segments.UserSegment;

/**
 * Click listener shared by many views; {@link #kind} selects which action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Picks the case run in onClick. Kinds not listed there, including negatives, fall to the
   * default case.
   */
  public final int kind;

  /**
   * Each kind casts this to its own type, so a wrong kind and target pair fails with
   * ClassCastException on click, not at construction.
   */
  public final Object target;

  /**
   * Always uses kind 2. The banner argument is not stored; only the activity is kept as the
   * target.
   */
  public ClickDispatcher(BlackFridaySettingsBanner host, Activity view) {
    this.kind = 2;
    this.target = view;
  }

  public ClickDispatcher(
          Object component,
          int delegate
  ) {
    this.kind = delegate;
    this.target = component;
  }

  @Override
  public final void onClick(final View view) {
    int tag = this.kind;
    Object target = this.target;
    // Cases return right after their action, so only one action runs per click.
    switch (tag) {
      case 0:
        // Passes the clicked view through with the target.
        Ao.a((Bo) target, view);
        return;
      case 1:
        {
          // The handler is optional; when it is null the click does nothing.
          SubscriptionAction clickHandler = ((ActionItemController) target).onClick;
          if (clickHandler != null) {
            clickHandler.invoke();
          }
          return;
        }
      case 2:
        {
          Activity activity = (Activity) target;
          int value = BlackFridaySettingsBanner.DEFAULT_VALUE;
          // The promotion opens only while one is active; with none the click does nothing.
          SymbolSource promotion = PromoUtils.findActivePromo();
          if (promotion != null) {
            PurchaseDispatcher.companion.getClass();
            PurchaseDispatcher.Companion.getInstance().promotionManager.showPromotion(activity, "settings_promotion", promotion);
          }
          return;
        }
      case 3:
        {
          CurrencyConverterFragment fragment = (CurrencyConverterFragment) target;
          CurrencyConverterFragment.Companion companion = CurrencyConverterFragment.companion;
          fragment.getViewModel().handleAction("button");
          return;
        }
      case 4:
        {
          MultiActionFunction function = (MultiActionFunction) target;
          KProperty[] properties = CurrenciesAdapter.CurrencyViewHolder.delegatedProperties;
          function.invoke(view);
          return;
        }
      case 5:
        {
          ((ViewClickCallback) target).invoke(view);
          return;
        }
      case 6:
        {
          SwitchRowView row = (SwitchRowView) target;
          int value = SwitchRowView.DEFAULT_VALUE;
          SwitchCompat switchCompat = row.switchView;
          // Inverts the current state, so each click toggles the switch. setChecked notifies any
          // attached change listener.
          boolean checked = !switchCompat.isChecked();
          switchCompat.setChecked(checked);
          return;
        }
      case 7:
        {
          HistoryNoteDialog note = (HistoryNoteDialog) target;
          HistoryNoteDialog.Companion companion = HistoryNoteDialog.companion;
          SoundFeedback soundFeedback = note.touchFeedback;
          // Every injected field is checked before use. An unset one ends in an exception rather
          // than being skipped, because the throw follows even if the helper returns.
          if (soundFeedback == null) {
            Analytics.throwUninitializedProperty("touchFeedback");
            throw null;
          }
          // Feedback plays before the subscription screen opens, so the sound is heard even when
          // the screen takes over.
          soundFeedback.playFeedback();
          Navigator navigator = note.subscriptionBehavior;
          if (navigator == null) {
            Analytics.throwUninitializedProperty("subscriptionBehavior");
            throw null;
          }
          FragmentActivity activity = note.requireActivity();
          activity.getClass();
          Origin origin = Origin.HISTORY_COMMENT_PRO_LABEL;
          SubscriptionPromotionManager subscriptionPromotionManager = (SubscriptionPromotionManager) navigator;
          // The placement comes from the origin, which tells this entry point apart from the
          // widget ones below.
          subscriptionPromotionManager.showSubscription(activity, origin.getPlacement());
          return;
        }
      case 8:
        {
          GetMoreNotesDialog dialog = (GetMoreNotesDialog) target;
          GetMoreNotesDialog.Companion companion = GetMoreNotesDialog.companion;
          SoundFeedback soundFeedback = dialog.touchFeedback;
          if (soundFeedback == null) {
            Analytics.throwUninitializedProperty("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          // The dialog is dismissed only after the feedback call succeeds.
          dialog.dismiss();
          return;
        }
      case 9:
        {
          // Kinds 9 and 10 run the same listener call with the clicked view.
          HistoryClickListener clickListener = (HistoryClickListener) target;
          KProperty[] properties = ItemAdapter.ItemHolder.delegatedProperties;
          clickListener.invoke(view);
          return;
        }
      case 10:
        {
          HistoryClickListener clickListener = (HistoryClickListener) target;
          KProperty[] properties = ItemAdapter.ItemHolder.delegatedProperties;
          clickListener.invoke(view);
          return;
        }
      case 11:
        // Hands the target and clicked view to the picker's static handler.
        MaterialDatePicker.h((MaterialDatePicker) target, view);
        return;
      case 12:
        {
          // Optional navigation callback; when it is null nothing happens.
          Function0 function0 = ((NavigationRail) target).onNavigationClick;
          if (function0 != null) {
            function0.invoke();
          }
          return;
        }
      case 13:
        {
          SubscriptionAction supportHandler = ((PricesComponentController) target).onClick;
          if (supportHandler != null) {
            supportHandler.invoke();
          }
          return;
        }
      case 14:
        {
          SegmentationSurveyFragment screen = (SegmentationSurveyFragment) target;
          KProperty[] kProperty = SegmentationSurveyFragment.properties;
          SoundFeedback soundFeedback = screen.touchFeedback;
          if (soundFeedback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          // A tile must be selected before continue; null throws IllegalStateException.
          Tile selectedTile = screen.getSelectedTile();
          if (selectedTile != null) {
            UsageLogger usageLogger = screen.usageLogger;
            if (usageLogger == null) {
              Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
              throw null;
            }
            AnalyticsEvent tileClick = Events.memoryClearClick;
            // Ordinal 0 logs RETURNING, 1 NEW, 2 OTHER. Any other ordinal fails, so new tiles need
            // a branch here and below.
            int ordinal = selectedTile.ordinal();
            SegmentationUserType tileType;
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  RatingDebugPreferenceListener.failNoWhenBranch();
                  return;
                }
                tileType = SegmentationUserType.OTHER;
              } else {
                tileType = SegmentationUserType.NEW;
              }
            } else {
              tileType = SegmentationUserType.RETURNING;
            }
            String paramValue = tileType.value;
            usageLogger.logEvent(new AnalyticsEvent("OnboardingDivisionScreenContinue",
                new LogParam("type", paramValue)));
            // The same ordinals map to the saved segment: 0 returning, 1 new, 2 unknown. Keep both
            // mappings in step with the tile order.
            int userOrdinal = selectedTile.ordinal();
            UserSegment userType;
            if (userOrdinal != 0) {
              if (userOrdinal != 1) {
                if (userOrdinal != 2) {
                  RatingDebugPreferenceListener.failNoWhenBranch();
                  return;
                }
                userType = UserSegment.USER_UNKNOWN;
              } else {
                userType = UserSegment.USER_NEW;
              }
            } else {
              userType = UserSegment.USER_RETURNING;
            }
            SegmentStore resultGenerator = screen.segmentationSurveyResult;
            if (resultGenerator == null) {
              Intrinsics.throwUninitializedPropertyAccessException("segmentationSurveyResult");
              throw null;
            }
            // The segment is saved before navigating or finishing, so it persists on both paths.
            resultGenerator.setSegment(userType);
            // Only YES moves on to the welcome-back screen. Every other tile closes the activity.
            if (selectedTile == Tile.YES) {
              FragmentActivity activity = screen.requireActivity();
              activity.getClass();
              // Assumes the host is the survey activity; any other host throws ClassCastException.
              FragmentActivity surveyActivity = (SegmentationSurveyActivity) activity;
              Fragment welcomeFragment = surveyActivity.getSupportFragmentManager().findFragmentByTag("fragment.welcome_back");
              // The welcome-back fragment must already be added under that tag; a missing one
              // throws here.
              welcomeFragment.getClass();
              SegmentationWelcomeBackFragment welcomeBackFragment = (SegmentationWelcomeBackFragment) welcomeFragment;
              Fragment surveyFragment = surveyActivity.getSupportFragmentManager().findFragmentByTag("fragment.survey");
              if (surveyFragment != null) {
                View surveyView = surveyFragment.requireView();
                surveyView.getClass();
                // Slide the survey out to the left, then switch to the welcome-back screen.
                surveyView.animate().setDuration(600L).translationX(-(float) surveyView.getWidth())
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(new DispatchRunnable3(surveyActivity, welcomeBackFragment, surveyFragment, 17)).start();
              } else {
                // The slide needs the survey view's width, so a missing survey fragment is an
                // error.
                Intrinsics.throwIllegalState("Survey fragment not found");
              }
            } else {
              screen.requireActivity().finish();
            }
          } else {
            Intrinsics.throwIllegalState("Selected tile cannot be null");
          }
          return;
        }
      case 15:
        {
          ThemesActivity activity = (ThemesActivity) target;
          // Changes are applied before finish() so they take effect before the activity closes.
          activity.themeApplier.applyChanges();
          activity.finish();
          return;
        }
      case 16:
        {
          Function0 clickHandler = (Function0) target;
          int value = ToolDateCard.DEFAULT_VALUE;
          clickHandler.invoke();
          return;
        }
      case 17:
        {
          ToolDropdownCard card = (ToolDropdownCard) target;
          int value = ToolDropdownCard.DEFAULT_VALUE;
          DropdownPopupWindow listPopupWindow = card.popup;
          // The dropdown matches the card's width, and the arrow flips 180 degrees to show it is
          // open.
          listPopupWindow.dropDownWidth = card.getWidth();
          card.binding.arrowIcon.setRotation(180.0f);
          listPopupWindow.show();
          // The list is read after show(). It may still be null, hence the check.
          View anchorView = listPopupWindow.dropDownList;
          if (anchorView != null) {
            anchorView.setVerticalScrollBarEnabled(false);
          }
          return;
        }
      case 18:
        {
          DelegateAction clickHandler = (DelegateAction) target;
          int defaultTab = ToolTabBar.DEFAULT_TAB;
          clickHandler.invoke();
          return;
        }
      case 19:
        {
          TooltipShowCallback clickHandler = (TooltipShowCallback) target;
          int animNone = TooltipOverlayView.ANIM_NONE;
          clickHandler.invoke();
          return;
        }
      case 20:
        {
          ClickAction clickHandler = (ClickAction) target;
          int animNone = TooltipOverlayView.ANIM_NONE;
          clickHandler.invoke();
          return;
        }
      case 21:
        {
          WidgetChooserActivity activity = (WidgetChooserActivity) target;
          WidgetChooserActivity.Companion companion = WidgetChooserActivity.companion;
          SoundFeedback soundFeedback = activity.touchFeedback;
          if (soundFeedback == null) {
            Analytics.throwUninitializedProperty("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          // The widget is the pager's current page index into WidgetInfo.ALL, so the page count
          // must not exceed that list.
          WidgetInfo widget = (WidgetInfo) WidgetInfo.ALL.get(activity.getBinding().viewPager.getCurrentItem());
          UsageLogger usageLogger = activity.usageLogger;
          if (usageLogger == null) {
            Analytics.throwUninitializedProperty("usageLogger");
            throw null;
          }
          AnalyticsEvent clickEvent = AnalyticsEvents.memoryClearClick;
          String widgetName = widget.logName;
          // Logs which widget was chosen, by its log name.
          AnalyticsEvent event = new AnalyticsEvent("WidgetChooserScreenWidgetAdd",
              new LogParam("widget", widgetName));
          usageLogger.logEvent(event);
          Navigator navigator = activity.subscriptionBehavior;
          if (navigator == null) {
            Analytics.throwUninitializedProperty("subscriptionBehavior");
            throw null;
          }
          Origin promoOrigin = Origin.WIDGET;
          SubscriptionPromotionManager subscriptionPromotionManager = (SubscriptionPromotionManager) navigator;
          // The tutorial opens only when showSubscription returns false.
          if (!subscriptionPromotionManager.showSubscription(activity, promoOrigin.getPlacement())) {
            WidgetTutorialActivity.companion.getClass();
            // The chosen widget travels to the tutorial under "extra.widget".
            Intent intent = new Intent(activity, WidgetTutorialActivity.class).putExtra("extra.widget", widget);
            intent.getClass();
            activity.startActivity(intent);
          }
          return;
        }
      case 22:
        {
          WidgetTutorialActivity activity = (WidgetTutorialActivity) target;
          WidgetTutorialActivity.Companion companion = WidgetTutorialActivity.companion;
          SoundFeedback soundFeedback = activity.touchFeedback;
          if (soundFeedback == null) {
            Analytics.throwUninitializedProperty("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          UsageLogger usageLogger = activity.usageLogger;
          if (usageLogger == null) {
            Analytics.throwUninitializedProperty("usageLogger");
            throw null;
          }
          // Logged before the subscription check, so it is counted whether or not a paywall
          // appears.
          usageLogger.logEvent(AnalyticsEvents.widgetTutorialScreenWidgetAdd);
          Navigator navigator = activity.subscriptionBehavior;
          if (navigator == null) {
            Analytics.throwUninitializedProperty("subscriptionBehavior");
            throw null;
          }
          Origin promoOrigin = Origin.WIDGET_TUTORIAL;
          SubscriptionPromotionManager subscriptionPromotionManager = (SubscriptionPromotionManager) navigator;
          // Pinning is requested only when showSubscription returns false.
          if (!subscriptionPromotionManager.showSubscription(activity, promoOrigin.getPlacement())) {
            // Ordinal 0 pins the widget controller's provider, and 1 pins the converter widget.
            // Other ordinals fail.
            int ordinal = activity.getTutorialType().ordinal();
            if (ordinal != 0) {
              if (ordinal == 1) {
                // The converter controller must be injected even though only the installer is
                // called on this branch.
                if (activity.converterWidgetController == null) {
                  Analytics.throwUninitializedProperty("converterWidgetController");
                  throw null;
                }
                ConverterWidgetController.companion.getClass();
                WidgetInstaller.companion.getClass();
                WidgetInstaller.Companion.requestPin(activity, ConverterWidgetProvider.class);
              } else {
                RatingDebugPreferenceListener.failNoWhenBranch();
              }
            } else {
              WidgetController widgetController = activity.widgetController;
              if (widgetController == null) {
                Analytics.throwUninitializedProperty("widgetController");
                throw null;
              }
              WidgetInstaller.Companion installer = WidgetInstaller.companion;
              Class providerClass = widgetController.providerClass;
              installer.getClass();
              WidgetInstaller.Companion.requestPin(activity, providerClass);
            }
          }
          return;
        }
      case 23:
        Z3.a((Z3) target, view);
        return;
      case 24:
        ((dramerex.bz1) target).a(true);
        return;
      case 25:
        {
          dramerex.xn2 callback = (dramerex.xn2) target;
          int value = dramerex.do2.l;
          callback.invoke();
          return;
        }
      case 26:
        com.inmobi.media.l4.a((com.inmobi.media.l4) target, view);
        return;
      case 27:
        {
          dramerex.yy0 host = (dramerex.yy0) target;
          KProperty[] kProperty = dramerex.yy0.E;
          dramerex.ky reason = dramerex.ky.CLOSE_BUTTON;
          // Closes with CLOSE_BUTTON as the reason.
          host.a(reason);
          return;
        }
      // Reached for kind 28 and any unlisted value.
      default:
        ((dramerex.s93) target).g.set(true);
        return;
    }
  }
}
