/*
 * Shows a finance result as a padded horizontal card holding a title, a value, two legend entries
 * and a DonutChartView. The constructor inflates the card's layout into this view, binds its
 * children and applies the orientation, background and padding. setResult then fills every field
 * in one call. It dims the first legend entry to half opacity, like the chart's half-alpha ring,
 * and shows the second at full opacity, like its opaque highlight arc.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.finance.databinding.IncludeFinanceLegendEntryBinding;
import com.zenrolio.calculator.finance.databinding.ViewFinanceDonutResultBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinanceDonutResultView extends LinearLayout {
    /**
     * Created once in the constructor and used by setResult to reach the inflated children.
     */
    public final ViewFinanceDonutResultBinding binding;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * labelResId is a string resource passed to TextView.setText(int), and value is text that is
     * already formatted.
     */
    public static final class LegendEntry {
        public final int labelResId;
        public final String value;

        public LegendEntry(int labelResId, String value) {
            this.labelResId = labelResId;
            this.value = value;
        }
    }

    public FinanceDonutResultView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FinanceDonutResultView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FinanceDonutResultView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater from = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children directly to the card, so bind(this)
        // must come after this call to find them.
        from.inflate(R.layout.view_finance_donut_result, this);
        ViewFinanceDonutResultBinding bind = ViewFinanceDonutResultBinding.bind(this);
        this.binding = bind;
        // Set after the superclass constructor, so these override any orientation, background or
        // padding given in layout attributes.
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.tool_card_bg);
        // One pixel value is used for all four sides.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.finance_result_padding);
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
    }

    public /* synthetic */ FinanceDonutResultView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Both legend entries are read without null checks, and highlightFraction goes straight to the
     * chart, which caps it at 1.
     */
    public final void setResult(int titleResId, String value, LegendEntry firstEntry, LegendEntry secondEntry, float highlightFraction) {
        ViewFinanceDonutResultBinding viewFinanceDonutResultBinding = this.binding;
        viewFinanceDonutResultBinding.title.setText(titleResId);
        viewFinanceDonutResultBinding.value.setText(value);
        IncludeFinanceLegendEntryBinding includeFinanceLegendEntryBinding = viewFinanceDonutResultBinding.legendFirst;
        includeFinanceLegendEntryBinding.label.setText(firstEntry.labelResId);
        includeFinanceLegendEntryBinding.value.setText(firstEntry.value);
        IncludeFinanceLegendEntryBinding secondLegend = viewFinanceDonutResultBinding.legendSecond;
        secondLegend.label.setText(secondEntry.labelResId);
        secondLegend.value.setText(secondEntry.value);
        // Alpha is reapplied on every call, so the first entry is always half-transparent and the
        // second always opaque.
        includeFinanceLegendEntryBinding.rootView.setAlpha(0.5f);
        secondLegend.rootView.setAlpha(1.0f);
        viewFinanceDonutResultBinding.donutChart.setHighlightFraction(highlightFraction);
    }
}
