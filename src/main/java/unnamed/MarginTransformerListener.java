/*
 * Sets a ViewPager2 page margin once, after layout, from the pager's measured width and two weight
 * resources.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.MarginPageTransformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

public final class MarginTransformerListener implements View.OnLayoutChangeListener {
    public final ViewPager2 pager;
    public final CalculatorFragment fragment;

    public MarginTransformerListener(ViewPager2 pager, CalculatorFragment builtInCalculatorFragment) {
        this.pager = pager;
        this.fragment = builtInCalculatorFragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so the margin is computed on the first layout change
        // only; later size changes do not recompute it.
        v.removeOnLayoutChangeListener(this);
        Integer width = Integer.valueOf(this.pager.getWidth());
        // A width of zero or less means the pager is not measured yet, and no transformer is set
        // in that case.
        if (width <= 0) {
            width = null;
        }

        if (width != null) {
            float contentWeight = ResourcesCompat.getFloat(this.fragment.getResources(), R.dimen.portrait_content_horizontal_weight);
            float marginWeight = ResourcesCompat.getFloat(this.fragment.getResources(), R.dimen.portrait_margin_horizontal_weight);
            // The margin is the width divided by the content weight, times the margin weight,
            // truncated. For example, width 1000, content weight 0.8 and margin weight 0.1 give
            // 1250 × 0.1 = 125.
            int margin = (int)((float)(width / contentWeight) * marginWeight);
            this.pager.setPageTransformer(new MarginPageTransformer(margin));
        }

    }
}
