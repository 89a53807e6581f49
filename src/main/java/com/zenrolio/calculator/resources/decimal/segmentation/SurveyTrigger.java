/*
 * Decides when to launch the segmentation survey from a host activity. It holds the response
 * store, logger, navigator and session provider, and watches the stored response on the activity's
 * lifecycle. launchSurvey opens the survey activity at most once per instance, and only while no
 * response is stored. Before opening it, launchSurvey clears the handler's pending work. After
 * opening it, launchSurvey posts a 700 ms delayed runnable. Subclasses supply onDelayElapsed.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import android.content.Context;
import android.os.Handler;

import androidx.activity.ComponentActivity;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DistinctFlow;
import unnamed.FlowUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.MultiCaseAction;
import unnamed.ScreenNavigator;
import unnamed.SessionProvider;
import unnamed.StateFlowHolder;
import unnamed.SurveyController;
import unnamed.SurveyDelayRunnable;
import unnamed.SurveyResponseStore;
import unnamed.SuspendLambda2;
import unnamed.SwitchInvoker;
import unnamed.TransformedFlow;
import unnamed.UsageLogger;

public abstract class SurveyTrigger implements SurveyController {

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Set by the first launchSurvey call that passes its guard; it blocks any further launches from
   * this instance.
   */
  public boolean dismissed;
  public boolean launched;

  public final SurveyResponseStore state;
  public final UsageLogger preferences;
  public final ScreenNavigator navigator;
  public final SessionProvider analyticsTracker;
  public final ComponentActivity activity;
  /**
   * Handler created on first use; LazyThreadSafetyMode.NONE has no locking, so it must only be
   * touched from one thread.
   */
  public final Lazy handler;

  static {
    new Companion(null);
  }

  public SurveyTrigger(Context context, SurveyResponseStore state, UsageLogger preferences, ScreenNavigator navigator, SessionProvider analyticsTracker) {
    this.state = state;
    this.preferences = preferences;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
    // The context must be a ComponentActivity; any other context fails this cast with
    // ClassCastException.
    this.activity = (ComponentActivity) context;

    this.handler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchInvoker(this, 6));

    // The response flow is collected only while the activity's lifecycle allows it, and is
    // cancelled with the activity's lifecycle scope.
    StateFlowHolder requested = (StateFlowHolder) state.responseFlow.getValue();
    SuspendLambda2 states = new SuspendLambda2(this, null, 0);
    FlowUtils.launchIn(
        FlowUtils.flowWithLifecycle(new TransformedFlow(requested, states), this.activity.getLifecycle()),
        DistinctFlow.lifecycleScope(this.activity.getLifecycle()));

    FlowUtils.addObserver(activity.getLifecycle(), new MultiCaseAction(this, 3));
  }

  public abstract void onDelayElapsed();

  public final boolean shouldShowSurvey() {
    // True only when launched is set and the store still holds no response.
    return launched && ((StateFlowHolder) state.responseFlow.getValue()).getValue() == null;
  }

  public final void launchSurvey() {
    // A stored response or an earlier launch makes this a no-op, so the survey opens at most once
    // per trigger.
    if (dismissed || state.getResponse() != null) {
      return;
    }
    dismissed = true;
    Lazy f = this.handler;
    ((Handler) f.getValue()).removeCallbacksAndMessages(null);
    SegmentationSurveyActivity.Companion.startDefault(SegmentationSurveyActivity.companion, activity);
    ((Handler) f.getValue()).postDelayed(new SurveyDelayRunnable(this), 700L);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

}
