package unnamed;

import android.content.Context;
import android.util.Log;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import java.util.List;

/**
 * Base application that wires up delegates, theme resources and the rating and feedback config.
 */
public abstract class BaseCalculatorApplication extends ApplicationBase implements RatingConfigProvider, AppFeaturesProvider, SettingsProvider {
    public DelegateHolder appDelegates;
    public DelegateHolder appDelegateShared;
    public ThemeManager themePreferences;

    public abstract ThemeConfig getThemeResources();

    public final ThemeState getThemePreferences() {
        ThemeManager themeManager = themePreferences;
        if (themeManager != null) {
            return themeManager.getTheme();
        }
        // If throwUninitialized ever returns, throw null ends the method.
        Analytics.throwUninitialized("themePreferences");
        throw null;
    }

    // Only application processes may start; any other process is terminated.
    @Override
    public final void attachBaseContext(Context base) {
        // Throws NullPointerException on a null base context.
        base.getClass();
        if (android.os.Process.isApplicationUid(android.os.Process.myUid())) {
            super.attachBaseContext(base);
            return;
        }
        // Exits with status 10 after the kill. failRuntime runs only if System.exit returns.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
        Failures.failRuntime("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v("Application", "CalculatorApplicationDelegateShared: onCreate");
        // The classifier is added before the delegate setUp calls, so it is already in the list
        // while they run.
        CrashClassifier crashClassifier = new CrashClassifier();
        CrashReporting.classifiers.add(crashClassifier);
        DelegateHolder delegateHolder = appDelegates;
        if (delegateHolder != null) {
            Object delegates = ((CachedDelegateHolder) delegateHolder).get();
            // Delegates run in iteration order. Each is logged by class name before its setUp.
            for (AdsSetupStep adsSetupStep : (Iterable<AdsSetupStep>) delegates) {
                StringBuilder sb = new StringBuilder("Initializing AppDelegate: ");
                sb.append(adsSetupStep.getClass().getSimpleName());
                Log.v("AppDelegate", sb.toString());
                adsSetupStep.setUp();
            }
            return;
        }
        // Reached only when appDelegates was never assigned.
        Analytics.throwUninitialized("appDelegates");
        throw null;
    }

    @Override
    public List getModules() {
        // No modules by default. Subclasses may override this.
        return EmptyList.INSTANCE;
    }

    public final int getThemeResId() {
        // Ordinals 0, 1 and 2 map to all-in-one, classic and modern. Reordering the enum changes
        // the mapping.
        int i = getThemePreferences().theme.ordinal();
        if (i == 0) {
            return getThemeResources().allInOneThemeId;
        }
        if (i == 1) {
            return getThemeResources().classicThemeId;
        }
        if (i == 2) {
            return getThemeResources().modernThemeId;
        }
        // Handles any other ordinal. 0 is returned only if this does not throw.
        Failures.throwNoWhenBranchMatched();
        return 0;
    }

    @Override
    public final RatingConfig getRatingConfig() {
        DelegateHolder delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            // Every shared-config getter reads appDelegateShared and fails the same way when it is
            // unset.
            return ((SharedAppDelegate) ((CachedDelegateHolder) delegateHolder).get()).getRatingConfig();
        }
        Analytics.throwUninitialized("appDelegateShared");
        throw null;
    }

    @Override
    public final FeedbackConfig getFeedbackConfig() {
        DelegateHolder delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return ((SharedAppDelegate) ((CachedDelegateHolder) delegateHolder).get()).getFeedbackConfig();
        }
        Analytics.throwUninitialized("appDelegateShared");
        throw null;
    }

    @Override
    public final boolean showRating() {
        DelegateHolder delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return ((SharedAppDelegate) ((CachedDelegateHolder) delegateHolder).get()).showRating();
        }
        Analytics.throwUninitialized("appDelegateShared");
        throw null;
    }

    @Override
    public final boolean showFeedback() {
        DelegateHolder delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return ((SharedAppDelegate) ((CachedDelegateHolder) delegateHolder).get()).showFeedback();
        }
        Analytics.throwUninitialized("appDelegateShared");
        throw null;
    }
}
