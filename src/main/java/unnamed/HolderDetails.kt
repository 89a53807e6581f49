package unnamed

/**
 * The converter texts a widget chooser preview shows in place of the rendered ones: the rate line
 * and the values of the top and bottom currency rows.
 */
data class HolderDetails(
    val rate: CharSequence,
    val topValue: CharSequence,
    val bottomValue: CharSequence,
)
