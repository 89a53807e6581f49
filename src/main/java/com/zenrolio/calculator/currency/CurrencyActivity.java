/*
 * Shows the currency converter as its own screen. It applies a theme taken from the launching
 * intent, inflates a layout with a tool area and a bottom ads area, and hands both areas to
 * ScreenLayout.setup. On first creation it adds a CurrencyConverterFragment with a close icon into
 * the tool area. On pause it asks ConverterWidgetUpdater to refresh from this activity.
 */
package com.zenrolio.calculator.currency;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.ScreenLayout;
import unnamed.ConverterWidgetUpdater;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ToolScreen;
import unnamed.NavigationIcon;
import unnamed.ConverterWidgetController;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseCalculatorActivity;

public final class CurrencyActivity extends BaseCalculatorActivity implements ToolScreen {
    /**
     * Must be assigned before the first onPause, which throws while this is still null.
     */
    public ConverterWidgetController converterWidgetController;

    static {
        new Companion(null);
    }

    public CurrencyActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Integer themeId = null;
        // An absent extra reads as 0, and so does an explicit 0; in both cases themeId stays null
        // and the classic theme is used.
        int intExtra = getIntent().getIntExtra("extra.theme_id", 0);
        if (intExtra != 0) {
            themeId = Integer.valueOf(intExtra);
        }
        // Set before setContentView so the views inflated from the layout use this theme.
        setTheme(themeId != null ? themeId.intValue() : R.style.Theme_CalculatorPlus_Classic);
        setContentView(R.layout.activity_currency);
        View parent = findViewById(R.id.parent);
        View toolContent = findViewById(R.id.tool_content);
        View adsContainer = findViewById(R.id.ads_container_bottom);
        ScreenLayout.setup(parent, toolContent, adsContainer);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one again would put a second copy in tool_content.
        if (bundle == null) {
            NavigationIcon navigation = NavigationIcon.CLOSE;
            CurrencyConverterFragment fragment = CurrencyConverterFragment.Companion.newInstance(navigation);
            // put the converter fragment into the tool container
            getSupportFragmentManager().beginTransaction().add(R.id.tool_content, fragment).commit();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ConverterWidgetController controller = this.converterWidgetController;
        if (controller != null) {
            ConverterWidgetUpdater.Companion.update(this);
            return;
        }
        // Intrinsics throws UninitializedPropertyAccessException here, so execution never reaches
        // the throw that follows.
        Intrinsics.throwUninitializedProperty("converterWidgetController");
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
