/*
 * Hosts the finance calculator: onCreate applies the theme passed in the intent, lays out the
 * screen with its bottom ad container, adds the finance fragment with a close icon on first
 * creation, and logs the finance screen as opened.
 */
package com.zenrolio.calculator.finance;

import android.os.Bundle;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.BaseCalculatorActivity;
import unnamed.ConverterScreen;
import unnamed.NavigationIcon;
import unnamed.ScreenLayout;
import unnamed.ToolScreen;
import unnamed.ToolsUsageTracker;

/**
 * Hosts FinanceFragment in tool_content and logs the finance tool as opened.
 */
public final class FinanceActivity extends BaseCalculatorActivity implements ToolScreen {
    /**
     * onCreate calls this tracker, so it has to be set before then.
     */
    public ToolsUsageTracker usageTracker;

    public FinanceActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra reads as 0, which falls back to the classic theme.
        int themeId = getIntent().getIntExtra("extra.theme_id", 0);
        setTheme(themeId != 0 ? themeId : R.style.Theme_CalculatorPlus_Classic);
        setContentView(R.layout.activity_finance);
        ScreenLayout.setup(findViewById(R.id.parent), findViewById(R.id.tool_content), findViewById(R.id.ads_container_bottom));
        // Only on first creation; after recreation the fragment manager restores FinanceFragment.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.tool_content, FinanceFragment.Companion.newInstance(NavigationIcon.CLOSE))
                    .commit();
        }
        // Runs on every onCreate, recreation included, unlike the fragment add above.
        usageTracker.logScreenOpen(ConverterScreen.FINANCE);
    }
}
