package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.view.ViewGroup;

import com.zenrolio.aicalc.feature.unit.databinding.ViewToolbarUnitBinding;

import unnamed.Binding;
import unnamed.ReflectiveBinder;
import unnamed.UnaryFunction;

/**
 * Builds the toolbar binding for the captured view group. The argument passed to invoke is
 * ignored.
 */
public final class UnitTypeToolbarBindingFactory implements UnaryFunction {
    public final ViewGroup $viewGroup;

    public UnitTypeToolbarBindingFactory(ViewGroup viewGroup) {
        this.$viewGroup = viewGroup;
    }

    @Override
    public final Object invoke(Object viewGroup) {
        // Binding goes through the binding class, so ViewToolbarUnitBinding must keep its static
        // bind(View) method.
        return new ReflectiveBinder((Class<Binding>) (Class) ViewToolbarUnitBinding.class).bind(this.$viewGroup);
    }
}
