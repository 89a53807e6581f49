package unnamed

import conversion.ConversionUnit

/** A unit of a scale whose zero is not the quantity's zero; it converts through [LinearScale]. */
interface ScaleUnit : ConversionUnit, Scale

/** A point on a scale, as the converter places it. */
interface Scale

/** A scale that is [scale] units for each base unit, and [offset] at the base's zero. */
open class LinearScaleParams(@JvmField val offset: Double, @JvmField val scale: Double) : Scale
