/*
 * Each invocation returns the activity's default ViewModel factory. CurrencyActivity passes it to
 * its view-model property alongside the store and extras providers.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import androidx.activity.ComponentActivity;

import unnamed.hb2;
import unnamed.pg1;

public final class ViewModelFactoryProvider extends hb2 implements pg1 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
