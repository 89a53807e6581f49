/*
 * A Kotlin function reference that passes an Activity to bind on the ActivityBinder given as its
 * receiver. It carries that method's name and JVM signature as metadata.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations;

import android.app.Activity;

import unnamed.ActivityBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    public BindingFactory(Object obj) {
        super(1, obj, ActivityBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        // Null check: a null activity fails here before bind is called.
        activity.getClass();
        return ((ActivityBinder) this.receiver).bind(activity);
    }
}
