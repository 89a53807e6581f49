/*
 * Binds a units group view to its two UnitLayout children, taking unit_bottom and unit_top by id
 * and exposing them as the bottom and top fields.
 */
package com.zenrolio.aicalc.feature.unit.databinding;

import android.view.View;

import com.zenrolio.aicalc.feature.unit.ui.widget.UnitLayout;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitsLayout;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class IncludeUnitValuesBinding implements ViewBinding {

    public final UnitLayout bottom;

    public final UnitLayout top;

    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public IncludeUnitValuesBinding(View rootView, UnitLayout unitLayout, UnitLayout unitLayout2) {
        this.rootView = rootView;
        this.bottom = unitLayout;
        this.top = unitLayout2;
    }

    /**
     * i tracks the id currently being looked up, so the thrown NullPointerException names
     * whichever of unit_bottom or unit_top is missing first. The root must also cast to
     * UnitsLayout, or a ClassCastException follows.
     */
    public static IncludeUnitValuesBinding bind(View view) {
        int i = R.id.unit_bottom;
        UnitLayout unitLayout = (UnitLayout) ViewBindings.findChildViewById(view, i);
        if (unitLayout != null) {
            i = R.id.unit_top;
            UnitLayout unitLayout2 = (UnitLayout) ViewBindings.findChildViewById(view, i);
            if (unitLayout2 != null) {
                UnitsLayout unitsLayout = (UnitsLayout) view;
                return new IncludeUnitValuesBinding(view, unitLayout, unitLayout2);
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
