/*
 * Binds the date add/subtract screen: a scrolling root holding clear and start-date buttons, day,
 * month and year inputs, add and subtract radio buttons and a result text. bind checks eight kept
 * views and two LinearLayout containers in a fixed order and throws with the first missing ID.
 * Only after all of these are found does it cast the root to NestedScrollView and build the
 * binding.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Field names differ from the layout IDs, for instance clearButton comes from btn_clear and
 * dayEdit from edit_day, so search the layout using the ID names in bind.
 */
public final class FragmentDateAddsubCalcBinding implements ViewBinding {
    public final Button clearButton;
    public final Button startDateButton;

    public final EditText dayEdit;
    public final EditText monthEdit;
    public final EditText yearEdit;

    public final MaterialRadioButton addRadio;
    public final MaterialRadioButton subRadio;
    public final TextView resultDateText;
    /**
     * Assigned by bind after construction, so getRoot returns null for an instance created
     * directly.
     */
    private NestedScrollView rootView;

    /**
     * The three EditText parameters are day, month and year in that order, and the two radio
     * buttons are add then subtract. Same-typed arguments passed in the wrong order still compile.
     */
    public FragmentDateAddsubCalcBinding(Button button, Button button2, EditText editText, EditText editText2, EditText editText3, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, TextView textView) {
        this.clearButton = button;
        this.startDateButton = button2;
        this.dayEdit = editText;
        this.monthEdit = editText2;
        this.yearEdit = editText3;
        this.addRadio = materialRadioButton;
        this.subRadio = materialRadioButton2;
        this.resultDateText = textView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentDateAddsubCalcBinding bind(View view) {
        // i tracks the ID under test so the exception at the end can name it. For example, if
        // edit_month is missing, i is R.id.edit_month when the chain falls through.
        int i = R.id.btn_clear;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_clear);
        if (button != null) {
            i = R.id.btn_start_date;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_start_date);
            if (button2 != null) {
                i = R.id.edit_day;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_day);
                if (editText != null) {
                    i = R.id.edit_month;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edit_month);
                    if (editText2 != null) {
                        i = R.id.edit_year;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.edit_year);
                        if (editText3 != null) {
                            i = R.id.radio_add;
                            MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_add);
                            if (materialRadioButton != null) {
                                i = R.id.radio_sub;
                                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radio_sub);
                                if (materialRadioButton2 != null) {
                                    i = R.id.text_result_date;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_result_date);
                                    if (textView != null) {
                                        i = R.id.view_result_date;
                                        // Both the result and start-date LinearLayouts must be
                                        // present, yet neither is stored.
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_result_date)) != null) {
                                            i = R.id.view_start_date;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_start_date)) != null) {
                                                // Cast last, so a root of another type throws
                                                // ClassCastException only after every child has been
                                                // found.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                FragmentDateAddsubCalcBinding binding = new FragmentDateAddsubCalcBinding(button, button2, editText, editText2, editText3, materialRadioButton, materialRadioButton2, textView);
                                                binding.rootView = nestedScrollView;
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing view as a NullPointerException built from its resource name; the
        // null return cannot execute.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
