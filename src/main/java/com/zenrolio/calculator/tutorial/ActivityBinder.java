/*
 * Wraps ViewBindingFactory.bind(Activity) as a one-argument function: invoke casts its argument to
 * Activity and forwards it to the factory held as receiver.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewBindingFactory;

public final class ActivityBinder extends FunctionReferenceImpl implements Function1 {
    public ActivityBinder(Object obj) {
        super(1, obj, ViewBindingFactory.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        return ((ViewBindingFactory) this.receiver).bind(activity);
    }
}
