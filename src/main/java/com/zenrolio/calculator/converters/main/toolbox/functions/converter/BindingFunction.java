/*
 * Wraps an ActivityBindingFactory's bind method as a one-argument function, so a BindingDelegate
 * can turn an Activity into its view binding when asked.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.converter;

import android.app.Activity;

import unnamed.ActivityBindingFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public BindingFunction(Object obj) {
        super(1, obj, ActivityBindingFactory.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        // getClass() throws NullPointerException on a null activity before bind is reached.
        activity.getClass();
        return ((ActivityBindingFactory) this.receiver).bind(activity);
    }
}
