/*
 * Converts an amount typed into a text field from one currency to another, using rates observed
 * from a view model, and shows the result below it. The fromCurrency and toCurrency properties
 * drive the UI: assigning either one moves its spinner, flag and name. Each spinner's selection
 * listener assigns the property back and recomputes the result. The list of currencies is turned
 * into uppercase codes that refill both spinner adapters. The result is recomputed when the text
 * changes, when new rates arrive and when a selection changes.
 */
package com.zenrolio.calculator.converters.main.toolbox.functions.currency

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.touch.ScaleFeedbackTouchListener
import bindingdelegates.ActivityBindings
import com.zenrolio.calculator.converters.databinding.ActivityExchangeBinding
import com.zenrolio.calculator.freedecimal.R
import converter.unit.ConverterActivity
import currency2.CurrencyAdapter
import currency2.CurrencyCode
import currency2.CurrencyEditorActionListener
import currency2.CurrencyRatesViewModel
import currency2.FocusEditTextRunnable
import currency2.WordChecker
import formatting.NumberFormatter
import logging.namedEvent
import tools.ToolsUsageTracker
import tools.UsageScreen
import usage.UsageLogger
import viewbinding.ActivityViewBinder
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.properties.Delegates

class CurrencyActivity : ConverterActivity(1) {
    // The binding is bound to the first child of the content view
    private val binding: ActivityExchangeBinding by ActivityBindings.viewBinding(
        this,
        ActivityViewBinder(ActivityExchangeBinding::class.java, { _: Activity ->
            ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
        })::bind
    )
    private val viewModel by viewModels<CurrencyRatesViewModel>()
    // Input equal to this text is treated as empty
    private val lazyDefaultText by lazy(LazyThreadSafetyMode.NONE) {
        DecimalFormatSymbols.getInstance().decimalSeparator.toString()
    }
    /**
     * Runs after each assignment: it looks up the uppercase code in currencySymbolList and selects
     * that spinner position, falling back to position 0 when the code is absent or the value is
     * null. A null value leaves the flag and name as they were.
     */
    private var fromCurrency by Delegates.observable<CurrencyCode?>(null) { _, _, newValue ->
        val index = currencySymbolList.indexOf(newValue?.code?.uppercase(Locale.US))
        binding.fromCurrencySpinner.setSelection(if (index >= 0) index else 0)
        newValue?.let {
            binding.flagFrom.setImageResource(it.flagResId)
            binding.nameFrom.setText(it.title)
        }
    }
    /**
     * Mirrors fromCurrency for the target side, with the same fallback to position 0 and the same
     * handling of null.
     */
    private var toCurrency by Delegates.observable<CurrencyCode?>(null) { _, _, newValue ->
        val index = currencySymbolList.indexOf(newValue?.code?.uppercase(Locale.US))
        binding.toCurrencySpinner.setSelection(if (index >= 0) index else 0)
        newValue?.let {
            binding.flagTo.setImageResource(it.flagResId)
            binding.nameTo.setText(it.title)
        }
    }
    /**
     * Each replacement clears and refills both spinner adapters with copies of the new codes, so
     * both spinners always offer the same items in the same order.
     */
    private var currencySymbolList by Delegates.observable(emptyList<String>()) { _, _, currencySymbolList ->
        fromSymbolsAdapter.clear()
        fromSymbolsAdapter.addAll(currencySymbolList.toList())
        fromSymbolsAdapter.notifyDataSetChanged()
        toSymbolsAdapter.clear()
        toSymbolsAdapter.addAll(currencySymbolList.toList())
        toSymbolsAdapter.notifyDataSetChanged()
    }
    /**
     * Derives the spinner codes in the same order as the enum entries, so a spinner position and
     * an index into this list name the same currency.
     */
    private var currencyList by Delegates.observable(emptyList<CurrencyCode>()) { _, _, value ->
        currencySymbolList = value.map { it.code.uppercase(Locale.US) }
    }

