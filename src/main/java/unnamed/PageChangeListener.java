package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.tutorial.WidgetChooserActivity;

/**
 * Keeps the widget chooser's page indicator on the page the pager shows.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WidgetChooserActivity activity;

    public PageChangeListener(WidgetChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.highlightPage(position);
    }
}
