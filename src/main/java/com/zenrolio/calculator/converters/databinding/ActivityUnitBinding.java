/*
 * Binds the unit converter screen: a keypad of buttons for the ten digits, dot, delete and clean,
 * plus source and target unit buttons, their value texts, a switch button and a TabLayout. bind
 * searches child IDs in a fixed order, each lookup inside the previous success, and builds the
 * binding only when every required view is present. Otherwise it throws and names the first absent
 * ID. The linearLayout3 card is required but kept in no field. The ConstraintLayout root is
 * attached after construction and returned by getRoot.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ActivityUnitBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order of their names, and the constructor takes them in
     * that same order.
     */
    public final MaterialButton clean;
    public final MaterialButton delete;
    public final MaterialButton dot;
    public final MaterialButton eight;
    public final MaterialButton five;
    public final MaterialButton four;
    public final MaterialButton nine;
    public final MaterialButton one;
    public final MaterialButton seven;
    public final MaterialButton six;
    public final MaterialButton sourceUnit;
    /**
     * sourceValue and targetValue are plain TextViews; apart from the TabLayout, every other field
     * is a MaterialButton.
     */
    public final TextView sourceValue;
    public final MaterialButton switchUnit;
    public final TabLayout tabView;
    public final MaterialButton targetUnit;
    public final TextView targetValue;
    public final MaterialButton three;
    public final MaterialButton two;
    public final MaterialButton zero;
    /**
     * Set by bind after construction rather than passed in, so getRoot returns null for an
     * instance built only through the constructor.
     */
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The sixteen MaterialButton parameters are positional and follow the alphabetical field list.
     * For example, the eleventh button becomes sourceUnit and the twelfth becomes switchUnit. A
     * swap at a call site still compiles but stores the wrong button in a field.
     */
    public ActivityUnitBinding(MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, MaterialButton materialButton8, MaterialButton materialButton9, MaterialButton materialButton10, MaterialButton materialButton11, TextView textView, MaterialButton materialButton12, TabLayout tabLayout, MaterialButton materialButton13, TextView textView2, MaterialButton materialButton14, MaterialButton materialButton15, MaterialButton materialButton16) {
        this.clean = materialButton;
        this.delete = materialButton2;
        this.dot = materialButton3;
        this.eight = materialButton4;
        this.five = materialButton5;
        this.four = materialButton6;
        this.nine = materialButton7;
        this.one = materialButton8;
        this.seven = materialButton9;
        this.six = materialButton10;
        this.sourceUnit = materialButton11;
        this.sourceValue = textView;
        this.switchUnit = materialButton12;
        this.tabView = tabLayout;
        this.targetUnit = materialButton13;
        this.targetValue = textView2;
        this.three = materialButton14;
        this.two = materialButton15;
        this.zero = materialButton16;
    }

    /**
     * Required lookups run in this ID order: clean, delete, dot, eight, five, four, linearLayout3,
     * nine, one, seven, six, source_unit, source_value, switchUnit, tab_view, target_unit,
     * target_value, three, two, zero. The first null stops the walk. If both six and two are
     * missing, i still equals R.id.six when control reaches the throw, so only six is reported.
     */
    public static ActivityUnitBinding bind(View view) {
        // i is reassigned just before each required lookup so that, on fall-through, it identifies
        // the view whose search returned null.
        int i = R.id.clean;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.clean);
        if (materialButton != null) {
            i = R.id.delete;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.delete);
            if (materialButton2 != null) {
                i = R.id.dot;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dot);
                if (materialButton3 != null) {
                    i = R.id.eight;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.eight);
                    if (materialButton4 != null) {
                        i = R.id.five;
                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.five);
                        if (materialButton5 != null) {
                            i = R.id.four;
                            MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.four);
                            if (materialButton6 != null) {
                                // Guidelines are optional: present only in some layout variants
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline3);
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline5);
                                // The guideline lookups above leave i unchanged and decide
                                // nothing, so i is set here for the card check.
                                i = R.id.linearLayout3;
                                // The linearLayout3 card must be present, but only its non-null
                                // result is checked and it has no field.
                                if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.linearLayout3)) != null) {
                                    i = R.id.nine;
                                    MaterialButton materialButton7 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nine);
                                    if (materialButton7 != null) {
                                        i = R.id.one;
                                        MaterialButton materialButton8 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.one);
                                        if (materialButton8 != null) {
                                            // The root cast happens here, inside the chain. A root
                                            // that is not a ConstraintLayout throws
                                            // ClassCastException only after clean through one have
                                            // been found. If a view before this point is missing,
                                            // the NullPointerException path is taken first.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            i = R.id.seven;
                                            MaterialButton materialButton9 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.seven);
                                            if (materialButton9 != null) {
                                                i = R.id.six;
                                                MaterialButton materialButton10 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.six);
                                                if (materialButton10 != null) {
                                                    i = R.id.source_unit;
                                                    // source_unit and target_unit are buttons, while
                                                    // source_value and target_value are TextViews; the
                                                    // constructor keeps these pairs apart by position
                                                    // only.
                                                    MaterialButton materialButton11 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.source_unit);
                                                    if (materialButton11 != null) {
                                                        i = R.id.source_value;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.source_value);
                                                        if (textView != null) {
                                                            i = R.id.switchUnit;
                                                            MaterialButton materialButton12 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.switchUnit);
                                                            if (materialButton12 != null) {
                                                                i = R.id.tab_view;
                                                                // findChildViewById searches only beneath view, so
                                                                // the same tab_view ID used in other layouts does
                                                                // not interfere.
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_view);
                                                                if (tabLayout != null) {
                                                                    i = R.id.target_unit;
                                                                    MaterialButton materialButton13 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.target_unit);
                                                                    if (materialButton13 != null) {
                                                                        i = R.id.target_value;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.target_value);
                                                                        if (textView2 != null) {
                                                                            i = R.id.three;
                                                                            MaterialButton materialButton14 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.three);
                                                                            if (materialButton14 != null) {
                                                                                i = R.id.two;
                                                                                MaterialButton materialButton15 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.two);
                                                                                if (materialButton15 != null) {
                                                                                    i = R.id.zero;
                                                                                    MaterialButton materialButton16 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.zero);
                                                                                    if (materialButton16 != null) {
                                                                                        // Reached only once all twenty required lookups
                                                                                        // succeed; the arguments mirror the constructor's
                                                                                        // alphabetical parameter order.
                                                                                        ActivityUnitBinding binding = new ActivityUnitBinding(materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, materialButton8, materialButton9, materialButton10, materialButton11, textView, materialButton12, tabLayout, materialButton13, textView2, materialButton14, materialButton15, materialButton16);
                                                                                        // rootView is the same object as view, held through
                                                                                        // the earlier cast.
                                                                                        binding.rootView = constraintLayout;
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
        // Every failed check arrives here. i is turned into a resource name ending in id/ plus the
        // missing entry, such as id/zero, and thrown as a NullPointerException, so the null return
        // is never executed.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
