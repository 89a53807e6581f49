/*
 * Binds one row of the currency list: a check-mark image, a code text, a currency icon and a name
 * text. bind finds each of these under the row root and passes them, with that root, to the
 * constructor. rootView is exposed both as a public field and through getRoot.
 */
package com.zenrolio.aicalc.feature.converter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.aicalc.feature.converter.ui.widget.CurrencyIconView;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCurrencyBinding implements ViewBinding {
    public final View rootView;

    public final ImageView check;
    public final TextView code;
    public final CurrencyIconView icon;
    public final TextView name;

    public ItemCurrencyBinding(View rootView, ImageView check, TextView code, CurrencyIconView icon, TextView name) {
        this.rootView = rootView;
        this.check = check;
        this.code = code;
        this.icon = icon;
        this.name = name;
    }

    /**
     * The root is not cast, so any view type works as long as it holds the four ids. Lookups run
     * check, code, icon, name, and the first one not found throws a NullPointerException whose
     * message ends with that id's full resource name.
     */
    public static ItemCurrencyBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.check);
        if (imageView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.check)));
            return null;
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.code);
        if (textView == null){
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.code)));
            return null;
        }
        CurrencyIconView currencyIconView = (CurrencyIconView) ViewBindings.findChildViewById(view, R.id.icon);
        if (currencyIconView == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
            return null;
        }
        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (textView1 == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
            return null;
        }
        // The arguments follow the constructor's order, with code before name. Both are TextViews,
        // so swapping them would still compile.
        return new ItemCurrencyBinding(view, imageView, textView, currencyIconView, textView1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
