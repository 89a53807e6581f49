/*
 * Holds the calculator screen's root ConstraintLayout together with its input area, keypad and
 * toolbar children as typed fields. bind looks up the three children under an already built view
 * tree, in that order. If one is missing, it stops with an error that names it; otherwise it
 * passes all of them to the constructor. getRoot returns that same root to meet the ViewBinding
 * contract.
 */
package com.zenrolio.aicalc.feature.calculator.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.InputLayout;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FragmentCalculatorAicalcBinding implements ViewBinding {
    public final InputLayout inputLayout;
    public final KeypadLayout keypadLayout;
    public final ConstraintLayout rootView;
    public final AppToolbar toolbar;

    public FragmentCalculatorAicalcBinding(ConstraintLayout constraintLayout, InputLayout inputLayout, KeypadLayout keypadLayout, AppToolbar appToolbar) {
        this.rootView = constraintLayout;
        this.inputLayout = inputLayout;
        this.keypadLayout = keypadLayout;
        this.toolbar = appToolbar;
    }

    public static FragmentCalculatorAicalcBinding bind(View view) {
        // id always holds the ID currently being looked up, so the message below names the first
        // missing child; for example, if the input area is found but the keypad is not, the
        // keypad's resource name is reported.
        int id = R.id.input_layout;
        InputLayout inputLayout = (InputLayout) MiscUtils.findViewByIdRecursive(R.id.input_layout, view);
        if (inputLayout != null) {
            id = R.id.keypad_layout;
            KeypadLayout keypadLayout = (KeypadLayout) MiscUtils.findViewByIdRecursive(R.id.keypad_layout, view);
            if (keypadLayout != null) {
                id = R.id.toolbar;
                AppToolbar appToolbar = (AppToolbar) MiscUtils.findViewByIdRecursive(R.id.toolbar, view);
                if (appToolbar != null) {
                    // The root is cast here, so bind requires a ConstraintLayout as its root view.
                    return new FragmentCalculatorAicalcBinding((ConstraintLayout) view, inputLayout, keypadLayout, appToolbar);
                }
            }
        }
        // throwJavaNpe throws a NullPointerException, so the return null after it is never
        // reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
