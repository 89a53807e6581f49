/*
 * Mirrors the source-currency observer for the target side. It upper-cases the new currency's code
 * with Locale.US, selects its index in the symbol list on the to spinner, falling back to position
 * 0 when the code is missing or the currency is null. When the currency is non-null, it then sets
 * flagTo and nameTo from the currency's fields a and c.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;
import unnamed.kf0;
import unnamed.tu2;

public final class ToCurrencyObserver extends tu2 {
    public final CurrencyActivity activity;

    public ToCurrencyObserver(Object initialValue, CurrencyActivity currencyActivity) {
        super(initialValue);
        this.activity = currencyActivity;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        String upperCase;
        property.getClass();
        kf0 currency = (kf0) newValue;
        kf0 previousCurrency = (kf0) oldValue;
        KProperty[] properties = CurrencyActivity.properties;
        CurrencyActivity currencyActivity = this.activity;
        List<String> currencySymbolList = currencyActivity.getCurrencySymbolList();
        Integer num = null;
        if (currency != null) {
            String upperCaseCurCode = currency.b;
            Locale locale = Locale.US;
            locale.getClass();
            upperCase = upperCaseCurCode.toUpperCase(locale);
            upperCase.getClass();
        } else {
            upperCase = null;
        }
        currencySymbolList.getClass();
        // For example, "eur" becomes "EUR" and is found at index 1 in ["USD", "EUR"]. An unknown
        // code gives -1, so the spinner jumps to position 0.
        int indexOf = currencySymbolList.indexOf(upperCase);
        if (indexOf >= 0) {
            num = indexOf;
        }
        currencyActivity.getBinding().toCurrencySpinner.setSelection(num != null ? num.intValue() : 0);
        // A null currency keeps the previous flag and name.
        if (currency != null) {
            currencyActivity.getBinding().flagTo.setImageResource(currency.a);
            currencyActivity.getBinding().nameTo.setText(currency.c);
        }
    }
}
