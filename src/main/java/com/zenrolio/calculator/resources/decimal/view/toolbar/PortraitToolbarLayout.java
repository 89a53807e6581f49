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

/**
 * Menu button at the start edge with full height; logo centred vertically and inset by
 * horizontalMargin from the end edge. Right-to-left layout swaps the sides.
 */
public final class PortraitToolbarLayout extends ViewGroup {
    public static final int DEFAULT_VALUE;
    public final int horizontalMargin;
    public final float verticalWeight;
    public final float menuVerticalWeight;
    public final float logoVerticalWeight;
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
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i5 = i3 - i;
        // Centres the logo vertically, e.g. height 56 and logo 24 give top 16.
        int measuredHeight = (((i4 - i2) - getLogo().getMeasuredHeight()) + 0) / 2;
        // Layout direction 1 is right-to-left: the logo goes at the left, inset by the margin, and
        // the menu button at the right edge.
        if (getLayoutDirection() == 1) {
            int i6 = this.horizontalMargin;
            getLogo().layout(i6, measuredHeight, getLogo().getMeasuredWidth() + i6, getLogo().getMeasuredHeight() + measuredHeight);
            getMenuButton().layout(i5 - getMenuButton().getMeasuredWidth(), 0, i5, getMenuButton().getMeasuredHeight());
            return;
        }
        getMenuButton().layout(0, 0, getMenuButton().getMeasuredWidth(), getMenuButton().getMeasuredHeight());
        int measuredWidth = (i5 - 0) - getLogo().getMeasuredWidth();
        int i7 = this.horizontalMargin;
        // Left-to-right: the logo's right edge sits horizontalMargin from the right edge.
        int i8 = measuredWidth - i7;
        getLogo().layout(i8, measuredHeight, getLogo().getMeasuredWidth() + i8, getLogo().getMeasuredHeight() + measuredHeight);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        float f1 = ((float) size2) * this.menuVerticalWeight;
        float f = this.verticalWeight;
        int i4 = this.horizontalMargin;
        int i5 = i4 * 2;
        // Menu width = 2 * horizontalMargin + height * menuWeight / verticalWeight, e.g. margin 8,
        // height 56 and weights 1/2 give 16 + 28 = 44.
        int i6 = i5 + ((int) (f1 / f));
        // Both specs use MeasureSpec.EXACTLY (1073741824).
        getMenuButton().measure(View.MeasureSpec.makeMeasureSpec(i6, 1073741824), View.MeasureSpec.makeMeasureSpec(size2, 1073741824));
        // Logo width is what remains after the menu width and one margin. Logo height scales with
        // the layout height.
        getLogo().measure(View.MeasureSpec.makeMeasureSpec((size - i6) - i4, 1073741824), View.MeasureSpec.makeMeasureSpec((int) (((float) size2) * this.logoVerticalWeight / f), 1073741824));
    }

    public PortraitToolbarLayout(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public PortraitToolbarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public PortraitToolbarLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Resources resources = context.getResources();
        this.horizontalMargin = resources.getDimensionPixelOffset(R.dimen.portrait_toolbar_horizontal_margin);
        // verticalWeight divides both the menu weight and the logo weight.
        this.verticalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_vertical_weight);
        this.menuVerticalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_menu_vertical_weight);
        this.logoVerticalWeight = ResourcesCompat.getFloat(resources, R.dimen.portrait_toolbar_logo_vertical_weight);
        // Children are resolved on first use, after inflation has attached them.
        this.menuButtonLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> findViewById(R.id.menu));
        this.logoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> findViewById(R.id.title));
    }

    public PortraitToolbarLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2 and 4 mark an omitted attribute set and an omitted default style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
