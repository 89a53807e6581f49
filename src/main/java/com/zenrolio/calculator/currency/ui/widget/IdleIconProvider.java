/*
 * Lazy initializer that reads the drawable resId from context on invoke, returning it or raising
 * an illegal-state error when the lookup gives null.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.ContextResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IdleIconProvider implements Function0 {

    public final Context context;
    public final int resId;

    public IdleIconProvider(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = ContextResources.getDrawable(context, resId);
        if (drawable != null) {
            return drawable;
        }
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }
}
