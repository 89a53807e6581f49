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

/**
 * Places the menu button at the top and the logo centred horizontally near the bottom. Sizes come
 * from weights read from resources.
 */
public final class LandscapeToolbarLayout extends ViewGroup {
    public static final int DEFAULT_VALUE;
    public final int verticalMargin;
    public final float horizontalWeight;
    public final float menuHorizontalWeight;
    public final float logoHorizontalWeight;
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
        getMenuButton().layout(0, 0, getMenuButton().getMeasuredWidth(), getMenuButton().getMeasuredHeight());
        // Centres the logo horizontally, e.g. width 200 and logo 80 give left 60.
        int measuredWidth = ((i3 - i) - getLogo().getMeasuredWidth()) / 2;
        int measuredHeight = (i4 - i2) - getLogo().getMeasuredHeight();
        int i5 = this.verticalMargin;
        // The logo's bottom edge sits verticalMargin above the bottom of this layout.
        int i6 = measuredHeight - i5;
        getLogo().layout(measuredWidth, i6, getLogo().getMeasuredWidth() + measuredWidth, getLogo().getMeasuredHeight() + i6);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        float f1 = ((float) size) * this.menuHorizontalWeight;
        float f = this.horizontalWeight;
        int i4 = this.verticalMargin;
        int i5 = i4 * 2;
        // Menu height = 2 * verticalMargin + width * menuWeight / horizontalWeight, e.g. margin 8,
        // width 100 and weights 1/4 give 16 + 25 = 41.
        int i6 = i5 + ((int) (f1 / f));
        // 1073741824 is MeasureSpec.EXACTLY, so both children get exactly these sizes.
        getMenuButton().measure(View.MeasureSpec.makeMeasureSpec(size, 1073741824), View.MeasureSpec.makeMeasureSpec(i6, 1073741824));
        // Logo width scales with the layout width. Logo height is what remains after the menu
        // height and one more margin.
        getLogo().measure(View.MeasureSpec.makeMeasureSpec((int) (((float) size) * this.logoHorizontalWeight / f), 1073741824), View.MeasureSpec.makeMeasureSpec((size2 - i6) - i4, 1073741824));
    }

    public LandscapeToolbarLayout(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public LandscapeToolbarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public LandscapeToolbarLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Resources resources = context.getResources();
        this.verticalMargin = resources.getDimensionPixelOffset(R.dimen.landscape_toolbar_vertical_margin);
        // horizontalWeight divides both the menu weight and the logo weight.
        this.horizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_toolbar_horizontal_weight);
        this.menuHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_toolbar_menu_horizontal_weight);
        this.logoHorizontalWeight = ResourcesCompat.getFloat(resources, R.dimen.landscape_toolbar_logo_horizontal_weight);
        // Children are looked up on first use, because they are not yet attached while the
        // constructor runs during inflation.
        this.menuButtonLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarViewProvider(this, 0));
        this.logoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarViewProvider(this, 1));
    }

    public LandscapeToolbarLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2 and 4 mark an omitted attribute set and an omitted default style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
