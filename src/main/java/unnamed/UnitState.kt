package unnamed

/** One row of the unit converter: its unit, what it shows, and whether keys type into it. */
data class UnitState(
    val selected: Boolean,
    val conversionUnit: UnitOfMeasure?,
    val expression: CharSequence,
)

fun UnitOfMeasure.nameRes(): Int = nameResId
