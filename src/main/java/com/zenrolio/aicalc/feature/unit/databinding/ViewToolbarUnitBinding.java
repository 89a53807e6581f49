/*
 * Binds the unit toolbar layout to its navigation icon, the frame around that icon and the unit
 * category list. UnitTypeToolbar reaches these views through this holder after inflating the
 * layout into itself.
 */
package com.zenrolio.aicalc.feature.unit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrolio.aicalc.feature.unit.ui.widget.categories.UnitCategoryList;
import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ViewToolbarUnitBinding implements ViewBinding {

    public final ImageView navigationIcon;

    /**
     * UnitTypeToolbar puts the click listener on this container rather than on the icon, so a tap
     * anywhere in the frame counts.
     */
    public final FrameLayout navigationIconContainer;

    public final UnitCategoryList unitCategories;
    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }


    public ViewToolbarUnitBinding(View rootView, ImageView imageView, FrameLayout frameLayout, UnitCategoryList unitCategoryList) {
        this.rootView = rootView;
        this.navigationIcon = imageView;
        this.navigationIconContainer = frameLayout;
        this.unitCategories = unitCategoryList;
    }

    /**
     * Children are found in the order navigation_icon, navigation_icon_container, unit_categories.
     * i follows the current id, so a missing child is named in the NullPointerException. The root
     * is kept as a plain View, with no cast.
     */
    public static ViewToolbarUnitBinding bind(View view) {
        int i = R.id.navigation_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.navigation_icon_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.unit_categories;
                UnitCategoryList unitCategoryList = (UnitCategoryList) ViewBindings.findChildViewById(view, i);
                if (unitCategoryList != null) {
                    return new ViewToolbarUnitBinding(view, imageView, frameLayout, unitCategoryList);
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

}
