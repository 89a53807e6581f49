/*
 * A full-screen congratulations activity configured by a CongratulationsConfig passed under
 * "KEY_CONFIG". Launcher.start opens it for a result with request code 4899. ResultContract builds
 * the same intent for the Activity Result API and maps the result code to a Boolean. onCreate
 * applies the config's night mode and theme, then logs the show event and plays feedback. It then
 * fills the view binding with the title, the description or a features list, and the button text,
 * and optionally posts confetti. Every finish() reports result -1, which parseResult turns into
 * true.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ActivityCongratulationsBinding;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import unnamed.ActivityBinder;
import unnamed.AnalyticsEvent;
import unnamed.BaseLocaleActivity;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import unnamed.CongratulationsClickListener;
import unnamed.ConfettiRunnable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DispatchSupplier;
import unnamed.FeaturesAdapter;
import unnamed.FeedbackPlayer;
import unnamed.FlowKt;
import unnamed.IntentContract;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger;
import unnamed.ViewBindingProperty;

public final class CongratulationsActivity extends BaseLocaleActivity {
    /**
     * Holds the KProperty for binding, which getBinding passes to the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final Launcher launcher;
    public final ViewBindingProperty bindingDelegate;
    public final Lazy configLazy;
    public final FeedbackPlayer tracker;

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static void start(Activity activity, CongratulationsConfig congratulationsConfig) {
            Logger.INSTANCE.logEvent(new AnalyticsEvent("CongratulationsScreenShow", null, 2, null));
            ResultContract.Companion.getClass();
            Intent intent = new Intent(null, null, activity, CongratulationsActivity.class);
            intent.putExtra("KEY_CONFIG", congratulationsConfig);
            // Callers match the returned result by this request code.
            activity.startActivityForResult(intent, 4899);
            // The same transition resource pair is used in finish, so opening and closing use
            // identical animations.
            activity.overridePendingTransition(17432576, 17432577);
        }
    }

    public static final class ResultContract extends IntentContract {

        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }

        @Override
        public final Intent createIntent(Context context, Object o) {
            CongratulationsConfig congratulationsConfig = (CongratulationsConfig) o;
            congratulationsConfig.getClass();
            Companion.getClass();
            Intent intent = new Intent(null, null, context, CongratulationsActivity.class);
            intent.putExtra("KEY_CONFIG", congratulationsConfig);
            return intent;
        }

        @Override
        public final Object parseResult(int i5, Intent intent) {
            // True only for result code -1, the value finish sets before closing.
            return Boolean.valueOf(i5 == -1);
        }
    }

    static {
        KProperty[] kPropertyArr = {new KProperty(CongratulationsActivity.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/congratulations/databinding/ActivityCongratulationsBinding;", 0)};
        delegatedProperties = kPropertyArr;
        launcher = new Launcher((DefaultConstructorMarker) null);
    }

    public CongratulationsActivity() {
        super(R.layout.activity_congratulations);
        // ContentViewFinder with -1 makes the binding's root the first child of the activity's
        // content view.
        ActivityBinder binder = new ActivityBinder(ActivityCongratulationsBinding.class, new ContentViewFinder(-1, this));
        this.bindingDelegate = new ViewBindingProperty(new BindingFactory(binder));
        // Thread-safety mode NONE means no locking, so the config must only be read from one
        // thread, as onCreate and the click paths do.
        this.configLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchSupplier(this, 5));
        this.tracker = new FeedbackPlayer();
    }

    public final ActivityCongratulationsBinding getBinding() {
        return (ActivityCongratulationsBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final CongratulationsConfig getConfig() {
        return (CongratulationsConfig) this.configLazy.getValue();
    }

    public final void finish() {
        // Setting the result before super.finish ensures it is delivered to the caller.
        setResult(-1);
        super.finish();
        overridePendingTransition(17432576, 17432577);
    }

    public final void onCreate(Bundle bundle) {
        // Night mode and theme are applied before super.onCreate so the layout inflates with them.
        // A null isDarkTheme leaves night mode unchanged.
        Boolean bool = getConfig().isDarkTheme;
        if (bool != null) {
            boolean booleanValue = bool;
            getDelegate().setLocalNightMode(booleanValue ? 2 : 1);
        }
        setTheme(getConfig().styleResId);
        super.onCreate(bundle);
        Logger.INSTANCE.logEvent(new AnalyticsEvent("CongratulationsScreenShow", null, 2, null));
        this.tracker.play(this, getConfig().isVibrationEnabled, getConfig().isSoundEnabled);
        // The three click listeners share one class and are told apart by the second argument: 0
        // for the root, 1 for close and 2 for the main button.
        getBinding().root.setOnClickListener(new CongratulationsClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new CongratulationsClickListener(this, 1));
        getBinding().closeButton.setVisibility(getConfig().isCloseButtonEnabled ? 0 : 8);
        getBinding().title.setText(getConfig().titleResId);
        // An empty features list shows the description text. Otherwise the description is hidden
        // and the features list is shown and filled through FeaturesAdapter.
        if (getConfig().featuresList.isEmpty()) {
            getBinding().description.setText(getConfig().descriptionResId);
        } else {
            getBinding().description.setVisibility(8);
            getBinding().features.setVisibility(0);
            getBinding().features.setAdapter(new FeaturesAdapter(getConfig().featuresList));
        }
        RedistButton redistButton = getBinding().button;
        CharSequence text = getResources().getText(getConfig().buttonTextResId);
        text.getClass();
        redistButton.setText(text);
        getBinding().button.setOnClickListener(new CongratulationsClickListener(this, 2));
        View view = getBinding().container;
        // The container background is a shape drawable whose corner size comes from the theme
        // attribute congratulationsBackgroundCornerSize and whose fill is the theme's
        // colorSurface.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(FlowKt.resolveDimension(this, R.attr.congratulationsBackgroundCornerSize))));
        materialShapeDrawable.setFillColor(FlowKt.resolveColorStateList(this, com.google.android.material.R.attr.colorSurface));
        view.setBackground(materialShapeDrawable);
        // Confetti starts only when the config enables it, and is posted to the root view to run
        // 100 ms later.
        if (getConfig().isConfettiEnabled) {
            View view2 = getBinding().root;
            view2.getClass();
            view2.postDelayed(new ConfettiRunnable(this), 100);
        }
    }
}
