/*
 * View binding for the donut result card: a title, a value text, two legend entries and the
 * DonutChartView. Each legend is an included layout whose label and value are bound by
 * IncludeFinanceLegendEntryBinding, so callers reach them as legendFirst.label, legendSecond.value
 * and so on. The root is a plain View and is not cast.
 */
package com.zenrolio.calculator.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.calculator.finance.ui.DonutChartView;
import com.zenrolio.calculator.freedecimal.R;

public final class ViewFinanceDonutResultBinding implements ViewBinding {
    public final View rootView;
    public final TextView title;
    public final TextView value;
    public final IncludeFinanceLegendEntryBinding legendFirst;
    public final IncludeFinanceLegendEntryBinding legendSecond;
    public final DonutChartView donutChart;

    public ViewFinanceDonutResultBinding(View rootView, TextView title, TextView value, IncludeFinanceLegendEntryBinding legendFirst, IncludeFinanceLegendEntryBinding legendSecond, DonutChartView donutChart) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
        this.legendFirst = legendFirst;
        this.legendSecond = legendSecond;
        this.donutChart = donutChart;
    }

    public static ViewFinanceDonutResultBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                id = R.id.legend_first;
                // Each legend is bound as soon as it is found, before the next lookup: a
                // legend_first without its label throws there, naming label, even if legend_second
                // or donut_chart are missing as well.
                View legendFirstView = ViewBindings.findChildViewById(rootView, id);
                if (legendFirstView != null) {
                    IncludeFinanceLegendEntryBinding legendFirst = IncludeFinanceLegendEntryBinding.bind(legendFirstView);
                    id = R.id.legend_second;
                    View legendSecondView = ViewBindings.findChildViewById(rootView, id);
                    if (legendSecondView != null) {
                        IncludeFinanceLegendEntryBinding legendSecond = IncludeFinanceLegendEntryBinding.bind(legendSecondView);
                        id = R.id.donut_chart;
                        DonutChartView donutChart = ViewBindings.findChildViewById(rootView, id);
                        if (donutChart != null) {
                            return new ViewFinanceDonutResultBinding(rootView, title, value, legendFirst, legendSecond, donutChart);
                        }
                    }
                }
            }
        }
        // Reached only from the outer lookups; id then names title, value, legend_first,
        // legend_second or donut_chart, whichever failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
