/*
 * Linear layout that inflates the unit view into itself and shows one unit's selected flag, type
 * name and input text. It reads its binding lazily through a property delegate built on a
 * BindingInflater for this layout. The constructor inflates first and then attaches a touch
 * listener and two inset listeners through that binding. showUnitTypeDialog needs unitCategory to
 * be set first, and it lists the category's enum constants in a popup. The callbacks onCellClicked
 * and onTypeSelected are plain settable fields.
 */
package com.zenrolio.calculator.unit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.unit.databinding.ViewUnitLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import unnamed.ArraysHelper;
import unnamed.CellClickCallback;
import unnamed.ItemKey;
import unnamed.KClassHelpers;
import unnamed.MultiActionFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnitCategory;
import unnamed.UnitGestureListener;
import unnamed.UnitInsetListener;
import unnamed.UnitItemClickListener;
import unnamed.UnitSelectionDialog;
import unnamed.UnitState;
import unnamed.UnitTouchListener;
import unnamed.ViewGroupInsetsHolder;
import unnamed.ViewUtils;

public final class UnitLayout extends LinearLayout {
    /**
     * Holds one property reference, named binding, which getBinding passes to the delegate.
     */
    public static final KProperty[] properties;
    public final GestureDetector gestureDetector;
    /**
     * Delegate around a BindingInflater bound to this layout, and getBinding reads the binding
     * through it.
     */
    public final ViewGroupInsetsHolder bindingDelegate = new ViewGroupInsetsHolder(new BindingInflater(this));
    public CellClickCallback onCellClicked;
    public Function1 onTypeSelected;
    /**
     * Stays null until setUnitCategory is called, and while it is null showUnitTypeDialog returns
     * without showing anything.
     */
    public UnitCategory unitCategory;

    static {
        properties = new KProperty[]{new PropertyReference1Impl(UnitLayout.class, "binding", "getBinding()Lcom/zenrolio/calculator/unit/databinding/ViewUnitLayoutBinding;", 0)};
    }

    public UnitLayout(Context context) {
        // Mask 2 marks the attribute set as omitted, so it becomes null.
        this(context, null, 2, null);
    }

    public UnitLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gestureDetector = new GestureDetector(context, new UnitGestureListener(this));
        // In LinearLayout 1 is vertical and 0 is horizontal, so a true layout_is_compact gives a
        // horizontal row and false gives a vertical column.
        setOrientation(!getResources().getBoolean(R.bool.layout_is_compact) ? 1 : 0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this view before any getBinding call below, and a null inflate
        // result throws IllegalStateException.
        if (inflater.inflate(R.layout.view_unit_layout, this, true) == null) {
            Intrinsics.throwIllegalState("Required value was null.");
            throw null;
        }
        getBinding().expressionContainer.setOnTouchListener(new UnitTouchListener(this, 3));
        // The two inset listeners differ only in their int argument: 0 for the unit container and
        // 1 for the root view.
        ViewUtils.setInsetListener(getBinding().unitContainer, new UnitInsetListener(this, 0));
        View view = getBinding().rootView;
        ViewUtils.setInsetListener(view, new UnitInsetListener(this, 1));
    }

    public UnitLayout(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    // Shows a popup below the unit container listing the unit types of the current category.
    public static final void showUnitTypeDialog(UnitLayout unitLayout) {
        UnitCategory unitCategory = unitLayout.unitCategory;
        // With no category there are no unit types to list, so no popup is shown.
        if (unitCategory == null) {
            return;
        }
        LinearLayout convertSpinnerContainer = unitLayout.getBinding().unitContainer;
        // The unit types are the enum constants of the category's type class, and each one is cast
        // to ItemKey.
        Object[] enumConstants = KClassHelpers.toJavaClass(unitCategory.typeClass).getEnumConstants();
        ItemKey[] itemKeys = (ItemKey[]) enumConstants;
        // Each constant maps to its name resource id and then to its string in enum order, so
        // display position i matches itemKeys[i].
        ArrayList arrayList = new ArrayList(itemKeys.length);
        for (ItemKey itemKey : itemKeys) {
            arrayList.add(Integer.valueOf(itemKey.getNameRes()));
        }
        ArrayList arrayList2 = new ArrayList(ArraysHelper.sizeOrDefault(arrayList, 10));
        for (Iterator it2 = arrayList.iterator(); it2.hasNext(); ) {
            arrayList2.add(unitLayout.getContext().getString(((Number) it2.next()).intValue()));
        }
        String[] strArr = (String[]) arrayList2.toArray(new String[0]);
        // Receives the same itemKeys array, in the same order as the displayed strings.
        MultiActionFunction multiActionFunction = new MultiActionFunction(12, unitLayout, itemKeys);
        UnitSelectionDialog dialog = new UnitSelectionDialog(unitLayout.getContext());
        // The popup is anchored to the unit container, and the anchor is set before prepare is
        // called.
        dialog.anchorView = convertSpinnerContainer;
        dialog.prepare();
        dialog.setAdapter(new ArrayAdapter(unitLayout.getContext(), R.layout.support_simple_spinner_dropdown_item, strArr));
        // The click listener gets both the action and the dialog.
        dialog.itemClickListener = new UnitItemClickListener(multiActionFunction, dialog);
        dialog.show();
    }

    private final ViewUnitLayoutBinding getBinding() {
        return (ViewUnitLayoutBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final CellClickCallback getOnCellClicked() {
        return this.onCellClicked;
    }

    public final Function1 getOnTypeSelected() {
        return this.onTypeSelected;
    }

    public final UnitCategory getUnitCategory() {
        return this.unitCategory;
    }

    public final void setOnCellClicked(CellClickCallback onCellClicked) {
        this.onCellClicked = onCellClicked;
    }

    public final void setOnTypeSelected(Function1 onTypeSelected) {
        this.onTypeSelected = onTypeSelected;
    }

    public final void setUnitCategory(UnitCategory unitCategory) {
        this.unitCategory = unitCategory;
    }

    /**
     * unitState must be non-null, and it sets this view's selected state, the type label from the
     * unit type's name resource and the input field's text.
     */
    public final void setUnitState(UnitState unitState) {
        setSelected(unitState.selected);
        getBinding().unitType.setText(unitState.unitType.getNameRes());
        getBinding().unitInput.setText(unitState.input);
    }
}
