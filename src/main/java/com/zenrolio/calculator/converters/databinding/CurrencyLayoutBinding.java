package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.Binding;
import unnamed.Failures;
import unnamed.Views;

/**
 * Binding for one currency row. Unlike the screen bindings, it keeps its root view.
 */
public final class CurrencyLayoutBinding implements Binding {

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
        ShapeableImageView shapeableImageView = (ShapeableImageView) Views.findChildViewById(R.id.flag, view);
        if (shapeableImageView != null) {
            i = R.id.guideline6;
            // guideline6 is required but not stored, so a layout without it fails to bind.
            if (((Guideline) Views.findChildViewById(R.id.guideline6, view)) != null) {
                i = R.id.name;
                TextView textView = (TextView) Views.findChildViewById(R.id.name, view);
                if (textView != null) {
                    i = R.id.symbol;
                    TextView textView2 = (TextView) Views.findChildViewById(R.id.symbol, view);
                    if (textView2 != null) {
                        // The root is cast only after every lookup succeeds. A root that is not a
                        // ConstraintLayout throws ClassCastException, not a missing-view failure.
                        return new CurrencyLayoutBinding((ConstraintLayout) view, shapeableImageView, textView, textView2);
                    }
                }
            }
        }
        // i holds the last ID tried, so the message names the first view that is missing.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
