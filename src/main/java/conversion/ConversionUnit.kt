package conversion

/** A unit the unit converter offers: a unit of a linear quantity, or a point of a scale. */
interface ConversionUnit {
    val nameResId: Int
}
