package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.zenrolio.aicalc.feature.converter.impl.Failure
import com.zenrolio.aicalc.feature.converter.impl.Idle
import com.zenrolio.aicalc.feature.converter.impl.Loading
import com.zenrolio.aicalc.feature.converter.impl.RequestState
import com.zenrolio.aicalc.feature.converter.impl.Success
import currency.Currency
import java.time.LocalDateTime
import java.time.ZoneId
import keys.DecimalSymbol
import state.CurrencyRowState

/**
 * What the currency converter shows: the expression of each bound as kept, the rates' state, the
 * decimal separator, each bound's currency and text, the rate between them and when it was loaded.
 */
data class ConverterState(
    val displayTop: String,
    val displayBottom: String,
    val mode: RatesUpdateState,
    val decimalSeparator: DecimalSymbol,
    val top: BoundState,
    val bottom: BoundState,
    val rate: String = "",
    val updatedAt: LocalDateTime = LocalDateTime.MIN,
)

/** One bound of the converter: its currency, whether keys type into it, and what it shows. */
data class BoundState(val currency: Currency, val isMuted: Boolean, val text: CharSequence)

/** The converter as its screens and its widget show it. */
data class ConverterUiState(
    val top: CurrencyRowState,
    val bottom: CurrencyRowState,
    val rateText: String,
    val updateDateText: String,
    val refreshState: RequestState,
    val status: RatesUpdateState,
    val decimalSymbol: DecimalSymbol,
) {
    companion object {
        fun of(state: ConverterState, context: Context) = ConverterUiState(
            top = CurrencyRowState(state.top.isMuted, state.top.currency, state.top.text),
            bottom = CurrencyRowState(state.bottom.isMuted, state.bottom.currency, state.bottom.text),
            rateText = state.rate,
            // When the rates were loaded; empty before the first ones.
            updateDateText = if (state.updatedAt == LocalDateTime.MIN) "" else DateUtils.formatDateTime(
                context,
                state.updatedAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL,
            ),
            refreshState = when (state.mode) {
                ConverterLoading -> Loading
                ReadyState -> Success
                EmptyEvent -> Failure
                else -> Idle
            },
            status = state.mode,
            decimalSymbol = state.decimalSeparator,
        )
    }
}
