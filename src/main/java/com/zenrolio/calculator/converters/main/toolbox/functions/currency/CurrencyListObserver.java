/*
 * Keeps the activity's symbol list in step with its currency list. After each change, every
 * currency's code b is upper-cased with Locale.US and the whole list is stored as
 * currencySymbolList. That property's observer then refills both spinner adapters. The old list is
 * ignored, so each change rebuilds the list from scratch.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;
import unnamed.kf0;
import unnamed.o40;
import unnamed.tu2;

public final class CurrencyListObserver extends tu2 {
    public final CurrencyActivity activity;

    public CurrencyListObserver(Object initialValue, CurrencyActivity currencyActivity) {
        super(initialValue);
        this.activity = currencyActivity;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        List list = (List) oldValue;
        CurrencyActivity currencyActivity = this.activity;
        Iterable<kf0> iterable = (List) newValue;
        ArrayList arrayList = new ArrayList(o40.j(iterable, 10));
        for (kf0 currency : iterable) {
            String b = currency.b;
            Locale locale = Locale.US;
            locale.getClass();
            String upperCase = b.toUpperCase(locale);
            upperCase.getClass();
            arrayList.add(upperCase);
        }
        // Index 3 is currencySymbolList. For example, codes "eur" and "USD" become ["EUR", "USD"]
        // in the same order as the currency list.
        currencyActivity.currencySymbolListProperty.setValue(currencyActivity, CurrencyActivity.properties[3], arrayList);
    }
}
