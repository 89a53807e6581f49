/*
 * A vertical RecyclerView of currencies that sets itself up in its constructor. It uses a linear
 * layout, fixed size, a ListItemAnimator with change animations off and a divider in the
 * item_currency_divider color. It also installs a new CurrenciesAdapter whose item callback is a
 * CallbackLambda holding this list. onCurrencyClicked is a plain field and stays null until a
 * caller sets it.
 */
package com.zenrolio.aicalc.feature.converter.list.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.CallbackLambda;
import unnamed.CurrencyClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DividerDecoration;
import unnamed.ListItemAnimator;

public final class CurrenciesList extends RecyclerView {

    public CurrencyClickListener onCurrencyClicked;

    public CurrenciesList(Context context) {
        this(context, null, 2, (DefaultConstructorMarker) null);
    }

    public CurrenciesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // Declares that the list's own size does not depend on adapter contents, so content
        // changes skip a full relayout of the list.
        setHasFixedSize(true);
        SimpleItemAnimator defaultItemAnimator = new ListItemAnimator(0, 0, 3, null);
        // With change animations off, item change notifications rebind rows in place instead of
        // cross-fading them.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        setItemAnimator(defaultItemAnimator);
        addItemDecoration(new DividerDecoration(context.getColor(R.color.item_currency_divider)));
        CurrenciesAdapter adapter = new CurrenciesAdapter();
        adapter.onItemClicked = new CallbackLambda(this, 2);
        setAdapter(adapter);
    }

    /**
     * Mask bit 2 replaces attributeSet with null; the one-argument constructor passes 2.
     */
    public CurrenciesList(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public final CurrencyClickListener getOnCurrencyClicked() {
        return this.onCurrencyClicked;
    }

    public final void setOnCurrencyClicked(CurrencyClickListener onCurrencyClicked) {
        this.onCurrencyClicked = onCurrencyClicked;
    }
}
