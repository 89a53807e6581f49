/*
 * Lays out a portrait toolbar as one row: a full-height menu button at the start edge and a
 * vertically centered logo at the end edge, mirrored for right-to-left layout. onMeasure gives the
 * button a weighted share of the height plus a horizontal margin on both sides as its width. The
 * logo gets the remaining width less one margin, and a weighted share of the height. The menu and
 * title children are looked up by id on first access, so both must be present once measuring
 * starts.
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
import kotlin.jvm.functions.Function0;

public final class PortraitToolbarLayout extends ViewGroup {
    public static final int DEFAULT_VALUE;
    public final int horizontalMargin;
    public final float verticalWeight;
    public final float menuVerticalWeight;
    public final float logoVerticalWeight;
    /**
     * Resolved once on first read by findViewById, without locking; a missing id yields null, and
     * the first measure call on it then throws a NullPointerException.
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
        int width = right - left;
        // Centers the logo vertically; a 100px bar with a 60px logo gives a top of 20px.
        int logoTop = (((bottom - top) - getLogo().getMeasuredHeight()) + 0) / 2;
        // In RTL the logo sits horizontalMargin from the left edge and the menu at the right edge,
        // so the logo's right edge meets the button's left edge.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int logoLeft = this.horizontalMargin;
            getLogo().layout(logoLeft, logoTop, getLogo().getMeasuredWidth() + logoLeft, getLogo().getMeasuredHeight() + logoTop);
            getMenuButton().layout(width - getMenuButton().getMeasuredWidth(), 0, width, getMenuButton().getMeasuredHeight());
            return;
        }
        getMenuButton().layout(0, 0, getMenuButton().getMeasuredWidth(), getMenuButton().getMeasuredHeight());
        // In LTR the logo's right edge sits horizontalMargin in from the right; with the onMeasure
        // sizes its left edge lands exactly on the menu button's right edge.
        int logoLeftAtEdge = (width - 0) - getLogo().getMeasuredWidth();
        int margin = this.horizontalMargin;
        int logoLeft = logoLeftAtEdge - margin;
        getLogo().layout(logoLeft, logoTop, getLogo().getMeasuredWidth() + logoLeft, getLogo().getMeasuredHeight() + logoTop);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float menuHeightShare = ((float) height) * this.menuVerticalWeight;
        float totalWeight = this.verticalWeight;
        int margin = this.horizontalMargin;
        int doubleMargin = margin * 2;
        // Example: height 100px, menu weight 0.5, total weight 1 and margin 10px give 20 + 50 =
        // 70px.
        int menuWidth = doubleMargin + ((int) (menuHeightShare / totalWeight));
        getMenuButton().measure(View.MeasureSpec.makeMeasureSpec(menuWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Logo width is the remaining width less one margin, e.g. 400 - 70 - 10 = 320px in a 400px
        // bar; its height is height * logoWeight / totalWeight, truncated.
        getLogo().measure(View.MeasureSpec.makeMeasureSpec((width - menuWidth) - margin, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (((float) height) * this.logoVerticalWeight / totalWeight), View.MeasureSpec.EXACTLY));
    }

    public PortraitToolbarLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public PortraitToolbarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PortraitToolbarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Resources resources = context.getResources();
        this.horizontalMargin = resources.getDimensionPixelOffset(R.dimen.portrait_toolbar_horizontal_margin);
        this.verticalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_vertical_weight);
        this.menuVerticalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_menu_vertical_weight);
        this.logoVerticalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_logo_vertical_weight);
        this.menuButtonLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> findViewById(R.id.menu));
        this.logoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> findViewById(R.id.title));
    }

    public PortraitToolbarLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 nulls the attribute set and bit 4 zeroes defStyleAttr; the shorter
        // constructors pass 6 and 4.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
