/*
 * Hosts the user-segmentation survey in one fragment container, themed to match the app's theme
 * preference. On first creation it reads a start-screen ordinal from the intent. It then either
 * stacks the welcome-back and survey fragments, or shows only the welcome-back fragment with its
 * animation autostarting. When animations are on, the container fades in on entry. finish() fades
 * it out before the activity actually closes. The Companion builds the launching intent and
 * suppresses the window transition, so the fades stand in for it.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.AnimationSettings;
import unnamed.BaseActivity;
import unnamed.BaseCalculatorApplication;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EdgeToEdgeScreen;
import unnamed.RatingDebugPreferenceListener;
import unnamed.SegmentationSurveyFragment;
import unnamed.StartScreen;
import unnamed.SurveyBackPressedCallback;
import unnamed.TaskRunnable;

public final class SegmentationSurveyActivity extends BaseActivity implements EdgeToEdgeScreen {

  /**
   * Shared Companion used by callers to start this activity.
   */
  public static final SegmentationSurveyActivity.Companion companion = new SegmentationSurveyActivity.Companion(null);

  /**
   * Set once the exit fade has begun; later finish() calls then go straight to super.finish().
   */
  public boolean exitAnimating;

  public SegmentationSurveyActivity() {
    super(R.layout.activity_segmentation_survey);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    BaseCalculatorApplication app = (BaseCalculatorApplication) getApplication();
    int themeRes;
    // Theme type ordinals 0, 1 and 2 map to the Classic, Modern and AllInOne survey themes.
    switch (app.getThemePreferences().themeType.ordinal()) {
      case 0:
        themeRes = R.style.Theme_CalculatorPlus_Classic_SegmentationSurvey;
        break;
      case 1:
        themeRes = R.style.Theme_CalculatorPlus_Modern_SegmentationSurvey;
        break;
      case 2:
        themeRes = R.style.Theme_CalculatorPlus_AllInOne_SegmentationSurvey;
        break;
      default:
        RatingDebugPreferenceListener.failNoWhenBranch();
        return;
    }
    // The theme is set before super.onCreate, so it is in effect when the base class sets up the
    // activity.
    setTheme(themeRes);
    super.onCreate(bundle);
    // A non-null bundle means recreation; the FragmentManager restores the fragments itself, and
    // adding them again would duplicate them.
    if (bundle == null) {
      // With no extra the default 0 selects ENTRIES[0]; this is the path taken by startDefault.
      StartScreen startStrategy = (StartScreen) StartScreen.ENTRIES.get(getIntent().getIntExtra("extra.start_screen", 0));
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      Fragment fragment;
      Bundle args;
      switch (startStrategy.ordinal()) {
        // Both fragments go into the same container; the survey is added second, so it sits above
        // the welcome-back fragment, whose animation is not autostarted.
        case 0:
          fragment = new SegmentationWelcomeBackFragment();
          args = new Bundle();
          args.putBoolean("extra.autostart_animation", false);
          fragment.setArguments(args);
          ft.add(R.id.fragment_container, fragment, "fragment.welcome_back");
          ft.add(R.id.fragment_container, new SegmentationSurveyFragment(), "fragment.survey");
          break;
        // Only the welcome-back fragment is shown, via replace, and its animation starts on its
        // own.
        case 1:
          fragment = new SegmentationWelcomeBackFragment();
          args = new Bundle();
          args.putBoolean("extra.autostart_animation", true);
          fragment.setArguments(args);
          ft.replace(R.id.fragment_container, fragment, "fragment.welcome_back");
          break;
        default:
          RatingDebugPreferenceListener.failNoWhenBranch();
          return;
      }
      ft.commit();
      // The container starts fully transparent and fades to opaque over 600 ms.
      if (AnimationSettings.getAnimationsEnabled()) {
        FragmentContainerView container = (FragmentContainerView) findViewById(R.id.fragment_container);
        container.setAlpha(0.0f);
        container.animate().setDuration(600L).setInterpolator(new DecelerateInterpolator()).alpha(1.0f).start();
      }
    }
    // This sits outside the bundle check, so the back callback is registered on every creation,
    // including recreation.
    getOnBackPressedDispatcher().addCallback(this, new SurveyBackPressedCallback(true));
  }

  @Override
  public final boolean isDarkTheme() {
    return ((BaseCalculatorApplication) getApplication()).getThemePreferences().isDark;
  }

  @Override
  public final void goEdgeToEdge() {
    // Colour 0 is a transparent scrim, so the content draws behind the system bars.
    SystemBarStyle statusBarStyle;
    if (isDarkTheme()) {
      statusBarStyle = SystemBarStyle.Companion.dark(0);
    } else {
      statusBarStyle = SystemBarStyle.Companion.light(0, 0);
    }
    // In portrait the status bar always uses the dark style.
    EdgeToEdge.enable(this,
        getResources().getBoolean(R.bool.segmentation_survey_is_portrait)
            ? SystemBarStyle.Companion.dark(0)
            : statusBarStyle,
        statusBarStyle);
  }

  @Override
  public final void finish() {
    // Fade the container out first; the end action finishes the activity.
    if (AnimationSettings.getAnimationsEnabled() && !exitAnimating) {
      // Setting the flag before animating makes a repeated finish() during the fade skip a second
      // animation.
      exitAnimating = true;
      FragmentContainerView container = (FragmentContainerView) findViewById(R.id.fragment_container);
      container.animate()
          .setDuration(600L)
          .setInterpolator(new DecelerateInterpolator())
          .alpha(0.0f)
          .withEndAction(new TaskRunnable(this, 6))
          .start();
    } else {
      super.finish();
    }
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * The companion argument is unused; passing null leaves out the extra, so onCreate falls back
     * to start screen 0.
     */
    public static void startDefault(SegmentationSurveyActivity.Companion companion, Activity activity) {
      start(activity, null);
    }

    public static void start(Activity activity, StartScreen startScreen) {
      Intent intent = new Intent(activity, SegmentationSurveyActivity.class);
      if (startScreen != null) {
        // The ordinal written here is read back in onCreate as an index into StartScreen.ENTRIES,
        // so both sides depend on the same enum order.
        intent.putExtra("extra.start_screen", startScreen.ordinal());
      }
      activity.startActivity(intent);
      // The window transition is disabled; the container fade in onCreate replaces it when
      // animations are enabled.
      activity.overridePendingTransition(0, 0);
    }
  }

}
