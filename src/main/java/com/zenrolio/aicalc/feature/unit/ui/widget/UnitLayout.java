/*
 * A vertical row showing one conversion unit: its name and the expression typed for it. It
 * inflates view_unit_layout into itself and reaches the children through a ViewBindingDelegate
 * built from UnitLayoutBindingFactory. setUnitState pushes the selected flag, unit name and
 * expression into those views. showUnitPicker lists every unit of the current category in a popup
 * anchored to the unit container. Callers supply unitCategory and the click callbacks through the
 * setters.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.zenrolio.aicalc.feature.unit.databinding.ViewUnitLayoutBinding;
import com.zenrolio.calculator.freedecimal.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickListeners;
import unnamed.CollectionSizes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ConversionUnit;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.GestureListener;
import unnamed.JvmClasses;
import unnamed.ListPopup;
import unnamed.NullaryFunction;
import unnamed.PopupItemClickListener;
import unnamed.SelectionCallback;
import unnamed.TouchListener;
import kotlin.jvm.functions.Function1;
import unnamed.UnitCategory;
import unnamed.UnitLayoutClickAction;
import unnamed.UnitState;
import unnamed.ViewBindingDelegate;

public final class UnitLayout extends LinearLayout {

    /**
     * Property reference for the binding getter, passed to the delegate on every getValue call.
     */
    public static final PropertyReference1Impl[] bindingProperties = {new PropertyReference1Impl(UnitLayout.class, "binding", "getBinding()Lcom/zenrolio/aicalc/feature/unit/databinding/ViewUnitLayoutBinding;", 0)};
    public final GestureDetector gestureDetector;
    public final ViewBindingDelegate binding$delegate;
    public NullaryFunction onCellClicked;
    public Function1 onTypeSelected;
    /**
     * Null until a caller sets it; showUnitPicker returns without showing anything while it is
     * null.
     */
    public UnitCategory unitCategory;

    public UnitLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The delegate is created before inflation, but getBinding is first called only after the
        // inflate below. By then the ids the binding looks up already exist under this view.
        this.binding$delegate = new ViewBindingDelegate(new UnitLayoutBindingFactory(this));
        this.gestureDetector = new GestureDetector(context, new GestureListener(this, 2));
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_unit_layout, this, true);
        if (inflate != null) {
            // Three handlers are wired here. The expression scroller gets its own touch listener,
            // while the unit container and the whole row (the binding root is this layout) get
            // separate click actions, told apart by their second argument.
            getBinding().expressionContainer.setOnTouchListener(new TouchListener(this, 4));
            ClickListeners.setOnClick(getBinding().unitContainer, new UnitLayoutClickAction(this, 0));
            View root = getBinding().root;
            ClickListeners.setOnClick(root, new UnitLayoutClickAction(this, 1));
            return;
        }
        Intrinsics.throwIllegalState("Required value was null.");
        throw null;
    }

    public static void showUnitPicker(UnitLayout unitLayout) {
        UnitCategory category = unitLayout.unitCategory;
        if (category == null) {
            return;
        }
        LinearLayout linearLayout = ((ViewUnitLayoutBinding) unitLayout.binding$delegate.getValue(unitLayout, bindingProperties[0])).unitContainer;
        // Units are the enum constants of the category's unit class, so the list follows the
        // enum's declaration order.
        ConversionUnit[] values = (ConversionUnit[]) JvmClasses.getJavaClass(category.unitClass).getEnumConstants();
        ArrayList arrayList = new ArrayList(values.length);
        for (ConversionUnit unit : values) {
            arrayList.add(Integer.valueOf(unit.getNameRes()));
        }
        // Each name resource is turned into text in the same order. Row n of the adapter is
        // therefore the name of values[n], the same array handed to SelectionCallback; for
        // example, an enum with three units gives three rows, and row 2 shows values[2].
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        Iterator<Integer> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(unitLayout.getContext().getString(it.next().intValue()));
        }
        Object[] array = arrayList2.toArray(new String[0]);
        SelectionCallback selectionCallback = new SelectionCallback(8, unitLayout, values);
        ListPopup popup = new ListPopup(unitLayout.getContext());
        popup.anchorView = linearLayout;
        // Each unit name is drawn with the support simple spinner dropdown row layout.
        popup.setAdapter(new ArrayAdapter(unitLayout.getContext(), R.layout.support_simple_spinner_dropdown_item, (String[]) array));
        popup.itemClickListener = new PopupItemClickListener(selectionCallback, popup, 1);
        popup.show();
    }

    private final ViewUnitLayoutBinding getBinding() {
        return (ViewUnitLayoutBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    public final NullaryFunction getOnCellClicked() {
        return this.onCellClicked;
    }

    public final Function1 getOnTypeSelected() {
        return this.onTypeSelected;
    }

    public final UnitCategory getUnitCategory() {
        return this.unitCategory;
    }

    public final void setOnCellClicked(NullaryFunction onCellClicked) {
        this.onCellClicked = onCellClicked;
    }

    public final void setOnTypeSelected(Function1 onTypeSelected) {
        this.onTypeSelected = onTypeSelected;
    }

    public final void setUnitCategory(UnitCategory unitCategory) {
        this.unitCategory = unitCategory;
    }

    public final void setUnitState(UnitState unitState) {
        setSelected(unitState.selected);
        // A null unit shows the converter_choose string instead of a unit name.
        getBinding().unitType.setText(unitState.unit != null ? unitState.unit.getNameRes() : R.string.converter_choose);
        getBinding().currencyInput.setText(unitState.expression);
    }

    public UnitLayout(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Bit 2 of flags replaces attributeSet with null; the one-argument constructor passes 2.
     */
    public UnitLayout(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
