package unnamed

/** A tap on a converter row's currency: the currency list opens for that row. */
data class CurrencyPositionEvent(val target: CurrencyArgs) : Trigger
