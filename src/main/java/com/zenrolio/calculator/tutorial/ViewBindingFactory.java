package com.zenrolio.calculator.tutorial;

import android.app.Activity;

import unnamed.ActivityBinder;
import unnamed.BoundFunctionReference;
import unnamed.UnaryFunction;

/**
 * Forwards the activity to the bound ActivityBinder's bind method and returns the ViewBinding it
 * produces.
 */
public final class ViewBindingFactory extends BoundFunctionReference implements UnaryFunction {
    public ViewBindingFactory(Object binder) {
        // Describes the bound method: one argument, receiver ActivityBinder, bind(Activity).
        super(1, binder, ActivityBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Activity activity = (Activity) value;
        activity.getClass();
        return ((ActivityBinder) this.receiver).bind(activity);
    }
}
