/*
 * Shows a panel listing two feature strings, with a layered picture, an action button and a close
 * button, opened and closed with fade animations. Callers open it through start, and finish plays
 * the matching fade on the way out. onCreate picks the night mode from the application's
 * dark-theme feature before the views are built. It then inflates the layout and sets up the
 * content panel, list and image. A configuration change delivered here closes the screen instead
 * of rebuilding it.
 */
package com.zenrolio.calculator.droidphone.history.newhistory;

import launcher.ActivityStarter;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.AndroidFoundation;
import com.zenrolio.foundation.android.FoundationApplication;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import appbase.ComponentActivity;
import graphics.DrawableLoader;
import historyui.ClickListener;
import historyui.FeaturesAdapter;
import themes.ThemeResolver;
import features.DarkThemeFeature;

import java.util.Arrays;

public class NewHistoryScreen extends ComponentActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The fade pair is overridden right after the launch call, so it applies to the transition
     * that call started.
     */
    public static void start(FragmentActivity activity) {
        ActivityStarter.startActivity(activity, new Intent(activity, NewHistoryScreen.class));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default exit animation for this
        // close.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Closes the screen rather than re-laying it out whenever a configuration change arrives
        // here.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int state = FoundationApplication.state;
        FoundationApplication foundationApplication = (FoundationApplication) AndroidFoundation.getApplication();
        CalculatorApplicationDelegateBase delegateBase = (CalculatorApplicationDelegateBase) foundationApplication;
        // The dark-theme lookup below reads the delegate's container, so the activity is attached
        // first whenever the delegate reports it isn't initialized.
        if (!delegateBase.initialized) {
            delegateBase.attachActivity(this);
        }
        // Read before super.onCreate and setContentView, so the night mode is already chosen when
        // the layout is inflated.
        boolean darkTheme = delegateBase.container.get(DarkThemeFeature.class).isEnabled();
        // 2 = night mode on, 1 = night mode off
        getDelegate().setLocalNightMode(darkTheme ? 2 : 1);
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_history);
        // All three clickable views use the same ClickListener class with this activity, and the
        // integer passed with it is what tells them apart.
        findViewById(R.id.rootLayout).setOnClickListener(new ClickListener(this, 0));
        // All four corners are rounded, sized by whatever d(8, 1) returns, and the shape is filled
        // with the theme's colorSurface before becoming the content panel's background.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(new RoundedCornerTreatment()).setAllCornerSizes(androidx.concurrent.futures.a_2.d(8, 1)).build();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        materialShapeDrawable.setFillColor(ThemeResolver.resolveColor(this, R.attr.colorSurface, new TypedValue(), true));
        findViewById(R.id.content).setBackground(materialShapeDrawable);
        ((RecyclerView) findViewById(R.id.features)).setAdapter(new FeaturesAdapter(this, Arrays.asList(getString(R.string.new_history_feature_1), getString(R.string.new_history_feature_2))));
        findViewById(R.id.button).setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.close_button).setOnClickListener(new ClickListener(this, 2));
        ((ImageView) findViewById(R.id.image)).setImageDrawable(new LayerDrawable(new Drawable[]{DrawableLoader.load(this, R.drawable.new_history_image_background), DrawableLoader.load(this, R.drawable.new_history_image_foreground)}));
    }
}
