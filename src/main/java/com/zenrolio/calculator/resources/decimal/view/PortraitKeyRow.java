/*
 * Key row for the portrait keypad that, once inflated, gives each Space child the weight read from
 * portrait_keypad_distance_horizontal_weight. The injection step only marks the row as injected.
 * keypadSpacing holds WeightSpec.DISTANCE, which onFinishInflate checks for null but does not
 * otherwise use.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Space;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewGroupKt;

import com.zenrolio.calculator.freedecimal.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.SequencesKt;
import unnamed.InjectableKeyRow;
import unnamed.WeightSpec;
import unnamed.PortraitKeyRowInjector;

public final class PortraitKeyRow extends InjectableKeyRow {
    public final WeightSpec keypadSpacing;

    public PortraitKeyRow(Context context) {
        this(context, null, 2, null);
    }


    public PortraitKeyRow(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
        // Skipped in the layout editor. The flag keeps the step to one run per instance.
        if (!this.isInEditMode() && !this.injected) {
            this.injected = true;
            ((PortraitKeyRowInjector) this.generatedComponent()).getClass();
        }

        this.keypadSpacing = WeightSpec.DISTANCE;
    }

    public PortraitKeyRow(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void onFinishInflate() {
        // onFinishInflate runs after the XML children are added, so Space views added later in
        // code get no weight from here.
        super.onFinishInflate();
        Resources resources = this.getResources();
        resources.getClass();
        WeightSpec spacing = this.keypadSpacing;
        spacing.getClass();
        // The weight is read as a float resource through ResourcesCompat and is the same for every
        // spacer.
        float weight = ResourcesCompat.getFloat(resources, R.dimen.portrait_keypad_distance_horizontal_weight);

        // Apply the horizontal spacing weight to every Space child of this row.
        Iterator iterator = SequencesKt.filter(ViewGroupKt.getChildren(this), (Function1) view -> view instanceof Space).iterator();
        while(iterator.hasNext()) {
            Space space = (Space) iterator.next();
            // Only Space children are touched, so the key views keep their own weights.
            KeypadView.WeightHelper.setWeight(weight, space);
        }
    }
}
