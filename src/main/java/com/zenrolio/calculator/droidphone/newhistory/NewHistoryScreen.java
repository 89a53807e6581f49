/*
 * Shows a popup-style screen that presents the new history features. onCreate runs in a fixed
 * order: it makes sure the application is initialized, applies the dark or light setting from
 * ThemeSettings, and only then calls super.onCreate and inflates the layout. It then gives the
 * content panel a rounded surface background, fills the list with two feature strings, stacks two
 * drawables into the header image and attaches ClickListener instances. Each ClickListener gets
 * this activity and an integer code: 0 for the root layout, 1 for the button and 2 for the close
 * button. Closing the screen plays a fade, and any configuration change delivered here closes it.
 */
package com.zenrolio.calculator.droidphone.newhistory;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import b0.ResourceUtils;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.AndroidApplication;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import d.BaseActivity;

import f5.ClickListener;
import f5.FeatureAdapter;

import java.util.Arrays;
import java.util.List;

import t6.ThemeSettings;

public class NewHistoryScreen extends BaseActivity {

    /**
     * Code passed to the ClickListener on the root layout, as opposed to 1 for the button and 2
     * for the close button.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change that reaches this method closes the screen rather than updating
        // it in place.
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase application = (CalculatorApplicationDelegateBase) AndroidApplication.getInstance();
        // The service locator is read on the next line, so the application must be initialized
        // first, even when this activity is the first thing started.
        if (!application.isInitialized) {
            application.initialize(this);
        }
        boolean isDark = ThemeSettings.class.cast(application.serviceLocator.getService(ThemeSettings.class)).isDarkTheme();
        // Set before super.onCreate so that the first inflation already uses the chosen night
        // mode.
        getDelegate().setLocalNightMode(isDark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_history);

        findViewById(R.id.rootLayout).setOnClickListener(new ClickListener(this, DEFAULT_VALUE));

        // All four corners are rounded with an 8 dp radius, converted to pixels; the fill comes
        // from the theme's colorSurface attribute.
        final ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(new RoundedCornerTreatment())
                .setAllCornerSizes(ResourceUtils.dpToPixels(8))
                .build();
        final MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        backgroundDrawable.setFillColor(ResourceUtils.resolveColorStateList(this, R.attr.colorSurface, new TypedValue(), true));
        findViewById(R.id.content).setBackground(backgroundDrawable);

        final RecyclerView featuresList = findViewById(R.id.features);
        // The list is fixed at exactly two entries, both read from string resources.
        final List<String> features = Arrays.asList(
                this.getString(R.string.new_history_feature_1),
                this.getString(R.string.new_history_feature_2)
        );
        featuresList.setAdapter(new FeatureAdapter(this, features));
        findViewById(R.id.button).setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.close_button).setOnClickListener(new ClickListener(this, 2));

        ImageView imageView = findViewById(R.id.image);
        Drawable background = ResourceUtils.loadDrawable(this,R.drawable.new_history_image_background);
        Drawable foreground = ResourceUtils.loadDrawable(this, R.drawable.new_history_image_foreground);
        // LayerDrawable draws in array order, so the foreground is painted over the background.
        Drawable[] layers = {background, foreground};
        imageView.setImageDrawable(new LayerDrawable(layers));
    }
}
