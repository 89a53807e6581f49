package keys

/** A key that shows the decimal separator. */
interface DecimalSymbolAware {
    fun setDecimalSymbol(decimalSymbol: DecimalSymbol)
}