    private val fromSymbolsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ArrayAdapter<String>(this, android.R.layout.simple_spinner_item)
    }
    private val toSymbolsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ArrayAdapter<String>(this, android.R.layout.simple_spinner_item)
    }

    private var symbolsEnabled = false
    /**
     * Makes the conversion event and the markUsed call happen at most once for each activity
     * instance.
     */
    private var conversionLogged = false

    /**
     * Both lateinit fields must be assigned before onCreate runs, because onCreate reads
     * usageTracker at once and would throw otherwise.
     */
    lateinit var usageTracker: ToolsUsageTracker
    lateinit var usageLogger: UsageLogger

    override fun setupContent() {
        // The theme is set before the layout is inflated so the inflated views pick it up.
        setTheme(R.style.AppTheme)
        setContentView(R.layout.activity_exchange)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        usageTracker.logScreenOpened(UsageScreen.CURRENCIES)

        supportActionBar?.setTitle(R.string.currency_converter_screen_title)

        with(binding) {
            fromCurrencySpinner.adapter = fromSymbolsAdapter
            toCurrencySpinner.adapter = toSymbolsAdapter

            fromCurrencySpinner.onItemSelectedListener = CurrencyFieldSelectionListener(WordChecker.FROM)
            toCurrencySpinner.onItemSelectedListener = CurrencyFieldSelectionListener(WordChecker.TO)

            // The currency list must be filled before the defaults are assigned; otherwise the
            // observers find no index and select position 0.
            currencyList = CurrencyCode.entries.toList()
            fromCurrency = defaultFromCurrency
            toCurrency = defaultToCurrency

            switchCurrency.setOnTouchListener(ScaleFeedbackTouchListener(switchCurrency))
            // Swaps the two sides through a temporary. Each assignment also moves its spinner.
            switchCurrency.setOnClickListener {
                val from = fromCurrency
                fromCurrency = toCurrency
                toCurrency = from
            }

            amountEditText.doAfterTextChanged { updateConversion() }
            amountEditText.setOnEditorActionListener(CurrencyEditorActionListener(amountEditText, this@CurrencyActivity))
            // Requests focus on the amount field after a 300 ms delay rather than at once.
            amountEditText.postDelayed(FocusEditTextRunnable(amountEditText, this@CurrencyActivity), 300)
        }

        viewModel.rates.observe(this) { updateConversion() }

        binding.listViewCurrency.adapter = CurrencyAdapter(CurrencyCode.entries.toList())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.currency_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tip -> {
                // Toggles the hint list. Hiding it shows the tips_off icon, and showing it shows
                // tips_on.
                val isVisible = binding.listViewCurrency.isVisible
                binding.listViewCurrency.isVisible = !isVisible
                if (isVisible) {
                    item.setIcon(R.drawable.tips_off)
                } else {
                    item.setIcon(R.drawable.tips_on)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateConversion() {
        // Returns without touching the result while rates are missing or empty, so any earlier
        // result stays on screen.
        val map = viewModel.rates.value as? Map<String, Double> ?: return
        if (map.isEmpty()) return
        val priceText = binding.amountEditText.text.toString()
        // A lone separator, such as "," in a locale that uses a comma, counts as empty input and
        // clears the result.
        if(priceText.isEmpty() || priceText == lazyDefaultText) {
            binding.resultTextView.text = ""
            return
        }
        if(!conversionLogged) {
            conversionLogged = true
            usageLogger.logEvent(namedEvent("CurrencyConversionMade"))
            usageTracker.markUsed()
        }
        binding.resultTextView.text = runCatching {
            val amount = priceText.toDouble()
            val fromRate = fromCurrency?.code?.let { map[it.uppercase(Locale.US)] } ?: return@runCatching null
            val toRate = toCurrency?.code?.let { map[it.uppercase(Locale.US)] } ?: return@runCatching null
            NumberFormatter.format((amount / fromRate * toRate).toString())
        }.getOrNull() ?: ""
    }

    /**
     * One instance is attached to each spinner, and field decides which side a selection updates.
     */
    inner class CurrencyFieldSelectionListener(private val field: WordChecker): AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Spinner items are the uppercase code strings. If fromCode returns null, the
            // selection is ignored.
            val currencyCode = parent.getItemAtPosition(position) as String
            CurrencyCode.fromCode(currencyCode)?.let {
                if (field == WordChecker.TO) {
                    toCurrency = it
                } else {
                    fromCurrency = it
                }
                updateConversion()
                // The inherited symbol properties are written only when symbolsEnabled is true.
                if (symbolsEnabled) {
                    if (field == WordChecker.TO) {
                        targetCurrencySymbol = it.code
                    } else {
                        sourceCurrencySymbol = it.code
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }

    }

    companion object {
        /**
         * Every onCreate starts from these defaults.
         */
        val defaultFromCurrency = CurrencyCode.USD
        val defaultToCurrency = CurrencyCode.EUR
    }
}
