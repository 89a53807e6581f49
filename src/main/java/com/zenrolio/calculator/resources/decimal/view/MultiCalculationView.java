/*
 * Displays a row of calculations joined by plus signs, followed by an equals sign and a result.
 * Two horizontal child containers hold the parts. CalculationsObserver fills calculationsContainer
 * when setCalculations replaces the list, and ResultObserver fills resultContainer when setResult
 * replaces the result. The getters and setters route through these two delegates with the matching
 * KProperty from PROPERTIES. Both colour attributes must be present in the layout, or construction
 * fails.
 */
package com.zenrolio.calculator.resources.decimal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.zenrolio.calculator.freedecimal.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.DisplayCalculation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class MultiCalculationView extends LinearLayout {
    /**
     * Property references passed to the delegates' getValue and setValue. Index 0 pairs with
     * calculationsObserver and index 1 with resultObserver, so this order must match the accessors
     * below.
     */
    public static final KProperty[] PROPERTIES;
    public final int calculationsColor;
    public final CalculationsObserver calculationsObserver;
    public final LinearLayout calculationsContainer;
    public final LayoutInflater inflater;
    public final int resultColor;
    public final ResultObserver resultObserver;
    public final LinearLayout resultContainer;

    static {
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(MultiCalculationView.class, "calculations", "getCalculations()Ljava/util/List;", 0);
        properties[1] = new PropertyReference1Impl(MultiCalculationView.class, "result", "getResult()Lcom/zenrolio/calculator/viewmodel/support/INumberDisplayCalculation;", 0);
        PROPERTIES = properties;
    }

    public MultiCalculationView(Context context) {
        // Mask bit 2 makes the delegating constructor pass null for attrs.
        this(context, null, 2, null);
    }


    public MultiCalculationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        LinearLayout container = new LinearLayout(context);
        super.setOrientation(LinearLayout.HORIZONTAL);
        this.calculationsContainer = container;
        container = new LinearLayout(context);
        super.setOrientation(LinearLayout.HORIZONTAL);
        this.resultContainer = container;
        
        
        super.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiCalculationView, 0, 0);
        // Attribute 0 is the calculations colour and attribute 1 the result colour. A missing one
        // throws IllegalStateException before any children or observers exist.
        if (typedArray.hasValue(0)) {
            this.calculationsColor = typedArray.getColor(0, ViewCompat.MEASURED_STATE_MASK);
            if (typedArray.hasValue(1)) {
                this.resultColor = typedArray.getColor(1, ViewCompat.MEASURED_STATE_MASK);
                typedArray.recycle();
                // The calculations container is added first, so the result part always follows it
                // on the right in this horizontal layout.
                this.addView(this.calculationsContainer, new LinearLayout.LayoutParams(-2, -1));
                this.addView(this.resultContainer, new LinearLayout.LayoutParams(-2, -1));
                // The delegates start from an empty list and DisplayCalculation.EMPTY without
                // building any children. The first setter call with a different value fills the
                // containers.
                this.calculationsObserver = new CalculationsObserver(CollectionsKt.emptyList(), this);
                DisplayCalculation empty = DisplayCalculation.EMPTY;
                this.resultObserver = new ResultObserver(empty, this);
            } else {
                throw new IllegalStateException("resultColor is required");
            }
        } else {
            throw new IllegalStateException("calculationsColor is required");
        }
    }

    public MultiCalculationView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final List<DisplayCalculation> getCalculations() {
        KProperty property = MultiCalculationView.PROPERTIES[0];
        // Returns the list last stored by setCalculations, or the initial empty list.
        return (List) this.calculationsObserver.getValue(this, property);
    }

    public final DisplayCalculation getResult() {
        KProperty property = MultiCalculationView.PROPERTIES[1];
        return (DisplayCalculation) this.resultObserver.getValue(this, property);
    }

    public final void setCalculations(List<? extends DisplayCalculation> list) {
        list.getClass();
        KProperty property = MultiCalculationView.PROPERTIES[0];
        // Storing a list triggers CalculationsObserver.afterChange, which rebuilds the
        // calculations row unless every element is the same object as before.
        this.calculationsObserver.setValue(this, property, list);
    }

    public final void setResult(DisplayCalculation calculatorDisplay) {
        calculatorDisplay.getClass();
        KProperty property = MultiCalculationView.PROPERTIES[1];
        // Triggers ResultObserver.afterChange, which rebuilds the result part only when a
        // different object is passed.
        this.resultObserver.setValue(this, property, calculatorDisplay);
    }
}
