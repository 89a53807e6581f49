/*
 * Hosts the unit screen. It applies the theme passed in "extra.theme_id", inflates activity_unit
 * and hands the parent, tool area and bottom ads container to ScreenLayout.setup. On a fresh start
 * it adds a UnitFragment with a close navigation icon into the tool area.
 */
package com.zenrolio.calculator.unit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.BaseCalculatorActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NavigationIcon;
import unnamed.ScreenLayout;
import unnamed.ToolScreen;

public final class UnitActivity extends BaseCalculatorActivity implements ToolScreen {

    static {
        new Companion(null);
    }

    public UnitActivity() {
        super(5);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is both the default and the "no theme" case: it becomes null and falls back to
        // Classic, since Android resource IDs are never 0.
        int themeExtra = getIntent().getIntExtra("extra.theme_id", 0);
        Integer themeResId = themeExtra;
        if (themeExtra == 0) {
            themeResId = null;
        }
        // The theme is applied before setContentView, so the inflated layout uses it.
        setTheme(themeResId != null ? themeResId.intValue() : R.style.Theme_CalculatorPlus_Classic);
        setContentView(R.layout.activity_unit);
        View parent = findViewById(R.id.parent);
        // Each getClass call fails fast with NullPointerException if the layout lacks that ID,
        // before ScreenLayout.setup receives it.
        parent.getClass();
        View toolContent = findViewById(R.id.tool_content);
        toolContent.getClass();
        View adsContainer = findViewById(R.id.ads_container_bottom);
        adsContainer.getClass();
        ScreenLayout.setup(parent, toolContent, adsContainer);
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a second fragment in tool_content.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            UnitFragment.Companion fragmentCompanion = UnitFragment.Companion;
            NavigationIcon mode = NavigationIcon.CLOSE;
            fragmentCompanion.getClass();
            transaction.add(R.id.tool_content, UnitFragment.Companion.newInstance(mode), null);
            transaction.commit();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
