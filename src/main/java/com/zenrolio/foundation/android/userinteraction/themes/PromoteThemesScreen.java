/*
 * Shows a theme-promotion screen built from a PromoteThemesConfig stored under KEY_CONFIG, with an
 * image, an OK button and a close button. onCreate reads the config from the saved state or, on
 * first launch, from the launching intent's extras. onSaveInstanceState writes it back under the
 * same key, so a recreated screen finds it. Any activity result closes the screen, and only an OK
 * result for request 3414 is forwarded; finish turns off the exit animation.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.logging.AppLogger;

import feedback.FeedbackController;

import app.listeners.MultiScreenClickListener;
import app.listeners.MultiTargetClickListener;

import com.zenrolio.foundation.android.FoundationActivity;
import com.google.android.material.button.MaterialButton;

import em.e_2;

import events.NamedEvent;

import java.util.Objects;

public final class PromoteThemesScreen extends FoundationActivity {
    public static final int NO_VALUE = 0;
    public PromoteThemesConfig config;
    public final FeedbackController themeController = new FeedbackController();

    static {
        new Companion(null);
    }

    /**
     * The event name is the suffix appended to PromoteThemes, so Dismiss gives
     * PromoteThemesDismiss.
     */
    public static void logEvent(String str) {
        AppLogger.log(new NamedEvent("PromoteThemes".concat(str)));
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both resources means no enter or exit animation.
        overridePendingTransition(NO_VALUE, NO_VALUE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK; any other result or request code closes this screen without setting a
        // result.
        if (resultCode == -1 && requestCode == 3414) {
            setResult(-1, intent);
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        logEvent("Dismiss");
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        PromoteThemesConfig promoteThemesConfig;
        // 7 is SCREEN_ORIENTATION_SENSOR_PORTRAIT; on API 26 no orientation is requested.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(7);
        }
        Bundle extras;
        // Saved state takes precedence on recreation; it holds the config under the same key
        // because onSaveInstanceState put it there.
        if (bundle == null) {
            extras = getIntent().getExtras();
        } else {
            extras = bundle;
        }
        if (extras == null) {
            promoteThemesConfig = null;
        } else {
            // API 33 has the type-checked overload; older versions use an instanceof check, so a
            // value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                promoteThemesConfig = extras.getParcelable("KEY_CONFIG", PromoteThemesConfig.class);
            } else {
                Object obj = extras.getParcelable("KEY_CONFIG");
                promoteThemesConfig = obj instanceof PromoteThemesConfig ? (PromoteThemesConfig) obj : null;
            }
        }
        if (promoteThemesConfig != null) {
            this.config = promoteThemesConfig;
            // The theme is set before super.onCreate and setContentView so that the inflated views
            // use it.
            setTheme(promoteThemesConfig.getThemeRes());
            super.onCreate(bundle);
            setContentView(R.layout.activity_promote_themes);
            // Color 0 is fully transparent, letting whatever lies behind the window show through.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            boolean fullscreen = this.config.getFullscreen();

            boolean animated = this.config.getAnimated();

            themeController.enable(fullscreen, animated);
            ((ImageView) findViewById(R.id.image)).setImageResource(this.config.getImageRes());
            ((MaterialButton) findViewById(R.id.buttonOk)).setOnClickListener(new MultiScreenClickListener(this, 19));
            ((FrameLayout) findViewById(R.id.close_button)).setOnClickListener(new MultiTargetClickListener(this, 16));
            return;
        }
        // A missing or wrongly typed config stops creation here, before any view is set up.
        throw new NullPointerException();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Objects.requireNonNull(bundle, "outState");
        PromoteThemesConfig promoteThemesConfig = this.config;
        bundle.putParcelable("KEY_CONFIG", promoteThemesConfig);
        super.onSaveInstanceState(bundle);
    }


    public static final class Companion {
        public Companion(e_2 marker) {
        }
    }
}
