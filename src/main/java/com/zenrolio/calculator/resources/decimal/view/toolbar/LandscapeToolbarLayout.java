/*
 * Lays out a landscape toolbar with a menu button across the top and a logo centered below it.
 * Sizes come from resource weights: the menu's height is a weighted share of the width plus a
 * margin above and below. The logo takes a weighted share of the width and whatever height is left
 * after the menu and a bottom margin. Both children are resolved lazily on first access, so lookup
 * happens during measure or layout rather than in the constructor.
 */
package com.zenrolio.calculator.resources.decimal.view.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.LogoView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ToolbarViewProvider;

public final class LandscapeToolbarLayout extends ViewGroup {
    public static final int DEFAULT_VALUE;
    public final int verticalMargin;
    public final float horizontalWeight;
    public final float menuHorizontalWeight;
    public final float logoHorizontalWeight;
    /**
     * Resolved once on first read, with LazyThreadSafetyMode.NONE, so no locking guards it.
     */
    public final Lazy menuButtonLazy;
    public final Lazy logoLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    private final LogoView getLogo() {
        return (LogoView) this.logoLazy.getValue();
    }

    private final ImageButton getMenuButton() {
        return (ImageButton) this.menuButtonLazy.getValue();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Menu button sits at the top-left corner at its measured size.
        getMenuButton().layout(0, 0, getMenuButton().getMeasuredWidth(), getMenuButton().getMeasuredHeight());
        // Logo is centered horizontally, and its bottom edge sits verticalMargin above the bottom;
        // with the sizes from onMeasure, logoTop works out to the menu height, so the logo starts
        // directly under the button.
        int logoLeft = ((right - left) - getLogo().getMeasuredWidth()) / 2;
        int logoTopAtEdge = (bottom - top) - getLogo().getMeasuredHeight();
        int margin = this.verticalMargin;
        int logoTop = logoTopAtEdge - margin;
        getLogo().layout(logoLeft, logoTop, getLogo().getMeasuredWidth() + logoLeft, getLogo().getMeasuredHeight() + logoTop);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own measured size from the specs; the children are
        // measured separately below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float menuWidthShare = ((float) width) * this.menuHorizontalWeight;
        float totalWeight = this.horizontalWeight;
        int margin = this.verticalMargin;
        int doubleMargin = margin * 2;
        // Example: width 300px, menu weight 1, total weight 4 and margin 8px give 16 + 75 = 91px.
        int menuHeight = doubleMargin + ((int) (menuWidthShare / totalWeight));
        getMenuButton().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(menuHeight, View.MeasureSpec.EXACTLY));
        // Logo width is width * logoWeight / totalWeight, truncated; its height is the remainder,
        // e.g. 400 - 91 - 8 = 301px for a 400px height.
        getLogo().measure(View.MeasureSpec.makeMeasureSpec((int) (((float) width) * this.logoHorizontalWeight / totalWeight), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((height - menuHeight) - margin, View.MeasureSpec.EXACTLY));
    }

    public LandscapeToolbarLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public LandscapeToolbarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LandscapeToolbarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.verticalMargin = resources.getDimensionPixelOffset(R.dimen.landscape_toolbar_vertical_margin);
        this.horizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_toolbar_horizontal_weight);
        this.menuHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_toolbar_menu_horizontal_weight);
        this.logoHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_toolbar_logo_horizontal_weight);
        // Provider index 0 serves the menu button and index 1 the logo; getMenuButton and getLogo
        // cast the results to ImageButton and LogoView.
        this.menuButtonLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarViewProvider(this, 0));
        this.logoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarViewProvider(this, 1));
    }

    public LandscapeToolbarLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 nulls the attribute set and bit 4 zeroes defStyleAttr, so the one- and
        // two-argument constructors pass 6 and 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
