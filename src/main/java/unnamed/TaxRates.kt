package unnamed

import java.math.BigDecimal

/**
 * The tax rate, in percent, from its typed or stored text. Text that is no number, such as an empty
 * field or a lone point, is a rate of zero.
 */
fun parseTaxRate(text: String?): RoundedDecimal =
    RoundedDecimal(text?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
