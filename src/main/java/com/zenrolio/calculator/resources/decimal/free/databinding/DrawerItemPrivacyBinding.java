/*
 * Wraps a layout whose root is a DrawerTextItem: bind null-checks the view, casts it and passes it
 * to the constructor, and getRoot returns it.
 */
package com.zenrolio.calculator.resources.decimal.free.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DrawerItemPrivacyBinding implements ViewBinding {
    public final DrawerTextItem rootView;

    public DrawerItemPrivacyBinding(DrawerTextItem rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DrawerItemPrivacyBinding bind(@NonNull View view) {
        // Null gives a NullPointerException with the message rootView; any view that is not a
        // DrawerTextItem gives ClassCastException at the cast.
        if (view != null) {
            DrawerTextItem drawerTextItem = (DrawerTextItem) view;
            return new DrawerItemPrivacyBinding(drawerTextItem);
        }
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public DrawerTextItem getRoot() {
        return rootView;
    }
}
