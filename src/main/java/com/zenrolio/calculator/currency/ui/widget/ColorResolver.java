/*
 * Resolves a color resource lazily, for use as a Lazy initializer. invoke picks a lookup by
 * comparing the class reference for Integer with the references for the primitive int type and for
 * ColorStateList, then reads resId from context.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import unnamed.ClassReference;
import unnamed.ContextResources;
import kotlin.jvm.functions.Function0;
import unnamed.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class ColorResolver implements Function0 {

    public final Context context;
    public final int resId;

    public ColorResolver(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        KClass kClass = ClassReference.forClass(Integer.class);
        boolean equals = kClass.equals(ClassReference.forClass(Integer.TYPE));
        int i = resId;
        Context ctx = context;
        Object color;
        if (equals) {
            // When the Integer reference equals the int reference, a plain color value is read for
            // resId.
            color = ContextResources.getColor(ctx, i);
        } else if (kClass.equals(ClassReference.forClass(ColorStateList.class))) {
            color = ContextResources.getColorStateList(ctx, i);
            if (color == null) {
                // A missing color state list raises an illegal-state error; the return after it is
                // not reached when that call throws.
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            }
        } else {
            Intrinsics.throwIllegalState("Unknown type");
            return null;
        }
        return (Integer) color;
    }
}
