/*
 * Turns ActivityBinder.bind into a one-argument function that a lazy binding delegate can call.
 * The binder passed to the constructor becomes the receiver, and invoke casts its argument to an
 * Activity and forwards it to bind.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;

import unnamed.ActivityBinder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {
    public ViewBindingFactory(Object binder) {
        super(1, binder, ActivityBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Activity activity = (Activity) value;
        activity.getClass();
        return ((ActivityBinder) this.receiver).bind(activity);
    }
}
