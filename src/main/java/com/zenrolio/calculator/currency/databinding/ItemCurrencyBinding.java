/*
 * Binds one currency list item to its check mark, code text, icon and name text. bind looks these
 * up in that order. It returns a binding only when all four are present and otherwise throws
 * NullPointerException naming the first one it could not find.
 */
package com.zenrolio.calculator.currency.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.currency.ui.widget.CurrencyIconView;
import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ItemCurrencyBinding implements ViewBinding {
    public final ImageView check;
    public final TextView code;
    public final CurrencyIconView icon;
    public final TextView name;
    /**
     * Kept as a plain View with no cast, so the item's root may be of any view type.
     */
    public final View rootView;

    public ItemCurrencyBinding(final View rootView, final ImageView check, final TextView code, final CurrencyIconView icon, final TextView name) {
        this.rootView = rootView;
        this.check = check;
        this.code = code;
        this.icon = icon;
        this.name = name;
    }

    public static ItemCurrencyBinding bind(final View view) {
        // id is updated before each lookup. For example, with check and code present but icon
        // absent, the message names the icon and the name view is never looked up.
        int id = R.id.check;
        final ImageView imageView = (ImageView)MiscUtils.findViewByIdRecursive(R.id.check, view);
        if (imageView != null) {
            id = R.id.code;
            final TextView textView = (TextView)MiscUtils.findViewByIdRecursive(R.id.code, view);
            if (textView != null) {
                id = R.id.icon;
                final CurrencyIconView currencyIconView = (CurrencyIconView)MiscUtils.findViewByIdRecursive(R.id.icon, view);
                if (currencyIconView != null) {
                    id = R.id.name;
                    final TextView textView2 = (TextView)MiscUtils.findViewByIdRecursive(R.id.name, view);
                    if (textView2 != null) {
                        return new ItemCurrencyBinding(view, imageView, textView, currencyIconView, textView2);
                    }
                }
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
