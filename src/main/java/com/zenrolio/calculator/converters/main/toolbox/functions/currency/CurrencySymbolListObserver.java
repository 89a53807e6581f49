/*
 * Refills both currency spinners whenever the symbol list changes. Each adapter is cleared, given
 * the new list, and told its data changed, the from adapter first and then the to adapter. Both
 * adapters keep the same order as the symbol list, which the from and to observers rely on when
 * turning a code into a spinner position.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import unnamed.tu2;
import unnamed.x40;

public final class CurrencySymbolListObserver extends tu2 {
    public final CurrencyActivity activity;

    public CurrencySymbolListObserver(Object initialValue, CurrencyActivity currencyActivity) {
        super(initialValue);
        this.activity = currencyActivity;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        List<String> list = (List) newValue;
        List<String> previousList = (List) oldValue;
        KProperty[] properties = CurrencyActivity.properties;
        // Clearing before refilling means each spinner shows exactly the new list with no leftover
        // entries. The to adapter gets a new ArrayList copy of the list.
        CurrencyActivity currencyActivity = this.activity;
        ((ArrayAdapter) currencyActivity.fromAdapter.getValue()).clear();
        ((ArrayAdapter) currencyActivity.fromAdapter.getValue()).addAll(x40.X(list));
        ((ArrayAdapter) currencyActivity.fromAdapter.getValue()).notifyDataSetChanged();
        ((ArrayAdapter) currencyActivity.toAdapter.getValue()).clear();
        ((ArrayAdapter) currencyActivity.toAdapter.getValue()).addAll(new ArrayList(list));
        ((ArrayAdapter) currencyActivity.toAdapter.getValue()).notifyDataSetChanged();
    }
}
