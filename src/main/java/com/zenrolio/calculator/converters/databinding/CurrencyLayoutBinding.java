/*
 * Binds a currency row layout with a flag image, a name and a symbol. bind requires those three
 * views plus guideline6 and passes the cast root straight into the constructor.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CurrencyLayoutBinding implements ViewBinding {

    /**
     * Unlike the activity and fragment bindings here, the root is a final constructor argument, so
     * getRoot returns whatever root was passed in.
     */
    public final ConstraintLayout root;
    public final ShapeableImageView flag;
    public final TextView name;
    public final TextView symbol;

    public CurrencyLayoutBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.flag = shapeableImageView;
        this.name = textView;
        this.symbol = textView2;
    }

    public static CurrencyLayoutBinding bind(View view) {
        int i = R.id.flag;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.flag);
        if (shapeableImageView != null) {
            i = R.id.guideline6;
            // guideline6 must exist even though no field keeps it.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline6)) != null) {
                i = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView != null) {
                    i = R.id.symbol;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.symbol);
                    if (textView2 != null) {
                        // The root is cast only here, after all four lookups pass, so a missing
                        // child is reported before a wrong root type.
                        return new CurrencyLayoutBinding((ConstraintLayout) view, shapeableImageView, textView, textView2);
                    }
                }
            }
        }
        // Throws NullPointerException naming the first missing ID; the null return is unreachable.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
