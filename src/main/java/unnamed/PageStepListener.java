/*
 * Accessibility action that moves a ViewPager2 one page forward (kind 0) or back (any other kind)
 * with smooth scrolling.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageStepListener implements AccessibilityAction {
    public final int kind;
    public final PageAccessibilityProvider holder;

    public PageStepListener(PageAccessibilityProvider provider, int n) {
        this.kind = n;
        this.holder = provider;
    }

    @Override
    public final boolean perform(View view, ActionArguments arguments) {
        int n = this.kind;
        PageAccessibilityProvider provider = this.holder;
        switch (n) {
            case 0: 
                // The target index is read from the view argument, but the move is applied to the
                // provider's viewPager.
                int nextItem = ((ViewPager2)view).getCurrentItem() + 1;
                ViewPager2 viewPager2 = provider.viewPager;
                if (viewPager2.mUserInputEnabled) {
                    viewPager2.setCurrentItemInternal(nextItem, true);
                }
                // Returns true even when user input is disabled and the page did not move.
                return true;
        }
        int previousItem = ((ViewPager2)view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = provider.viewPager;
        if (viewPager2.mUserInputEnabled) {
            viewPager2.setCurrentItemInternal(previousItem, true);
        }
        return true;
    }
}
