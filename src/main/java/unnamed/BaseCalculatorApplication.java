/*
 * Application base that lets startup continue only under an application UID. At creation it
 * registers a crash classifier with the exception handler and runs each injected setup step. Theme
 * lookups map the theme manager's family to a resource id from the subclass's theme config. Rating
 * and feedback queries go to a lazily resolved shared delegate. Each injected field must be
 * assigned before a method reads it, or a Kotlin uninitialized-property exception is thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import java.util.List;
import java.util.Set;

import dagger.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCalculatorApplication extends ApplicationBase implements RatingConfigProvider, AppFeaturesProvider, FeedbackConfigProvider {
    /**
     * Set of setup steps run once each in onCreate; the Lazy defers building the set until then.
     */
    public Lazy<Set<AdsSetupStep>> appDelegates;
    public Lazy<SharedAppDelegate> appDelegateShared;
    public ThemeManager themePreferences;

    public abstract ThemeConfig getThemeResources();

    public final ThemeType getThemePreferences() {
        ThemeManager themeManager = themePreferences;
        if (themeManager != null) {
            return themeManager.getTheme();
        }
        // Unset field: this call throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("themePreferences");
        throw null;
    }

    // Only application processes may start; any other process is terminated.
    @Override
    public final void attachBaseContext(Context base) {
        // Fails with a NullPointerException on a null context before any other work.
        base.getClass();
        if (android.os.Process.isApplicationUid(android.os.Process.myUid())) {
            super.attachBaseContext(base);
            return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // Called after the kill so the JVM halts even if the kill has not yet taken effect; if
        // exit returned, the throw below stops the method from going on into normal startup.
        System.exit(10);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v("Application", "CalculatorApplicationDelegateShared: onCreate");
        CrashClassifier crashClassifier = new CrashClassifier();
        // Registered ahead of the setup loop so it is already in place while every step's setUp
        // runs.
        exceptionHandler.listeners.add(crashClassifier);
        Lazy<Set<AdsSetupStep>> delegateHolder = appDelegates;
        if (delegateHolder != null) {
            Set<AdsSetupStep> delegates = delegateHolder.get();
            // Steps run in the set's iteration order, each logged by simple class name before
            // setUp; an exception from one step stops the remaining steps.
            for (AdsSetupStep adsSetupStep : delegates) {
                StringBuilder sb = new StringBuilder("Initializing AppDelegate: ");
                sb.append(adsSetupStep.getClass().getSimpleName());
                Log.v("AppDelegate", sb.toString());
                adsSetupStep.setUp();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDelegates");
        throw null;
    }

    @Override
    public List getModules() {
        // No extra modules are contributed here.
        return EmptyList.INSTANCE;
    }

    public final int getThemeResId() {
        // Ordinals 0, 1 and 2 of the theme family map to classic, modern and all-in-one.
        // Reordering the enum changes the mapping.
        int i = getThemePreferences().family.ordinal();
        if (i == 0) {
            return getThemeResources().classicThemeId;
        }
        if (i == 1) {
            return getThemeResources().modernThemeId;
        }
        if (i == 2) {
            return getThemeResources().allInOneThemeId;
        }
        // Any family ordinal above 2 ends here with an exception.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final RatingConfig getRatingConfig() {
        // The four delegating methods share this shape: fetch the shared delegate through dagger's
        // Lazy, which creates it on the first get and returns the same instance afterwards, and
        // fail if the field was never injected.
        Lazy<SharedAppDelegate> delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return delegateHolder.get().getRatingConfig();
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDelegateShared");
        throw null;
    }

    @Override
    public final FeedbackConfig getFeedbackConfig() {
        Lazy<SharedAppDelegate> delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return delegateHolder.get().getFeedbackConfig();
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDelegateShared");
        throw null;
    }

    @Override
    public final boolean showRating() {
        Lazy<SharedAppDelegate> delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return delegateHolder.get().showRating();
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDelegateShared");
        throw null;
    }

    @Override
    public final boolean showFeedback() {
        Lazy<SharedAppDelegate> delegateHolder = appDelegateShared;
        if (delegateHolder != null) {
            return delegateHolder.get().showFeedback();
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDelegateShared");
        throw null;
    }
}
