/*
 * Routes clicks from many views through one listener class. Each instance pairs a target object
 * with an integer kind, and onClick casts the target to the type that kind expects and runs that
 * action. The actions include forwarding to a view model or a stored callback, completing a
 * segmentation survey step, and opening the widget tutorial or pinning a home-screen widget unless
 * a subscription promotion is shown first. Several branches first play touch feedback and log an
 * analytics event, and throw if a field injected into the screen was never set. Any kind without a
 * case is ignored.
 */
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
import com.zenrolio.calculator.designshared.ui.ToolDateCard;
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidget;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationSurveyActivity;
import com.zenrolio.calculator.resources.decimal.segmentation.SegmentationWelcomeBackFragment;
import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.calculator.tutorial.WidgetTutorialActivity;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import promo.SubscriptionBehavior;
import segments.SegmentStore;
import segments.UserSegment;
import widgets.CalculatorWidgetController;

/**
 * Click listener shared by many views; {@link #kind} selects which action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Selects the branch in onClick; it must match the runtime type of target, or the cast there
   * throws ClassCastException.
   */
  public final int kind;

  public final Object target;

  /**
   * The target comes first and the kind second; both are stored unchanged.
   */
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
    switch (tag) {
      case 3:
        {
          CurrencyConverterFragment fragment = (CurrencyConverterFragment) target;
          fragment.getViewModel().handleAction("button");
          return;
        }
      // Kinds 9 and 10 run the same code, forwarding the clicked view to a HistoryClickListener.
      case 9:
        {
          HistoryClickListener clickListener = (HistoryClickListener) target;
          clickListener.invoke(view);
          return;
        }
      case 10:
        {
          HistoryClickListener clickListener = (HistoryClickListener) target;
          clickListener.invoke(view);
          return;
        }
      case 12:
        {
          // The navigation callback is optional; a null onNavigationClick turns the click into a
          // no-op.
          Function0 function0 = ((NavigationRail) target).onNavigationClick;
          if (function0 != null) {
            function0.invoke();
          }
          return;
        }
      // Kind 14 submits the segmentation survey. It needs a selected tile and records the choice
      // twice, once as an analytics type and once as a stored user segment. It then animates to
      // the welcome-back screen when the tile is YES, and otherwise finishes the activity.
      case 14:
        {
          SegmentationSurveyFragment screen = (SegmentationSurveyFragment) target;
          KProperty[] kProperty = SegmentationSurveyFragment.properties;
          SoundFeedback soundFeedback = screen.touchFeedback;
          if (soundFeedback == null) {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so throw null is
            // never reached; it only marks for the compiler that this path ends.
            Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          Tile selectedTile = screen.getSelectedTile();
          if (selectedTile != null) {
            UsageLogger usageLogger = screen.usageLogger;
            if (usageLogger == null) {
              Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
              throw null;
            }
            AnalyticsEvent tileClick = Events.memoryClearClick;
            // For logging, tile ordinal 0 maps to RETURNING, 1 to NEW and 2 to OTHER; any other
            // ordinal hits the when-exhaustiveness failure and returns.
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
            // The stored segment follows the same ordinal order: 0 maps to USER_RETURNING, 1 to
            // USER_NEW and 2 to USER_UNKNOWN.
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
            // The segment is stored before any navigation, so it is kept whether the screen
            // animates onward or the activity finishes.
            resultGenerator.setSegment(userType);
            if (selectedTile == Tile.YES) {
              FragmentActivity activity = screen.requireActivity();
              // getClass() throws NullPointerException on null, and the cast requires the fragment
              // to be hosted by SegmentationSurveyActivity.
              activity.getClass();
              FragmentActivity surveyActivity = (SegmentationSurveyActivity) activity;
              Fragment welcomeFragment = surveyActivity.getSupportFragmentManager().findFragmentByTag("fragment.welcome_back");
              // The welcome-back fragment must already be added under the "fragment.welcome_back"
              // tag, or this throws NullPointerException.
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
                // Without a fragment tagged "fragment.survey" there is no view to animate, so the
                // click fails with IllegalStateException.
                Intrinsics.throwIllegalState("Survey fragment not found");
              }
            } else {
              // Any tile other than YES ends the survey by finishing the host activity.
              screen.requireActivity().finish();
            }
          } else {
            // Continuing with nothing selected is treated as an error, not ignored.
            Intrinsics.throwIllegalState("Selected tile cannot be null");
          }
          return;
        }
      // Kinds 16, 18, 19 and 20 each invoke the target as a callback of the type they cast it to,
      // with no feedback or logging.
      case 16:
        {
          Function0 clickHandler = (Function0) target;
          int value = ToolDateCard.$stable;
          clickHandler.invoke();
          return;
        }
      case 18:
        {
          DelegateAction clickHandler = (DelegateAction) target;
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
      // Kind 21 adds the widget shown on the chooser's current page. It logs the widget's log
      // name, then offers the subscription promotion for the WIDGET origin, and opens the tutorial
      // for that widget only if no promotion was shown.
      case 21:
        {
          WidgetChooserActivity activity = (WidgetChooserActivity) target;
          WidgetChooserActivity.Companion companion = WidgetChooserActivity.Companion;
          SoundFeedback soundFeedback = activity.soundFeedback;
          if (soundFeedback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          // The widget is the pager's current page index into WidgetType.ITEMS, so the page count
          // must not exceed that list.
          WidgetType widget = (WidgetType) WidgetType.ITEMS.get(activity.getBinding().pager.getCurrentItem());
          UsageLogger usageLogger = activity.usageLogger;
          if (usageLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
            throw null;
          }
          AnalyticsEvent clickEvent = Events.memoryClearClick;
          String widgetName = widget.logName;
          AnalyticsEvent event = new AnalyticsEvent("WidgetChooserScreenWidgetAdd",
              new LogParam("widget", widgetName));
          usageLogger.logEvent(event);
          SubscriptionBehavior navigator = activity.navigator;
          if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionBehavior");
            throw null;
          }
          Origin promoOrigin = Origin.WIDGET;
          // The cast requires the injected SubscriptionBehavior to be a
          // SubscriptionPromotionManager; any other implementation throws ClassCastException.
          SubscriptionPromotionManager subscriptionPromotionManager = (SubscriptionPromotionManager) navigator;
          if (!subscriptionPromotionManager.showSubscription(activity, promoOrigin.getPlacement())) {
            WidgetTutorialActivity.companion.getClass();
            // The chosen WidgetType travels to the tutorial under the "extra.widget" key.
            Intent intent = new Intent(activity, WidgetTutorialActivity.class).putExtra("extra.widget", widget);
            intent.getClass();
            activity.startActivity(intent);
          }
          return;
        }
      // Kind 22 is the tutorial's add action. After feedback and logging it offers the
      // WIDGET_TUTORIAL promotion, and if none is shown it requests pinning of a widget chosen by
      // the tutorial type.
      case 22:
        {
          WidgetTutorialActivity activity = (WidgetTutorialActivity) target;
          WidgetTutorialActivity.Companion companion = WidgetTutorialActivity.companion;
          SoundFeedback soundFeedback = activity.touchFeedback;
          if (soundFeedback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
            throw null;
          }
          soundFeedback.playFeedback();
          UsageLogger usageLogger = activity.usageLogger;
          if (usageLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
            throw null;
          }
          usageLogger.logEvent(Events.widgetTutorialScreenWidgetAdd);
          SubscriptionBehavior navigator = activity.subscriptionBehavior;
          if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionBehavior");
            throw null;
          }
          Origin promoOrigin = Origin.WIDGET_TUTORIAL;
          SubscriptionPromotionManager subscriptionPromotionManager = (SubscriptionPromotionManager) navigator;
          if (!subscriptionPromotionManager.showSubscription(activity, promoOrigin.getPlacement())) {
            // Tutorial type ordinal 0 pins the calculator controller's provider class, 1 pins
            // ConverterAppWidget, and any other ordinal hits the when-exhaustiveness failure.
            int ordinal = activity.getTutorialType().ordinal();
            if (ordinal != 0) {
              if (ordinal == 1) {
                // The converter branch requires converterWidgetController to be initialized before
                // pinning, and throws otherwise.
                if (activity.converterWidgetController == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("converterWidgetController");
                  throw null;
                }
                ConverterWidgetController.companion.getClass();
                WidgetInstaller.companion.getClass();
                WidgetInstaller.Companion.requestPin(activity, ConverterAppWidget.class);
              } else {
                RatingDebugPreferenceListener.failNoWhenBranch();
              }
            } else {
              CalculatorWidgetController widgetController = activity.widgetController;
              if (widgetController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetController");
                throw null;
              }
              WidgetInstaller.Companion installer = WidgetInstaller.companion;
              Class providerClass = widgetController.getWidgetProviderClass();
              installer.getClass();
              WidgetInstaller.Companion.requestPin(activity, providerClass);
            }
          }
          return;
        }
      // Kinds without a case, such as 0 or 17, return without doing anything.
      default:
        return;
    }
  }
}
