/*
 * On ViewPager2 pages, watches for the pager settling. It then redirects the edge pages 0 and 3 to
 * pages 2 and 1, and logs a swipe event when page 2 is reached by itself.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;

public final class PagePositionListener extends ViewPager2.OnPageChangeCallback {

    public final CalculatorFragment host;

    public final ViewPager2 pager;

    public PagePositionListener(ViewPager2 viewPager2, CalculatorFragment calculatorFragment) {
        super();
        this.pager = viewPager2;
        this.host = calculatorFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 is the idle state, so the checks run only after the scroll has settled on a
        // page.
        if (state == 0) {
            ViewPager2 viewPager2 = this.pager;
            int currentItem = viewPager2.getCurrentItem();
            if (currentItem != 0) {
                if (currentItem == 2) {
                    this.host.getUsageLogger().logEvent(Events.advancedButtonsSwipe);
                    return;
                } else if (currentItem != 3) {
                    return;
                } else {
                    // The jump is made without animation so the page change does not show;
                    // setCurrentItem can report a new idle state, which then lands in the page-1
                    // case and does nothing.
                    viewPager2.setCurrentItem(1, false);
                    return;
                }
            }
            // Landing on page 0 moves to page 2 without logging the swipe event, because this path
            // returns before that check.
            viewPager2.setCurrentItem(2, false);
        }
    }
}
