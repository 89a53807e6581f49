/*
 * Debug menu screen opened from the calculator activity with the caller's theme. Launcher.start
 * puts a theme resource id into the intent extra "extra.theme", and onCreate reads it back and
 * applies it. It then sets up window insets handling and a toolbar with an up arrow.
 */
package com.zenrolio.calculator.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.BaseThemeActivity;
import unnamed.PolymorphicDispatcher;

public final class DebugMenuActivity extends BaseThemeActivity {
    public static final Launcher launcher = new Launcher(null);

    public DebugMenuActivity() {
        super(R.layout.activity_redist_debug);
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static void start(CalculatorActivity activity, int themeResId) {
            // The extra key must match the one read in onCreate.
            activity.startActivity(new Intent(activity, DebugMenuActivity.class).putExtra("extra.theme", themeResId));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in effect when the superclass sets up
        // the activity; when the extra is missing, the Material NoActionBar theme is used.
        setTheme(getIntent().getIntExtra("extra.theme", com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar));
        super.onCreate(savedInstanceState);

        // The insets listener goes on the first child of android.R.id.content; requireViewById
        // throws if that content view is missing.
        ViewCompat.setOnApplyWindowInsetsListener(((ViewGroup) ActivityCompat.requireViewById(this, android.R.id.content)).getChildAt(0), new PolymorphicDispatcher(28));

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // The check is needed because getSupportActionBar can return null.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
