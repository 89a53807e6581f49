/*
 * Wraps the r6 binder as a one-argument function. Given an Activity, it calls r6.a on it and
 * returns the resulting view binding. CurrencyActivity's binding property is built on this
 * function.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import android.app.Activity;

import unnamed.ei1;
import unnamed.r6;
import unnamed.rg1;

public final class ViewBindingBinder extends ei1 implements rg1 {
    public ViewBindingBinder(Object binder) {
        super(1, binder, r6.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        activity.getClass();
        return ((r6) this.receiver).a(activity);
    }
}
