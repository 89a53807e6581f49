/*
 * Gives every activity that extends it a per-app locale and edge-to-edge system bars. Before the
 * activity is attached, attachBaseContext replaces its context with one whose configuration
 * carries the locale named in AppContextWrapper.sCachedName. Each setContentView variant first
 * applies edge-to-edge bar styling that matches the current night mode, so the styling is in place
 * before any layout is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class BaseLocaleActivity extends AppCompatActivity {
    public BaseLocaleActivity() {
    }

    public boolean isDarkTheme() {
        Configuration configuration = getResources().getConfiguration();
        // night-mode bits of uiMode set to "night"
        return (configuration.uiMode & 0x30) == 32;
    }

    public void goEdgeToEdge() {
        SystemBarStyle style;
        if (isDarkTheme()) {
            // In dark mode both bars get a fully transparent (0) scrim. The same style object is
            // passed for the status bar and the navigation bar.
            style = SystemBarStyle.Companion.dark(0);
        } else {
            style = SystemBarStyle.Companion.light(0, 0);
        }
        EdgeToEdge.enable(this, style, style);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PurchaseDispatcher.Companion.getClass();
        PurchaseDispatcher.Companion.getInstance().billingClient.getClass();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Edge-to-edge is enabled before the superclass inflates the layout. The same call is
        // repeated in all three setContentView overloads, so no path skips it.
        goEdgeToEdge();
        super.setContentView(layoutResID);
    }

    /**
     * Returns true by default, so every subclass is localized. A subclass can override this to
     * keep the system locale.
     */
    public boolean shouldOverrideLocale() {
        return true;
    }

    @Override
    public void setContentView(View view) {
        goEdgeToEdge();
        super.setContentView(view);
    }

    public BaseLocaleActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        goEdgeToEdge();
        super.setContentView(view, params);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        newBase.getClass();
        if (shouldOverrideLocale()) {
            // With no cached name the base context is passed through unchanged.
            if (AppContextWrapper.sCachedName != null) {
                Configuration configuration = newBase.getResources().getConfiguration();
                // "zh_cn" and "zh_tw" are matched case-insensitively and map to the simplified and
                // traditional Chinese constants. Any other name, for example "fr", is used as a
                // bare language code.
                Locale locale = AppContextWrapper.sCachedName.toLowerCase().equals("zh_cn") ? Locale.SIMPLIFIED_CHINESE : AppContextWrapper.sCachedName.toLowerCase().equals("zh_tw") ? Locale.TRADITIONAL_CHINESE : new Locale(AppContextWrapper.sCachedName);
                // The JVM default, the base resources and a new configuration context are all
                // updated, so both resource lookups and Locale.getDefault() see the chosen locale.
                Locale.setDefault(locale);
                configuration.setLocale(locale);
                newBase.getResources().updateConfiguration(configuration, newBase.getResources().getDisplayMetrics());
                newBase = new AppContextWrapper(newBase.createConfigurationContext(configuration));
            }
        }
        // The wrapped context must reach super here; a later change would not affect resources the
        // activity has already resolved.
        super.attachBaseContext(newBase);
    }
}
