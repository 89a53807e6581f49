/*
 * Binds the unit fragment layout. bind looks up the keypad, the tab bar and units_layout under the
 * given view, in that order. It binds units_layout in turn as IncludeUnitValuesBinding and returns
 * all of them with the view cast as the ConstraintLayout root. The first missing ID ends the chain
 * with a NullPointerException naming it.
 */
package com.zenrolio.calculator.unit.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.design.widget.tabbar.ToolTabBar;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentUnitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final KeypadLayout keypadLayout;
    public final ToolTabBar tabBar;
    public final IncludeUnitValuesBinding unitValues;

    public FragmentUnitBinding(ConstraintLayout constraintLayout, KeypadLayout keypadLayout, ToolTabBar toolTabBar, IncludeUnitValuesBinding includeUnitValuesBinding) {
        this.rootView = constraintLayout;
        this.keypadLayout = keypadLayout;
        this.tabBar = toolTabBar;
        this.unitValues = includeUnitValuesBinding;
    }

    public static FragmentUnitBinding bind(View view) {
        // id is updated before each lookup: with the keypad and tab bar present but units_layout
        // absent, the message names units_layout.
        int id = R.id.keypad_layout;
        KeypadLayout keypadLayout = (KeypadLayout) MiscUtils.findViewByIdRecursive(R.id.keypad_layout, view);
        if (keypadLayout != null) {
            id = R.id.tab_bar;
            ToolTabBar toolTabBar = (ToolTabBar) MiscUtils.findViewByIdRecursive(R.id.tab_bar, view);
            if (toolTabBar != null) {
                id = R.id.units_layout;
                View find = MiscUtils.findViewByIdRecursive(R.id.units_layout, view);
                if (find != null) {
                    // The nested bind can throw on its own if units_layout lacks unit_bottom or
                    // unit_top, and a root that is not a ConstraintLayout fails the cast.
                    return new FragmentUnitBinding((ConstraintLayout) view, keypadLayout, toolTabBar, IncludeUnitValuesBinding.bind(find));
                }
            }
        }
        // Reached only when a lookup returns null; throwJavaNpe always throws, so the return is
        // unreachable.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
