package unnamed

import android.text.style.RelativeSizeSpan

/** Marks an operator sign of an expression and draws it a little smaller than the digits. */
open class OperatorSpan : RelativeSizeSpan(0.9f)
