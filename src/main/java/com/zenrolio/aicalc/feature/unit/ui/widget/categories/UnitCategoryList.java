/*
 * Sets up a RecyclerView of unit categories in its constructor: it installs a UnitCategoryAdapter,
 * removes the item animator and adds spacing read from dimension resources. The public
 * onCategoryClicked starts as an IndexedFunction and can be replaced through the setter.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget.categories;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.BoundFunction;
import unnamed.IndexedFunction;
import unnamed.SpacingItemDecoration;
import kotlin.jvm.functions.Function1;
import unnamed.UnitCategoryAdapter;

public final class UnitCategoryList extends RecyclerView {

    public Function1 onCategoryClicked;

    public UnitCategoryList(@NonNull Context context) {
        this(context, null);
    }

    public UnitCategoryList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set before the adapter gets a reference to this list, so the field is already non-null
        // at that point.
        onCategoryClicked = new IndexedFunction(9);
        UnitCategoryAdapter adapter = new UnitCategoryAdapter(new BoundFunction(this, 27));
        setAdapter(adapter);
        // Null turns off RecyclerView's default item add, remove and change animations.
        setItemAnimator(null);
        int itemDistance = getContext().getResources().getDimensionPixelOffset(R.dimen.unit_category_item_distance);
        int endPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.unit_category_item_padding_end);
        SpacingItemDecoration decoration = new SpacingItemDecoration(itemDistance, endPadding);
        addItemDecoration(decoration);
    }

    public static final int NO_FLAGS = 0;

    public final Function1 getOnCategoryClicked() {
        return onCategoryClicked;
    }
    
    public final void setOnCategoryClicked(Function1 value) {
        // getClass() on a null argument throws NullPointerException before the assignment, so the
        // previous handler stays in place.
        value.getClass();
        onCategoryClicked = value;
    }
}
