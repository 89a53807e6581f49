/*
 * Adapts an ActivityBinder to a one-argument Kotlin function: invoke casts its argument to an
 * Activity, null-checks it through getClass() and returns the view binding that the binder's bind
 * produces.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.app.Activity;

import unnamed.ActivityBinder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    public BindingFunction(Object factory) {
        // Arity 1 and the bind signature describe the referenced method; the factory is stored as
        // receiver, and invoke casts it back to ActivityBinder.
        super(1, factory, ActivityBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object object0) {
        Activity activity = (Activity)object0;
        activity.getClass();
        return ((ActivityBinder)this.receiver).bind(activity);
    }
}
