package unnamed

/**
 * Linear interpolation between two values.
 */
object Interpolations {
    /**
     * [from] moved by the fraction of the way from [start] to [end]; with from = start, fraction 0
     * gives start and fraction 1 gives end.
     */
    @JvmStatic
    fun lerp(end: Float, start: Float, fraction: Float, from: Float): Float = from + (end - start) * fraction
}
