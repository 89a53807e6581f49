/*
 * Hosts the date tool screen. On creation it applies the theme passed in the launching intent and
 * inflates the tool layout. It then wires the parent, content and bottom ads container through
 * ScreenLayout.setup, adds the date fragment with a close navigation icon on a fresh start, and
 * logs the screen opening.
 */
package com.zenrolio.calculator.date;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseCalculatorActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ScreenLayout;
import unnamed.ToolsUsageTracker;
import unnamed.NavigationIcon;
import unnamed.ConverterScreen;
import unnamed.ToolScreen;

public final class DateRangeActivity extends BaseCalculatorActivity implements ToolScreen {

    static {
        new Companion(null);
    }

    /**
     * Must be set before onCreate reaches the logging step; otherwise onCreate throws an
     * uninitialized-property exception.
     */
    public ToolsUsageTracker usageTracker;

    public DateRangeActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int intExtra = getIntent().getIntExtra("extra.theme_id", 0);
        // An extra of 0, which is also the default when the extra is absent, means no theme was
        // given, so the Classic theme is used.
        Integer num = intExtra == 0 ? null : intExtra;
        setTheme(num != null ? num.intValue() : R.style.Theme_CalculatorPlus_Classic);
        setContentView(R.layout.activity_date_range);
        View parent = findViewById(R.id.parent);
        // Each getClass call is a null check that throws if the view id is missing from the
        // layout.
        parent.getClass();
        View toolContent = findViewById(R.id.tool_content);
        toolContent.getClass();
        View adsContainer = findViewById(R.id.ads_container_bottom);
        adsContainer.getClass();
        ScreenLayout.setup(parent, toolContent, adsContainer);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already in tool_content, so adding it again would stack a second copy.
        if (bundle == null) {
            DateFragment.Companion companion = DateFragment.Companion;
            NavigationIcon navigation = NavigationIcon.CLOSE;
            getSupportFragmentManager().beginTransaction().add(R.id.tool_content, companion.newInstance(navigation)).commit();
        }
        ToolsUsageTracker toolsUsageTracker = this.usageTracker;
        if (toolsUsageTracker != null) {
            toolsUsageTracker.logScreenOpen(ConverterScreen.DATES);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("usageTracker");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
