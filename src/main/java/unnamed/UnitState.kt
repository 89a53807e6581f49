package unnamed

import conversion.ConversionUnit

/** One row of the unit converter: its unit, what it shows, and whether keys type into it. */
data class UnitState(
    val selected: Boolean,
    val conversionUnit: ConversionUnit?,
    val expression: CharSequence,
)

fun ConversionUnit.nameRes(): Int = nameResId
