package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Space;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.ChildrenSequence;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimenUtils;
import unnamed.FilteredIterator;
import unnamed.FilteredSequence;
import unnamed.InjectableKeyRow;
import unnamed.KeypadSpacing;
import unnamed.PortraitKeyRowInjector;
import unnamed.SpaceFilter;

public final class PortraitKeyRow extends InjectableKeyRow {
    public final KeypadSpacing keypadSpacing;

    public PortraitKeyRow(Context context) {
        this(context, null, 2, null);
    }


    public PortraitKeyRow(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
        // Only marks injection as done; nothing is stored from the component.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            ((PortraitKeyRowInjector) this.generatedComponent()).getClass();
        }

        this.keypadSpacing = KeypadSpacing.INSTANCE;
    }

    public PortraitKeyRow(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Children exist only after inflation. Space children added later do not get this weight.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        Resources resources = this.getResources();
        resources.getClass();
        KeypadSpacing spacing = this.keypadSpacing;
        spacing.getClass();
        // The weight comes from a dimen resource, so it can differ per configuration.
        float weight = DimenUtils.getFloat(R.dimen.portrait_keypad_distance_horizontal_weight, resources);

        // Apply the horizontal spacing weight to every Space child of this row.
        ChildrenSequence children = new ChildrenSequence(this);
        SpaceFilter spaceFilter = SpaceFilter.INSTANCE;
        spaceFilter.getClass();
        FilteredIterator iterator = new FilteredIterator(new FilteredSequence(children, true, spaceFilter));
        while(iterator.hasNext()) {
            Space space = (Space) iterator.next();
            KeypadView.WeightHelper.applyWeight(weight, space);
        }
    }
}
