/*
 * Returns creation extras for the activity's view model. It asks the optional producer first and
 * falls back to the activity's default creation extras. CurrencyActivity passes a null producer,
 * so its view model always receives the defaults.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import androidx.activity.ComponentActivity;

import unnamed.hb2;
import unnamed.pg1;
import unnamed.vd0;

public final class CreationExtrasProvider extends hb2 implements pg1 {
    public final pg1 extrasProducer;
    public final ComponentActivity activity;

    public CreationExtrasProvider(pg1 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        vd0 extras;
        pg1 producer = this.extrasProducer;
        // A null producer and a producer that returns null both fall through to the defaults.
        if (producer != null && (extras = (vd0) producer.invoke()) != null) {
            return extras;
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
