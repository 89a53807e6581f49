/*
 * Converts an amount between two chosen currencies using a rates map held by the activity's rg0
 * view model. Picking an item in a spinner writes the from or to currency property, and that
 * property's observer moves the spinner and shows the flag and name. updateConversion then
 * recomputes the result text from the input field, both properties and the rates map. A change to
 * the currency list rebuilds the upper-cased symbol list, and that list refills both spinner
 * adapters, which the from and to observers search by position. onCreate wires the spinners, the
 * amount field, the action button and the rates LiveData subscription.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.zenrolio.calculator.converters.databinding.ActivityExchangeBinding;
import com.zenrolio.calculator.freedecimal.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.dj;
import unnamed.dm3;
import unnamed.fc0;
import unnamed.fw1;
import unnamed.ge;
import unnamed.hd2;
import unnamed.ho4;
import kotlin.reflect.KProperty;
import unnamed.if0;
import unnamed.io0;
import unnamed.j21;
import unnamed.jj0;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.kb2;
import unnamed.kf0;
import unnamed.l0;
import unnamed.mf0;
import unnamed.mt4;
import unnamed.nf0;
import unnamed.of0;
import unnamed.pf0;
import unnamed.pg3;
import unnamed.pm3;
import unnamed.q4;
import unnamed.q81;
import unnamed.qf0;
import unnamed.qm3;
import unnamed.r6;
import unnamed.rg0;
import unnamed.rp2;
import unnamed.s6;
import unnamed.sf0;
import unnamed.uf0;
import unnamed.uq3;
import unnamed.wc4;
import unnamed.wl1;
import unnamed.x40;
import unnamed.x52;
import unnamed.xc2;
import unnamed.xj3;

public final class CurrencyActivity extends wl1 {
    /**
     * Property metadata indexed by position: 0 binding, 1 fromCurrency, 2 toCurrency, 3
     * currencySymbolList, 4 currencyList. Every getValue and setValue call in these files passes
     * an entry by index, so the order must not change.
     */
    public static final KProperty[] properties;
    public static final kf0 DEFAULT_FROM_CURRENCY;
    public static final kf0 DEFAULT_TO_CURRENCY;

    static {
        properties = new KProperty[]{new PropertyReference1Impl(CurrencyActivity.class, "binding", "getBinding()Lcom/zenrolio/calculator/converters/databinding/ActivityExchangeBinding;", 0), new rp2(CurrencyActivity.class, "fromCurrency", "getFromCurrency()Lcom/zenrolio/calculator/converters/main/toolbox/functions/currency/Currency;", 0), new rp2(CurrencyActivity.class, "toCurrency", "getToCurrency()Lcom/zenrolio/calculator/converters/main/toolbox/functions/currency/Currency;", 0), new rp2(CurrencyActivity.class, "currencySymbolList", "getCurrencySymbolList()Ljava/util/List;", 0), new rp2(CurrencyActivity.class, "currencyList", "getCurrencyList()Ljava/util/List;", 0)};
        new Companion(null);
        DEFAULT_FROM_CURRENCY = kf0.USD;
        DEFAULT_TO_CURRENCY = kf0.EUR;
    }

    /**
     * The binding is built from the first child of the content container, because ViewFinder is
     * given -1, and is bound through ViewBindingBinder.
     */
    public final s6 bindingProperty = new s6(new ViewBindingBinder(new r6(ActivityExchangeBinding.class, new ViewFinder(-1, this))));
    /**
     * Resolves the rg0 view model from the activity's store, its default factory and its default
     * creation extras.
     */
    public final mt4 viewModelProperty = new mt4(xj3.a.b(rg0.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Read in updateConversion: an input equal to this text clears the result, the same as an
     * empty input.
     */
    public final kb2 placeholderText = xc2.a(hd2.NONE, new nf0(this, 0));
    /**
     * The from and to currencies start as null, so their observers must handle null. Both spinner
     * lists start from j21.a.
     */
    public final FromCurrencyObserver fromCurrencyProperty = new FromCurrencyObserver(null, this);
    public final ToCurrencyObserver toCurrencyProperty = new ToCurrencyObserver(null, this);
    public final CurrencySymbolListObserver currencySymbolListProperty = new CurrencySymbolListObserver(j21.a, this);
    public final CurrencyListObserver currencyListProperty = new CurrencyListObserver(j21.a, this);
    public final kb2 fromAdapter = xc2.a(hd2.NONE, new nf0(this, 1));
    public final kb2 toAdapter = xc2.a(hd2.NONE, new nf0(this, 2));
    /**
     * When true, a spinner selection also writes the source or target symbol reference.
     */
    public dj ratesHelper;
    public boolean symbolsSynced;
    /**
     * Makes sure the conversion event is logged and the tracker's b() is called at most once per
     * activity instance.
     */
    public boolean conversionLogged;
    /**
     * Must be assigned before onCreate runs. A null value reaches fw1.W and then throws.
     */
    public fc0 usageTracker;
    public ho4 usageLogger;

    public CurrencyActivity() {
        super(0);
    }

    /**
     * Returns early, leaving the result text unchanged, until the rates map is present and
     * non-empty.
     */
    public static final void updateConversion(CurrencyActivity activity) {
        Object rates = ((rg0) activity.viewModelProperty.getValue()).d().e;
        Object notSet = LiveData.k;
        Object noResult = null;
        // A LiveData that has never been given a value holds the NOT_SET sentinel, which is
        // treated here like a null map.
        Map map = (Map) (rates == notSet ? null : rates);
        if (map != null) {
            if (map.isEmpty()) {
                map = null;
            }
            if (map != null) {
                String input = activity.getBinding().amountInput.getText().toString();
                int length = input.length();
                String empty = "";
                // An empty input or the placeholder text clears the result instead of attempting a
                // parse.
                if (length == 0 || input.equals((String) activity.placeholderText.getValue())) {
                    activity.getBinding().resultText.setText("");
                    return;
                }
                // The first time a non-empty input meets a loaded rates map, both usageLogger and
                // usageTracker must already be set, or fw1.W throws.
                if (!activity.conversionLogged) {
                    activity.conversionLogged = true;
                    ho4 logger = activity.usageLogger;
                    if (logger == null) {
                        fw1.W("usageLogger");
                        throw null;
                    }
                    logger.a(jj0.w("CurrencyConversionMade"));
                    fc0 tracker = activity.usageTracker;
                    if (tracker == null) {
                        fw1.W("usageTracker");
                        throw null;
                    }
                    tracker.b();
                }
                TextView resultText = activity.getBinding().resultText;
                Object result;
                try {
                    int resultMarker = qm3.b;
                    // Inputs such as "-" or "." throw NumberFormatException here. The catch below
                    // turns that into an empty result rather than a crash.
                    double amount = Double.parseDouble(input);
                    pg3 fromProperty = activity.fromCurrencyProperty;
                    KProperty[] props = CurrencyActivity.properties;
                    kf0 from = (kf0) fromProperty.getValue(activity, props[1]);
                    if (from != null) {
                        String fromSymbol = from.b();
                        Locale locale = Locale.US;
                        locale.getClass();
                        // Codes are upper-cased with Locale.US so the map lookup does not depend
                        // on the device language. Under some locales, case rules for letters such
                        // as "i" differ.
                        String fromCode = fromSymbol.toUpperCase(locale);
                        fromCode.getClass();
                        Double fromRate = (Double) map.get(fromCode);
                        if (fromRate != null) {
                            double fromRateValue = fromRate;
                            kf0 to = (kf0) activity.toCurrencyProperty.getValue(activity, props[2]);
                            if (to != null) {
                                String toCode = to.b().toUpperCase(locale);
                                toCode.getClass();
                                Double toRate = (Double) map.get(toCode);
                                // Example: with amount 10, fromRate 2.0 and toRate 3.0, the result
                                // is 10 / 2.0 * 3.0 = 15.0. A missing currency or a missing rate
                                // on either side leaves result null, and the text becomes empty.
                                if (toRate != null) {
                                    // Both rates share one base currency, so convert through it
                                    result = dm3.k(String.valueOf(amount / fromRateValue * toRate.doubleValue()));
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    int resultMarker = qm3.b;
                    result = new pm3(e);
                }
                // A pm3 failure and a null result both display as the empty string.
                String text = (String) (!(result instanceof pm3) ? result : noResult);
                resultText.setText(text != null ? text : empty);
            }
        }
    }

    /**
     * The theme is set before inflating the layout so that the inflated views use it.
     */
    @Override
    public final void j() {
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_exchange);
    }

    /**
     * Index 0 of properties is the binding entry. The binding is created on first access.
     */
    public final ActivityExchangeBinding getBinding() {
        KProperty property = properties[0];
        return (ActivityExchangeBinding) bindingProperty.getValue(this, property);
    }

    /**
     * Holds the upper-cased codes, in the same order as the spinner adapters. The from and to
     * observers turn codes into spinner positions with it.
     */
    public final List getCurrencySymbolList() {
        KProperty property = properties[3];
        return (List) currencySymbolListProperty.getValue(this, property);
    }

    /**
     * super.onCreate runs first, and then usageTracker must be non-null for the screen event to be
     * recorded.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fc0 tracker = usageTracker;
        if (tracker == null) {
            fw1.W("usageTracker");
            throw null;
        }
        tracker.a(uq3.CURRENCIES);
        q4 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.p(R.string.currency_converter_screen_title);
        }
        // Adapters are attached before the selection listeners so that the listeners read items
        // from the filled lists.
        getBinding().fromCurrencySpinner.setAdapter((ArrayAdapter) fromAdapter.getValue());
        getBinding().toCurrencySpinner.setAdapter((ArrayAdapter) toAdapter.getValue());
        // Each listener carries its direction, so one class serves both spinners.
        getBinding().fromCurrencySpinner.setOnItemSelectedListener(new CurrencySelectionListener(of0.FROM));
        getBinding().toCurrencySpinner.setOnItemSelectedListener(new CurrencySelectionListener(of0.TO));
        View actionButton = getBinding().actionButton;
        actionButton.setOnTouchListener(new wc4(actionButton));
        actionButton.setOnClickListener(new ge(this, 6));
        EditText amountInput = getBinding().amountInput;
        amountInput.addTextChangedListener(new pf0(this, 0));
        amountInput.setOnEditorActionListener(new mf0(amountInput, this));
        // qf0 runs on the field after a 300 ms delay, not immediately during onCreate.
        amountInput.postDelayed(new qf0(amountInput, this), 300L);
        LiveData rates = ((rg0) viewModelProperty.getValue()).d();
        l0 ratesObserver = new l0(this, 6);
        // Subscribes to the view model's rates LiveData, with this activity as the first argument.
        rates.d(this, new sf0(0, ratesObserver));
        // The tips list is filled once here from kf0.a(); it is shown or hidden by the tip menu
        // item.
        getBinding().tipsList.setAdapter(new uf0(x40.W(kf0.a())));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();
        getMenuInflater().inflate(R.menu.currency_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The tip item toggles tipsList. If it is visible (0), it becomes GONE (8) and the icon
     * becomes tips_off. Otherwise it becomes visible and the icon becomes tips_on. Other items go
     * to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == R.id.tip) {
            int visibility = getBinding().tipsList.getVisibility();
            int visible = 0;
            int wasVisible;
            if (visibility == 0) {
                wasVisible = 1;
            } else {
                wasVisible = 0;
            }
            getBinding().tipsList.setVisibility(wasVisible != 0 ? 8 : visible);
            item.setIcon(wasVisible != 0 ? R.drawable.tips_off : R.drawable.tips_on);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public Companion(io0 marker) {
        }
    }

    /**
     * Handles item selection for one spinner. Ordinal 0 of direction updates fromCurrency, ordinal
     * 1 updates toCurrency, and any other ordinal reaches q81.l() and returns.
     */
    public final class CurrencySelectionListener implements AdapterView.OnItemSelectedListener {
        public final of0 direction;

        public CurrencySelectionListener(of0 direction) {
            this.direction = direction;
        }

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            adapterView.getClass();
            // The item is the code string from the adapter. If if0.a cannot map it to a currency,
            // the selection is ignored.
            Object itemAtPosition = adapterView.getItemAtPosition(position);
            itemAtPosition.getClass();
            String str = (String) itemAtPosition;
            kf0.d.getClass();
            kf0 currency = if0.a(str);
            if (currency != null) {
                of0 selectedDirection = this.direction;
                int ordinal = selectedDirection.ordinal();
                CurrencyActivity currencyActivity = CurrencyActivity.this;
                x52 currencyReference;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        q81.l();
                        return;
                    }
                    currencyReference = new ToCurrencyReference(currencyActivity, CurrencyActivity.class, "toCurrency", "getToCurrency()Lcom/zenrolio/calculator/converters/main/toolbox/functions/currency/Currency;", 0);
                } else {
                    currencyReference = new FromCurrencyReference(currencyActivity, CurrencyActivity.class, "fromCurrency", "getFromCurrency()Lcom/zenrolio/calculator/converters/main/toolbox/functions/currency/Currency;", 0);
                }
                // The property write happens before updateConversion, which reads both the from
                // and to properties.
                currencyReference.set(currency);
                CurrencyActivity.updateConversion(currencyActivity);
                // The symbol references receive currency.b only while symbolsSynced is true.
                if (currencyActivity.symbolsSynced) {
                    int ordinal2 = selectedDirection.ordinal();
                    x52 symbolReference;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            q81.l();
                            return;
                        }
                        symbolReference = new TargetCurrencySymbolReference(currencyActivity, CurrencyActivity.class, "targetCurrencySymbol", "getTargetCurrencySymbol()Ljava/lang/String;", 0);
                    } else {
                        symbolReference = new SourceCurrencySymbolReference(currencyActivity, CurrencyActivity.class, "sourceCurrencySymbol", "getSourceCurrencySymbol()Ljava/lang/String;", 0);
                    }
                    symbolReference.set(currency.b);
                }
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
            adapterView.getClass();
        }
    }

}
