/*
 * Binds the top and bottom unit rows inside a UnitsLayout. bind finds unit_bottom, then unit_top,
 * under the view and keeps them with the view as root. FragmentUnitBinding calls it on the
 * units_layout view it found.
 */
package com.zenrolio.calculator.unit.databinding;

import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitLayout;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitsLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IncludeUnitValuesBinding implements ViewBinding {
    public final UnitsLayout rootView;
    public final UnitLayout unitBottom;
    public final UnitLayout unitTop;

    /**
     * The bottom row comes before the top row, matching bind's lookup order; both are UnitLayout,
     * so swapped arguments would compile and silently swap the fields.
     */
    public IncludeUnitValuesBinding(UnitsLayout unitsLayout, UnitLayout unitLayout, UnitLayout unitLayout2) {
        this.rootView = unitsLayout;
        this.unitBottom = unitLayout;
        this.unitTop = unitLayout2;
    }

    public static IncludeUnitValuesBinding bind(View view) {
        // id tracks the current lookup, so a layout missing only unit_top produces a message
        // naming unit_top.
        int id = R.id.unit_bottom;
        UnitLayout unitLayout = (UnitLayout) MiscUtils.findViewByIdRecursive(R.id.unit_bottom, view);
        if (unitLayout != null) {
            id = R.id.unit_top;
            UnitLayout unitLayout2 = (UnitLayout) MiscUtils.findViewByIdRecursive(R.id.unit_top, view);
            if (unitLayout2 != null) {
                // The view must be a UnitsLayout, or this cast throws ClassCastException.
                return new IncludeUnitValuesBinding((UnitsLayout) view, unitLayout, unitLayout2);
            }
        }
        // throwJavaNpe always throws NullPointerException, so the null return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public UnitsLayout getRoot() {
        return rootView;
    }
}
