/*
 * Binds the unit screen's root view to its keypad, toolbar and nested unit-values group, and fails
 * fast when a required child is absent. The static bind finds each child by id under the given
 * view and hands the nested group to IncludeUnitValuesBinding.bind. Only after that does it build
 * the holder, whose getRoot returns the view it was bound from.
 */
package com.zenrolio.aicalc.feature.unit.databinding;

import android.view.View;

import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitTypeToolbar;
import com.zenrolio.aicalc.feature.unit.ui.widget.UnitsFragmentLayout;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FragmentUnitBinding implements ViewBinding {
    public final KeypadLayout keypad;
    public final UnitTypeToolbar toolbar;
    public final IncludeUnitValuesBinding unitValues;
    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }


    public FragmentUnitBinding(View rootView, KeypadLayout keypadLayout, UnitTypeToolbar unitTypeToolbar, IncludeUnitValuesBinding includeUnitValuesBinding) {
        this.rootView = rootView;
        this.keypad = keypadLayout;
        this.toolbar = unitTypeToolbar;
        this.unitValues = includeUnitValuesBinding;
    }

    /**
     * Lookups run keypad, then toolbar, then units group. Any miss throws a NullPointerException
     * carrying the missing id's resource name.
     */
    public static FragmentUnitBinding bind(View view) {
        View findChildViewById;
        int i = R.id.keypad_layout;
        KeypadLayout keypadLayout = (KeypadLayout) ViewBindings.findChildViewById(view, i);
        // The toolbar id is assigned to i inside the condition so the error names the right view.
        // If the keypad is missing, short-circuiting leaves i at keypad_layout; if the keypad
        // exists but the toolbar does not, i has become toolbar.
        if (keypadLayout == null || (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.toolbar))) == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            return null;
        }
        UnitTypeToolbar unitTypeToolbar = (UnitTypeToolbar) findChildViewById;
        int i2 = R.id.units_layout;
        View findChildViewById2 = ViewBindings.findChildViewById(view, i2);
        if (findChildViewById2 != null) {
            IncludeUnitValuesBinding includeUnitValuesBinding = IncludeUnitValuesBinding.bind(findChildViewById2);
            // This cast makes binding throw ClassCastException unless the root is a
            // UnitsFragmentLayout.
            UnitsFragmentLayout unitsFragmentLayout = (UnitsFragmentLayout) view;
            return new FragmentUnitBinding(view, keypadLayout, unitTypeToolbar, includeUnitValuesBinding);
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }
}
