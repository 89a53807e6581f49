/*
 * Produces the ViewUnitLayoutBinding for a UnitLayout. invoke ignores its argument and binds the
 * stored view group through a ReflectiveBinder for that binding class.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget;

import android.view.ViewGroup;

import com.zenrolio.aicalc.feature.unit.databinding.ViewUnitLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ReflectiveBinder;
import kotlin.jvm.functions.Function1;

public final class UnitLayoutBindingFactory implements Function1 {
    public final ViewGroup $viewGroup;

    public UnitLayoutBindingFactory(ViewGroup viewGroup) {
        this.$viewGroup = viewGroup;
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return new ReflectiveBinder((Class<ViewBinding>) (Class) ViewUnitLayoutBinding.class).bind(this.$viewGroup);
    }
}
