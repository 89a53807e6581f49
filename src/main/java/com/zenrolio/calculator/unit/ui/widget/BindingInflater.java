/*
 * Function that ignores its argument and returns what a ViewBindingFactory for
 * ViewUnitLayoutBinding produces from bind on the view group stored at construction.
 */
package com.zenrolio.calculator.unit.ui.widget;

import android.view.ViewGroup;

import com.zenrolio.calculator.unit.databinding.ViewUnitLayoutBinding;

import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingFactory;

public final class BindingInflater implements Function1 {
    public final ViewGroup viewGroup;

    public BindingInflater(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call creates a new factory and binds the stored view group again.
        return new ViewBindingFactory((Class<ViewBinding>) (Class) ViewUnitLayoutBinding.class).bind(this.viewGroup);
    }
}
