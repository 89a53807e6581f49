/*
 * Each invocation returns the activity's ViewModelStore. CurrencyActivity's view-model property
 * keeps its rg0 instance in that store.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import androidx.activity.ComponentActivity;

import unnamed.hb2;
import unnamed.pg1;

public final class ViewModelStoreProvider extends hb2 implements pg1 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
