/*
 * Subscription feedback screen that fades in and out. showIfEligible launches it only while a
 * displayed flag in settings is unset, the network is connected or its state cannot be checked,
 * and more than ten days have passed since a stored subscription start time, then sets that flag;
 * start launches it with no checks. onCreate attaches the activity to the application if needed
 * and sets night mode and orientation before the base onCreate. It then builds a rounded card,
 * close taps, a ClickHandler button and a layered image.
 */
package com.zenrolio.calculator.droidphone.subscription;

import navigation.ActivityStarter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import appcompat.CompatActivity;

import attrs.ThemeAttributes;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.ApplicationBase;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import compat.ContextHelper;

import events.ClickHandler;

import feedback.DefaultSubscriptionStateSource;

import network.NetworkState;

import premium.SubscriptionState;
import premium.SubscriptionStateSource;

import resources.DrawableResources;

import theme.NightModeSettings;

public class SubscriptionFeedbackScreen extends CompatActivity {

    public static final int NO_FLAGS = 0;

    /**
     * The settings flag is checked first, so once the screen has been launched, later calls return
     * without reading the start time. Example: with start time T, a call at exactly T +
     * 864,000,000 ms does nothing and one a millisecond later launches the screen.
     */
    public static void showIfEligible(Activity activity) {
        SubscriptionStateSource subscriptionFeedbackScreenPolicy = new DefaultSubscriptionStateSource();
        // Without the network state permission the connectivity check is skipped
        if (ContextHelper.checkSelfPermission(ApplicationBase.getInstance().getApplicationContext(),
                "android.permission.ACCESS_NETWORK_STATE") == 0 ? NetworkState.isConnected() : true) {
            SubscriptionState state = subscriptionFeedbackScreenPolicy.state;
            if (!state.settings.getBoolean("SUBSCRIPTION_FEEDBACK_SCREEN_DISPLAYED", false)) {
                // A missing start time reads as 0 and blocks the screen, so it cannot appear until
                // some start time has been stored.
                long startTime = state.settings.getLong(0L, "SUBSCRIPTION_START_TIME");
                // Shown once, when more than ten days have passed since the subscription started
                if (startTime != 0L && System.currentTimeMillis() > startTime + 864000000L) {
                    ActivityStarter.startActivity(activity, new Intent(activity, SubscriptionFeedbackScreen.class));
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // The flag is written only after the launch, so calls that fail the checks
                    // leave it false and are checked again next time.
                    state.settings.putBoolean("SUBSCRIPTION_FEEDBACK_SCREEN_DISPLAYED", true);
                }
            }
        }
    }

    /**
     * Skips every eligibility check and neither reads nor sets the displayed flag.
     */
    public static void start(FragmentActivity context) {
        ActivityStarter.startActivity(context, new Intent(context, SubscriptionFeedbackScreen.class));
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void finish() {
        super.finish();
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase application = (CalculatorApplicationDelegateBase) ApplicationBase.getInstance();
        if (!application.activityAttached) {
            application.attachActivity(this);
        }
        boolean isDarkMode = application.serviceLocator.resolve(NightModeSettings.class).isNightMode();
        // 2: night mode on, 1: night mode off
        getDelegate().setLocalNightMode(isDarkMode ? 2
                : 1);

        // Orientation is locked to sensor portrait on every API level except 26, where the request
        // is skipped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Night mode and orientation are set above this call so they are in place before the base
        // class creates the activity.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscription_feedback);

        // Tapping the root layout dismisses the screen, as does the close button below.
        findViewById(R.id.rootLayout).setOnClickListener(v -> finish());

        // The content card gets a rounded-corner background whose fill comes from the theme's
        // colorSurface attribute.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(new RoundedCornerTreatment())
                .setAllCornerSizes(androidx.concurrent.futures.a_2.d(8, 1))
                .build();
        MaterialShapeDrawable contentDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        ColorStateList color = ThemeAttributes.resolveColorStateList(this, R.attr.colorSurface, new TypedValue(), true);
        contentDrawable.setFillColor(color);
        findViewById(R.id.content).setBackground(contentDrawable);

        findViewById(R.id.close_button).setOnClickListener(v -> finish());
        findViewById(R.id.button).setOnClickListener(new ClickHandler(4, this, application));

        ImageView iconView = findViewById(R.id.image);
        Drawable background = DrawableResources.getDrawable(this, R.drawable.new_history_image_background);
        Drawable foreground = DrawableResources.getDrawable(this, R.drawable.subscription_feedback_image_foreground);
        // LayerDrawable draws in array order, so the foreground image sits on top of the
        // background.
        iconView.setImageDrawable(new LayerDrawable(new Drawable[]{background, foreground}));
    }
}
