package unnamed

import conversion.ConversionUnit

/** The unit converter's category, its two units and the side the keys type into, as they are kept. */
data class SettingsKey(
    val category: UnitCategory,
    val top: ConversionUnit,
    val bottom: ConversionUnit,
    val side: CurrencyArgs,
) {
    companion object {
        @JvmField
        val DEFAULT = SettingsKey(UnitCategory.LENGTH, LengthUnit.KILOMETER, LengthUnit.MILE, CurrencyArgs.TOP)
    }
}

object UnitPairs {
    fun categoryOf(key: SettingsKey): UnitCategory = key.category

    /** The top unit, then the bottom one. */
    fun unitPair(key: SettingsKey): Pair<ConversionUnit, ConversionUnit> = key.top to key.bottom
}
