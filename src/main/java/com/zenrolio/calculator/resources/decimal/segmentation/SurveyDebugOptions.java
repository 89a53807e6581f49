/*
 * Registers debug-menu entries for the user-segmentation survey under one menu category. It also
 * starts collecting the stored survey response on the app-wide lifecycle. describeResponse turns a
 * response into a readable label, with null read as never asked. The category is created once, in
 * the static block, and shared by both entries.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import unnamed.AppLifecycleOwner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DebugSettings;
import unnamed.DistinctFlow;
import unnamed.FlowUtils;
import unnamed.MenuCategory;
import unnamed.RatingDebugPreferenceListener;
import unnamed.StateFlowHolder;
import unnamed.SurveyResponse;
import unnamed.SurveyResponseStore;
import unnamed.SurveyResponseSwitchMap;
import unnamed.SuspendTask2;
import unnamed.TaskSwitcher;
import unnamed.TextItem;
import unnamed.TransformedFlow;

public final class SurveyDebugOptions {

  public final SurveyResponseStore surveyState;
  /**
   * Mutable slot for a debug text item; it is not set by the constructor shown here.
   */
  public TextItem debugOption;

  public SurveyDebugOptions(SurveyResponseStore surveyState) {
    this.surveyState = surveyState;
    // Both entries go under the same "User segmentation" group; the TaskSwitcher numbers pick the
    // action each entry runs.
    DebugSettings.addItem(SURVEY_LOG_GROUP, "Show user segmentation survey", null, new TaskSwitcher(26), 4);
    DebugSettings.addItem(SURVEY_LOG_GROUP, "Show welcome back screen", null, new TaskSwitcher(27), 4);

    // Takes the response store's current StateFlowHolder and transforms it through the
    // SuspendTask2 bound to this instance.
    StateFlowHolder requested = (StateFlowHolder) surveyState.responseFlow.getValue();
    SuspendTask2 responses = new SuspendTask2(this, null, 4);
    // Collection is tied to the app lifecycle owner rather than to any activity, so it pauses and
    // resumes with the whole app.
    FlowUtils.launchIn(
        FlowUtils.flowWithLifecycle(new TransformedFlow(requested, responses), AppLifecycleOwner.INSTANCE.lifecycleRegistry),
        DistinctFlow.lifecycleScope(AppLifecycleOwner.INSTANCE.lifecycleRegistry));
  }

  public static String describeResponse(SurveyResponse response) {
    // Null is mapped to -1 before ordinal() is called, which avoids a NullPointerException; the
    // switch map turns non-null ordinals into cases 1 to 5.
    switch (response == null ? -1 : SurveyResponseSwitchMap.$SwitchMap$unnamed$SurveyResponse[response.ordinal()]) {
      case -1:
        return "Never asked";
      case 1:
        return "User responded \"New\"";
      case 2:
        return "User responded \"Returning\"";
      case 3:
        return "User responded \"I don't know\"";
      case 4:
        return "User skipped survey";
      case 5:
        return "Restored as \"Returning\"";
      default:
        RatingDebugPreferenceListener.failNoWhenBranch();
        return null;
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public static final MenuCategory SURVEY_LOG_GROUP;

  static {
    new Companion(null);
    // Category title shared by every entry registered above.
    SURVEY_LOG_GROUP = new MenuCategory("User segmentation", null, false, 6, null);
  }

}
