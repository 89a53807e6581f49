/*
 * Produces the ViewToolbarUnitBinding for a UnitTypeToolbar. invoke ignores its argument and binds
 * the stored view group with a ReflectiveBinder for that binding class.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.view.ViewGroup;

import com.zenrolio.aicalc.feature.unit.databinding.ViewToolbarUnitBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ReflectiveBinder;
import kotlin.jvm.functions.Function1;

public final class UnitTypeToolbarBindingFactory implements Function1 {
    public final ViewGroup $viewGroup;

    public UnitTypeToolbarBindingFactory(ViewGroup viewGroup) {
        this.$viewGroup = viewGroup;
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return new ReflectiveBinder((Class<ViewBinding>) (Class) ViewToolbarUnitBinding.class).bind(this.$viewGroup);
    }
}
