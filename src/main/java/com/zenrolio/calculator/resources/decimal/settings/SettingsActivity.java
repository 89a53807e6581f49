/*
 * Hosts the settings screen. onCreate applies the application's theme, binds the preference layout
 * and wires window insets, the toolbar as an up-enabled action bar and a menu provider, and on
 * first creation adds a SettingsFragment for PreferencesSource.SETTINGS. The usageLogger and
 * touchFeedback fields must be set from outside before use; reading either while it is null throws
 * an uninitialized-property exception. onCreate and onDestroy log screen open and close events
 * through the logger, and Companion.createIntent and SettingsResultContract let callers launch the
 * screen and get its raw result code and intent back.
 */
package com.zenrolio.calculator.resources.decimal.settings;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ActivityPreferenceBinding;

import feedback.TouchFeedbackOwner;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import unnamed.ActivityBinder;
import unnamed.BaseCalculatorActivity;
import unnamed.BaseCalculatorApplication;
import unnamed.Events;
import unnamed.InsetsListener;
import unnamed.MenuItemHandler;
import unnamed.PreferencesSource;
import unnamed.SoundFeedback;
import unnamed.ThemeAware;
import unnamed.UsageLogger;

public final class SettingsActivity extends BaseCalculatorActivity implements TouchFeedbackOwner, ThemeAware {

    /**
     * Property reference handed to the binding delegate on each getValue call; index 0 is the only
     * entry.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(SettingsActivity.class, "binding", "getBinding()Lcom/zenrolio/calculator/resources/decimal/databinding/ActivityPreferenceBinding;", 0)};

    /**
     * Must be assigned before onCreate runs, since both onCreate and onDestroy throw when it is
     * still null.
     */
    public UsageLogger usageLogger;
    public SoundFeedback touchFeedback;
    /**
     * Lazily binds ActivityPreferenceBinding to the first child of this activity's content frame,
     * as ActivityViewFinder with -1 selects. It is read only after super.onCreate, when the
     * content frame must already hold the layout for the lookup to succeed.
     */
    public final ReadOnlyProperty binding = ActivityViewBindings.viewBindingActivity(this, new ActivityBindingFunction(new ActivityBinder(ActivityPreferenceBinding.class, new ActivityViewFinder(-1, this))));
    public static final SettingsActivity.Companion companion = new SettingsActivity.Companion(null);

    public SettingsActivity() {
        super(4);
    }

    /**
     * Activity Result contract that needs no input: it builds the launch intent through
     * Companion.createIntent and wraps whatever result code and intent come back without
     * interpreting them.
     */
    public static final class SettingsResultContract extends ActivityResultContract<Unit, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Unit input) {
            input.getClass();
            SettingsActivity.Companion companion = SettingsActivity.companion;
            return SettingsActivity.Companion.createIntent(companion, context);
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /**
     * Returns the injected feedback, throwing an uninitialized-property exception if it was never
     * set.
     */
    @Override
    public final SoundFeedback getTouchFeedback() {
        SoundFeedback soundFeedback = this.touchFeedback;
        if (soundFeedback != null) {
            return soundFeedback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("touchFeedback");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Application application = getApplication();
        application.getClass();
        // The theme has to be set before super.onCreate so that views inflated during creation use
        // it. The Application must be a BaseCalculatorApplication or the cast throws.
        setTheme(((BaseCalculatorApplication) application).getThemeResId());
        super.onCreate(bundle);
        // The binding is read twice through the same delegate and property reference, once for the
        // root and once for the toolbar.
        KProperty kProperty = properties[0];
        ReadOnlyProperty binding = this.binding;
        ConstraintLayout root = ((ActivityPreferenceBinding) binding.getValue(this, kProperty)).getRoot();
        InsetsListener insetsListener = new InsetsListener(7);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        setSupportActionBar(((ActivityPreferenceBinding) binding.getValue(this, properties[0])).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // The up arrow is enabled only when an action bar is present.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.localization_settings);
        addMenuProvider(new MenuItemHandler(this, 0));
        // This runs only on a fresh start. After recreation the FragmentManager restores the
        // existing fragment, so adding it again would stack a second copy in fragment_container.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            SettingsFragment.Companion companion = SettingsFragment.Companion;
            PreferencesSource destination = PreferencesSource.SETTINGS;
            companion.getClass();
            SettingsFragment fragment = SettingsFragment.Companion.newInstance(destination);
            beginTransaction.add(R.id.fragment_container, fragment, null);
            beginTransaction.commit();
        }
        // Logging comes last, after the screen is built, and a missing logger throws here.
        UsageLogger usageLogger = this.usageLogger;
        if (usageLogger != null) {
            usageLogger.log(Events.settingsScreenOpen);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Logs the close event after super.onDestroy, with the same null check as onCreate.
        super.onDestroy();
        UsageLogger usageLogger = this.usageLogger;
        if (usageLogger != null) {
            usageLogger.log(Events.settingsScreenClose);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("usageLogger");
            throw null;
        }
    }

    /**
     * Reads the dark-theme flag from the application's theme preferences; like onCreate, it
     * requires a BaseCalculatorApplication.
     */
    @Override
    public final boolean isDarkTheme() {
        Application application = getApplication();
        application.getClass();
        return ((BaseCalculatorApplication) application).getThemePreferences().darkTheme;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Static helper that takes the companion explicitly. The companion is only null-checked,
         * and the intent targets this activity with no extras.
         */
        public static final Intent createIntent(Companion companion, Context context) {
            companion.getClass();
            return new Intent(context, SettingsActivity.class);
        }
    }
}
