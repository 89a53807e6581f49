/*
 * Adapts an ActivityBinder to a one-argument Kotlin function: invoke casts its argument to an
 * Activity, null-checks it with getClass and returns the ViewBinding that the stored binder's bind
 * creates for it.
 */
package com.zenrolio.calculator.resources.decimal.settings;

import android.app.Activity;

import unnamed.ActivityBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public ActivityBindingFunction(Object binding) {
        super(1, binding, ActivityBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        activity.getClass();
        return ((ActivityBinder) this.receiver).bind(activity);
    }
}
