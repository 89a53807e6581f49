/*
 * Shows previews of the home-screen widgets in a swipeable pager, with a row of dots for the pages
 * and an add-widget button. onCreate sets a theme picked from the app's theme variant before
 * calling super. It then wires up the toolbar, insets, menu and pager adapter, and launches a
 * lifecycle-scoped coroutine with the adapter. Finally it builds one dot per WidgetType.ITEMS
 * entry and highlights the pager's current page. The view binding is created lazily from the first
 * child of the content frame, so it depends on the content view already being in place.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.widget.decimal.shared.databinding.ActivityWidgetChooserBinding;

import java.util.WeakHashMap;

import androidx.appcompat.app.ActionBar;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import analytics.Analytics;
import androidx.lifecycle.LifecycleKt;
import unnamed.BaseCalculatorApplication;
import unnamed.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.ThemeAware;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Iterator;
import java.util.List;
import unnamed.InsetsListener;
import kotlin.reflect.KProperty;
import unnamed.MenuItemHandler;
import promo.SubscriptionBehavior;
import unnamed.PageChangeListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.SoundFeedback;
import unnamed.ThemeType;
import unnamed.AppUtils;
import unnamed.ThemedActivity;
import unnamed.UsageLogger;
import unnamed.ViewBindingFactory;
import unnamed.WidgetChooserCoroutine;
import unnamed.WidgetType;
import unnamed.WidgetPreviewAdapter;
import converter.ConverterController;
import androidx.core.view.ViewCompat;

public final class WidgetChooserActivity extends ThemedActivity implements ThemeAware {
    /**
     * Property reference passed to the binding delegate's getValue.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(WidgetChooserActivity.class, "binding", "getBinding()Lcom/zenrolio/calculator/widget/decimal/shared/databinding/ActivityWidgetChooserBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    public UsageLogger usageLogger;
    public SoundFeedback soundFeedback;
    public Analytics analytics;
    public SubscriptionBehavior navigator;
    public ConverterController converterController;
    public final LazyViewBindingProperty binding$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Sets only the target component; no extras are added.
         */
        public static Intent createIntent(Activity activity) {
            return new Intent(activity, WidgetChooserActivity.class);
        }
    }

    public WidgetChooserActivity() {
        super(0);
        Class bindingClass = ActivityWidgetChooserBinding.class;
        // -1 makes ContentViewFinder use the content frame's first child as the binding root;
        // ActivityBinder turns the factory's bind into the function LazyViewBindingProperty takes.
        ViewBindingFactory bindingFactory = new ViewBindingFactory(bindingClass, new ContentViewFinder(-1, this));
        ActivityBinder activityBinder = new ActivityBinder(bindingFactory);
        this.binding$delegate = new LazyViewBindingProperty(activityBinder);
    }

    public final ActivityWidgetChooserBinding getBinding() {
        return (ActivityWidgetChooserBinding) this.binding$delegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final boolean isDarkTheme() {
        Application application = getApplication();
        // The cast requires the application object to be a BaseCalculatorApplication.
        return ((BaseCalculatorApplication) application).getThemePreferences().darkTheme;
    }

    /**
     * Dims every indicator dot to alpha 0.2 and shows the dot at index page fully. An index out of
     * range leaves all dots dimmed.
     */
    public final void highlightPage(int page) {
        ViewGroup pageIndicator = getBinding().pageIndicator;
        int dotIndex = 0;
        int childIndex = 0;
        while (childIndex < pageIndicator.getChildCount()) {
            int nextChildIndex = childIndex + 1;
            View next = pageIndicator.getChildAt(childIndex);
            if (next == null) {
                throw new IndexOutOfBoundsException();
            }
            int nextDotIndex = dotIndex + 1;
            // dotIndex turns negative only after int overflow, and then the index-overflow error
            // is thrown.
            if (dotIndex >= 0) {
                float alpha = 0.2f;
                if (dotIndex == page) {
                    alpha = 1.0f;
                }
                next.setAlpha(alpha);
                dotIndex = nextDotIndex;
                childIndex = nextChildIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int themeRes;
        Application application = getApplication();
        // Ordinals 0, 1 and 2 select the Classic, Modern and AllInOne tutorial themes; any other
        // ordinal throws.
        int ordinal = ((BaseCalculatorApplication) application).getThemePreferences().variant.ordinal();
        if (ordinal == 0) {
            themeRes = R.style.Theme_CalculatorPlus_Classic_WidgetTutorial;
        } else if (ordinal == 1) {
            themeRes = R.style.Theme_CalculatorPlus_Modern_WidgetTutorial;
        } else if (ordinal == 2) {
            themeRes = R.style.Theme_CalculatorPlus_AllInOne_WidgetTutorial;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The theme is set before super.onCreate so views inflated afterwards resolve its
        // attributes.
        setTheme(themeRes);
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Enables the up arrow only when an action bar exists, since getSupportActionBar can
            // return null.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.widgets_screen_title);
        LinearLayout root = getBinding().root;
        InsetsListener insetsListener = new InsetsListener(6);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        addMenuProvider(new MenuItemHandler(this, 1));
        ThemeType themePreferences = ((BaseCalculatorApplication) getApplication()).getThemePreferences();
        // The adapter receives the dark flag and the AllInOne check, both taken from the same
        // preferences object read just above.
        WidgetPreviewAdapter widgetPreviewAdapter = new WidgetPreviewAdapter(themePreferences.isDark, AppUtils.Companion.isAllInOne(themePreferences));
        getBinding().pager.setAdapter(widgetPreviewAdapter);
        View childAt = getBinding().pager.getChildAt(0);
        // If the pager's first child is a RecyclerView, its item animator is removed so adapter
        // updates show without change animations; any other child is left as is.
        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        if (recyclerView != null) {
            recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        // The coroutine runs in the lifecycle's coroutine scope, so it is cancelled when the
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WidgetChooserCoroutine(this, widgetPreviewAdapter, 1).run(continuation));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.widget_page_indicator_dot_size);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.widget_page_indicator_dot_spacing);
        int pageIndex = 0;
        List pages = WidgetType.ITEMS;
        Iterator pageIterator = pages.iterator();
        while (pageIterator.hasNext()) {
            Object next = pageIterator.next();
            int nextPageIndex = pageIndex + 1;
            if (pageIndex >= 0) {
                WidgetType widgetPage = (WidgetType) next;
                View view = new View(this);
                view.setBackgroundResource(R.drawable.widget_page_indicator_dot);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
                // Every dot but the first gets a start margin, so spacing falls only between dots:
                // 3 pages give 2 gaps.
                if (pageIndex > 0) {
                    layoutParams.setMarginStart(dimensionPixelOffset);
                }
                getBinding().pageIndicator.addView(view, layoutParams);
                pageIndex = nextPageIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Runs after the loop because highlightPage alters only dots that already exist; the
        // current item decides which dot starts at full alpha.
        highlightPage(getBinding().pager.getCurrentItem());
        // Registered after the initial highlight, so later page changes go to PageChangeListener.
        getBinding().pager.registerOnPageChangeCallback(new PageChangeListener(this));
        getBinding().addWidgetButton.setOnClickListener(new ClickDispatcher(this, 21));
    }
}
