/*
 * Binds the exchange screen layout. bind walks a fixed sequence of child IDs, keeps eleven of the
 * views in public fields and only requires the rest to exist. Each lookup is nested inside the
 * previous success, so the first absent ID stops the walk and is reported by name through a
 * NullPointerException. The ConstraintLayout root is stored after construction and exposed through
 * getRoot.
 */
package com.zenrolio.calculator.converters.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ActivityExchangeBinding implements ViewBinding {
    /**
     * The eleven public fields are final and set only by the constructor, and their declaration
     * order matches its parameter order.
     */
    public final EditText amountEditText;
    public final ShapeableImageView flagFrom;
    public final ShapeableImageView flagTo;
    public final Spinner fromCurrencySpinner;
    public final RecyclerView listViewCurrency;
    public final TextView nameFrom;
    public final TextView nameTo;
    public final TextView ratesDate;
    public final TextView resultTextView;
    public final ImageView switchCurrency;
    public final Spinner toCurrencySpinner;
    /**
     * Filled only by bind after the constructor, so an instance made with the public constructor
     * returns null from getRoot.
     */
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional and several share a type: two ShapeableImageViews, two Spinners and
     * four TextViews. Swapping them still compiles but puts the wrong views in the fields.
     */
    public ActivityExchangeBinding(EditText editText, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, Spinner spinner, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, Spinner spinner2) {
        this.amountEditText = editText;
        this.flagFrom = shapeableImageView;
        this.flagTo = shapeableImageView2;
        this.fromCurrencySpinner = spinner;
        this.listViewCurrency = recyclerView;
        this.nameFrom = textView;
        this.nameTo = textView2;
        this.ratesDate = textView3;
        this.resultTextView = textView4;
        this.switchCurrency = imageView;
        this.toCurrencySpinner = spinner2;
    }

    /**
     * Lookup order is fixed, so when several views are missing only the one earliest in this chain
     * is reported. For example, with both flag_to and rates_date absent, i stops at R.id.flag_to
     * and the message names that resource.
     */
    public static ActivityExchangeBinding bind(View view) {
        // i is updated before every lookup so that, when the chain falls through, it holds the ID
        // whose search returned null.
        int i = R.id.amount_edit_text;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.amount_edit_text);
        if (editText != null) {
            i = R.id.card_view;
            // card_view and the two constraint layouts after it are required but not kept; only
            // their presence is checked.
            if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view)) != null) {
                i = R.id.constraintLayout2;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2)) != null) {
                    i = R.id.constraintLayout3;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout3)) != null) {
                        i = R.id.flag_from;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.flag_from);
                        if (shapeableImageView != null) {
                            i = R.id.flag_to;
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.flag_to);
                            if (shapeableImageView2 != null) {
                                i = R.id.from_currency_spinner;
                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.from_currency_spinner);
                                if (spinner != null) {
                                    i = R.id.guideline12;
                                    // The two guidelines are checked the same way and then
                                    // dropped, so removing either from the layout makes bind
                                    // throw.
                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline12)) != null) {
                                        i = R.id.guideline13;
                                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline13)) != null) {
                                            i = R.id.list_view_currency;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view_currency);
                                            if (recyclerView != null) {
                                                i = R.id.name_from;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_from);
                                                if (textView != null) {
                                                    i = R.id.name_to;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name_to);
                                                    if (textView2 != null) {
                                                        // The root cast sits inside the chain, so a root of
                                                        // the wrong type throws ClassCastException only once
                                                        // amount_edit_text through name_to have all been
                                                        // found.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        i = R.id.rates_date;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.rates_date);
                                                        if (textView3 != null) {
                                                            i = R.id.rates_source;
                                                            // rates_source must exist but gets no field, so code
                                                            // using this binding cannot reach it through the
                                                            // binding.
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.rates_source)) != null) {
                                                                i = R.id.result_text_view;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.result_text_view);
                                                                if (textView4 != null) {
                                                                    i = R.id.switchCurrency;
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.switchCurrency);
                                                                    if (imageView != null) {
                                                                        i = R.id.to_currency_spinner;
                                                                        Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, R.id.to_currency_spinner);
                                                                        if (spinner2 != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The root is attached afterwards because the
                                                                            // constructor has no root parameter.
                                                                            ActivityExchangeBinding binding = new ActivityExchangeBinding(editText, shapeableImageView, shapeableImageView2, spinner, recyclerView, textView, textView2, textView3, textView4, imageView, spinner2);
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
        // Any failed check falls through to here. getResourceName turns i into a "package:id/name"
        // string, giving for instance "Missing required view with ID: " followed by the package
        // and id/flag_to. throwJavaNpe always throws, so the null return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
