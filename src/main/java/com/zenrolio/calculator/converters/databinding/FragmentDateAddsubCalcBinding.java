package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import unnamed.Binding;
import unnamed.Failures;
import unnamed.Views;

public final class FragmentDateAddsubCalcBinding implements Binding {
    public final Button clearButton;
    public final Button startDateButton;

    public final EditText dayEdit;
    public final EditText monthEdit;
    public final EditText yearEdit;

    public final MaterialRadioButton addRadio;
    public final MaterialRadioButton subRadio;
    public final TextView resultDateText;

    /**
     * Argument order is clear, start, day, month, year, add, sub, result. The two Buttons, three
     * EditTexts and two radio buttons share types, so swapping them compiles without complaint.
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

    /**
     * Builds the binding for the add/subtract date screen. Every lookup must succeed in order, or
     * bind reports the first missing view.
     */
    public static FragmentDateAddsubCalcBinding bind(View view) {
        int i = R.id.btn_clear;
        Button button = (Button) Views.findChildViewById(R.id.btn_clear, view);
        if (button != null) {
            i = R.id.btn_start_date;
            Button button2 = (Button) Views.findChildViewById(R.id.btn_start_date, view);
            if (button2 != null) {
                i = R.id.edit_day;
                EditText editText = (EditText) Views.findChildViewById(R.id.edit_day, view);
                if (editText != null) {
                    i = R.id.edit_month;
                    EditText editText2 = (EditText) Views.findChildViewById(R.id.edit_month, view);
                    if (editText2 != null) {
                        i = R.id.edit_year;
                        EditText editText3 = (EditText) Views.findChildViewById(R.id.edit_year, view);
                        if (editText3 != null) {
                            i = R.id.radio_add;
                            MaterialRadioButton materialRadioButton = (MaterialRadioButton) Views.findChildViewById(R.id.radio_add, view);
                            if (materialRadioButton != null) {
                                i = R.id.radio_sub;
                                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) Views.findChildViewById(R.id.radio_sub, view);
                                if (materialRadioButton2 != null) {
                                    i = R.id.text_result_date;
                                    TextView textView = (TextView) Views.findChildViewById(R.id.text_result_date, view);
                                    if (textView != null) {
                                        i = R.id.view_result_date;
                                        // view_result_date and view_start_date are required
                                        // containers that are not stored. Dropping either from the
                                        // layout makes bind fail.
                                        if (((LinearLayout) Views.findChildViewById(R.id.view_result_date, view)) != null) {
                                            i = R.id.view_start_date;
                                            if (((LinearLayout) Views.findChildViewById(R.id.view_start_date, view)) != null) {
                                                // The root must be a NestedScrollView. This cast
                                                // runs last, after all lookups succeed, so a wrong
                                                // root type throws ClassCastException only in a
                                                // complete layout.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                return new FragmentDateAddsubCalcBinding(button, button2, editText, editText2, editText3, materialRadioButton, materialRadioButton2, textView);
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
        // i holds the last ID tried. If the day, month and year fields exist but radio_add does
        // not, radio_add is reported.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
