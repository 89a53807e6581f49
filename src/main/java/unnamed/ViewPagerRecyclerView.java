/*
 * RecyclerView owned by a ViewPager2. It reports accessibility events as coming from a ViewPager
 * and handles touches only while the pager's r flag is true.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    @Override
    public final CharSequence getAccessibilityClassName() {
        this.viewPager.t.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        ViewPager2 pager = this.viewPager;
        // The from and to index both use pager.d, so each event names exactly one item.
        event.setFromIndex(pager.d);
        event.setToIndex(pager.d);
        event.setSource(pager.t.d);
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When r is false, the && returns false before super runs, so touches are neither
        // intercepted nor handled here.
        return this.viewPager.r && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.viewPager.r && super.onTouchEvent(ev);
    }

    public ViewPagerRecyclerView(ViewPager2 pager, Context context) {
        super(context);
        this.viewPager = pager;
    }
}
