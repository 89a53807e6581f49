/*
 * Shows the steps for adding a widget. The widget type comes from the intent and sets the title
 * and illustration, and a numbered list of steps is built from a string array. The layout binding
 * is created lazily on the first getBinding call by binding the first child of the content frame.
 * So the content view must be in place before getBinding runs, and the theme must be set before
 * super.onCreate.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.IntentCompat;
import androidx.core.view.ViewCompat;

import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.widget.decimal.shared.databinding.ActivityWidgetTutorialBinding;
import com.zenrolio.calculator.widget.decimal.shared.databinding.ViewWidgetTutorialStepBinding;

import java.io.Serializable;

import unnamed.ActivityBinder;
import unnamed.BaseCalculatorApplication;
import kotlin.reflect.KProperty;
import unnamed.ClickDispatcher;
import unnamed.ConverterWidgetController;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.ThemedActivity;
import unnamed.ThrowingHelpers;
import unnamed.MenuItemHandler;
import promo.SubscriptionBehavior;
import unnamed.ResourceResolver;
import unnamed.SoundFeedback;
import unnamed.ThemeAware;
import unnamed.UsageLogger;
import widgets.CalculatorWidgetController;
import unnamed.WidgetType;

public final class WidgetTutorialActivity extends ThemedActivity implements ThemeAware {

    public static final Companion companion = new Companion(null);

    public SoundFeedback touchFeedback;

    public CalculatorWidgetController widgetController;

    public ConverterWidgetController converterWidgetController;

    public UsageLogger usageLogger;

    public SubscriptionBehavior subscriptionBehavior;

    /**
     * Creates the ActivityWidgetTutorialBinding on first access and returns the same instance
     * afterwards; getBinding reads through it.
     */
    public final LazyViewBindingProperty bindingDelegate;

    /**
     * The delegate's getValue takes a property reference; this single entry, at index 0, is the
     * one getBinding passes.
     */
    public static final KProperty[] BINDING_PROPERTIES = {
            new PropertyReference1Impl(WidgetTutorialActivity.class, "binding", "getBinding()Lcom/zenrolio/calculator/widget/decimal/shared/databinding/ActivityWidgetTutorialBinding;", 0)
    };

    /**
     * ActivityViewFinder with -1 finds the root layout inside this activity's content frame,
     * ActivityBinder binds it as ActivityWidgetTutorialBinding, and ViewBindingFactory wraps the
     * binder as the function the delegate calls.
     */
    public WidgetTutorialActivity() {
        super(1);
        Class viewBinder = ActivityWidgetTutorialBinding.class;
        ActivityBinder binder = new ActivityBinder(viewBinder, new ActivityViewFinder(-1, this));
        ViewBindingFactory factory = new ViewBindingFactory(binder);
        bindingDelegate = new LazyViewBindingProperty(factory);
    }

    @Override // unnamed.ThemeAware
    public final boolean isDarkTheme() {
        // The application must be a BaseCalculatorApplication, or the cast below throws
        // ClassCastException.
        Application application = getApplication();
        application.getClass();
        return ((BaseCalculatorApplication) application).getThemePreferences().darkTheme;
    }

    public final ActivityWidgetTutorialBinding getBinding() {
        KProperty property = BINDING_PROPERTIES[0];
        return (ActivityWidgetTutorialBinding) bindingDelegate.getValue(this, property);
    }

    public final WidgetType getTutorialType() {
        Intent intent = getIntent();
        intent.getClass();
        // Falls back to CALCULATOR when the intent has no "extra.widget" WidgetType, for example
        // when the activity is started without extras.
        Serializable defaultTool = WidgetType.CALCULATOR;
        Serializable deserializable = IntentCompat.getSerializableExtra(intent, "extra.widget", WidgetType.class);
        return (WidgetType) (deserializable != null ? deserializable : defaultTool);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int theme;
        Application application = getApplication();
        application.getClass();
        // Picks a tutorial style from the stored theme's ordinal: 0 gives Classic, 1 Modern and 2
        // AllInOne; any other ordinal throws NoWhenBranchMatchedException.
        switch (((BaseCalculatorApplication) application).getThemePreferences().theme.ordinal()) {
            case 0:
                theme = R.style.Theme_CalculatorPlus_Classic_WidgetTutorial;
                break;
            case 1:
                theme = R.style.Theme_CalculatorPlus_Modern_WidgetTutorial;
                break;
            case 2:
                theme = R.style.Theme_CalculatorPlus_AllInOne_WidgetTutorial;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // setTheme comes before super.onCreate so that views created from here on use the chosen
        // style.
        setTheme(theme);
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the binding is created here from the content view.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getTutorialType().title);
        getBinding().illustration.setImageResource(ResourceResolver.getIllustrationRes(this, getTutorialType().iconRes));
        LinearLayout content = getBinding().root;
        ThrowingHelpers insetsListener = new ThrowingHelpers(7);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        addMenuProvider(new MenuItemHandler(this, 2));
        ViewGroup steps = getBinding().stepsContainer;
        String[] stringArray = getResources().getStringArray(R.array.widget_tutorial_steps);
        stringArray.getClass();
        LayoutInflater inflater = LayoutInflater.from(this);
        int step = 0;
        // Each step adds a number label followed by its description
        for (String stepText : stringArray) {
            // Step numbers start at 1: the first string gets 1, the second 2, and so on.
            int nextStep = step + 1;
            // Each view is inflated without attaching and then added by hand, so the order is
            // kept: for three strings the container holds label 1, text, label 2, text, label 3,
            // text.
            ViewWidgetTutorialStepBinding numberBinding = ViewWidgetTutorialStepBinding.bind(inflater.inflate(R.layout.view_widget_tutorial_step, steps, false));
            numberBinding.getClass();
            TextView textView = numberBinding.root;
            textView.setText(getString(R.string.how_to_add_widget_step_format, new Object[]{Integer.valueOf(nextStep)}));
            steps.addView(textView);
            ViewWidgetTutorialStepBinding textBinding = ViewWidgetTutorialStepBinding.bind(inflater.inflate(R.layout.view_widget_tutorial_step, steps, false));
            textBinding.getClass();
            TextView stepTextView = textBinding.root;
            stepTextView.setText(stepText);
            // Only the description is given width 0, so under a non-exact measure it adds no width
            // of its own and takes the space the container assigns; the number label keeps its
            // text width.
            stepTextView.setWidth(0);
            steps.addView(stepTextView);
            step = nextStep;
        }
        getBinding().addWidgetButton.setOnClickListener(new ClickDispatcher(this, 22));
    }

    public static final class Companion {
        /**
         * Has no members, and the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
