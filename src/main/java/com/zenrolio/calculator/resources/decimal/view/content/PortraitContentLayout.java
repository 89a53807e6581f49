/*
 * Splits its own size between two children using weights read from resources. Child 0 fills a top
 * band across the full width. Child 1 sits directly below it, inset by equal side margins.
 * onMeasure gives each child an exact size, and onLayout places them from those measured sizes, so
 * layout depends on measure having run first. Children are found by index through cached lazy
 * lookups, and any further children are neither measured nor placed.
 */
package com.zenrolio.calculator.resources.decimal.view.content;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.zenrolio.calculator.freedecimal.R;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class PortraitContentLayout extends ViewGroup {
    public static final int $stable;
    public final Lazy expandableDisplay;
    public final float marginHorizontalWeight;
    public final float contentHorizontalWeight;
    /**
     * The margin weight counts once per side, so margin 1 and content 8 give a total of 10.
     */
    public final float totalHorizontalWeight;
    public final float toolbarWeight;
    public final float displayAndKeypadWeight;
    public final float totalWeight;
    public final Lazy toolbar;

    static {
        $stable = 0;
    }

    public PortraitContentLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.toolbarWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_vertical_weight);
        this.displayAndKeypadWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_keypad_vertical_weight) + ResourcesCompat.getFloat(resources, R.dimen.portrait_display_vertical_weight);
        // The bottom spacer weight only enlarges the total. No child receives that share, so it
        // stays empty below the display.
        this.totalWeight = this.toolbarWeight + this.displayAndKeypadWeight + ResourcesCompat.getFloat(resources, R.dimen.portrait_bottom_spacer_vertical_weight);
        this.marginHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_margin_horizontal_weight);
        this.contentHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_content_horizontal_weight);
        this.totalHorizontalWeight = (this.marginHorizontalWeight * 2.0f) + this.contentHorizontalWeight;
        // Each child is looked up on first use and then cached without locking. Children must
        // therefore be attached at index 0 and 1 before the first measure, and later reordering is
        // not picked up.
        this.toolbar = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(0));
        this.expandableDisplay = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> getChildAt(1));
    }

    private View getExpandableDisplay() {
        return (View) this.expandableDisplay.getValue();
    }

    private View getToolbar() {
        return (View) this.toolbar.getValue();
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int toolbarHeight = getToolbar().getMeasuredHeight();
        getToolbar().layout(0, 0, getToolbar().getMeasuredWidth(), getToolbar().getMeasuredHeight());
        // The margin uses the same ratio as in onMeasure. With width 1000 and weights 1/8/1, the
        // display starts at x = 100 and, being 800 wide, ends at 900.
        int horizontalMargin = (int) ((this.marginHorizontalWeight * getMeasuredWidth()) / this.totalHorizontalWeight);
        // The top edge is the toolbar's measured height, so the display begins exactly where the
        // toolbar ends.
        getExpandableDisplay().layout(horizontalMargin, toolbarHeight, getExpandableDisplay().getMeasuredWidth() + horizontalMargin, getExpandableDisplay().getMeasuredHeight() + toolbarHeight);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring records this layout's own size from the specs before the
        // children are sized.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // The toolbar gets the full width and toolbarWeight/totalWeight of the height. With height
        // 2000 and weights 1, 8 and 1, that is 200 pixels.
        getToolbar().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((this.toolbarWeight * height) / this.totalWeight), View.MeasureSpec.EXACTLY));
        int displayWidth = (int) ((width * this.contentHorizontalWeight) / this.totalHorizontalWeight);
        // The display height covers both the display and keypad weights, which is 1600 of 2000
        // pixels in the same example. Float results are truncated toward zero.
        getExpandableDisplay().measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) ((height * this.displayAndKeypadWeight) / this.totalWeight), View.MeasureSpec.EXACTLY));
    }

    public PortraitContentLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitContentLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces the attribute set with null and bit 4 replaces the style attribute
     * with 0. The shorter constructors pass 6 and 4 to get those defaults.
     */
    public PortraitContentLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
