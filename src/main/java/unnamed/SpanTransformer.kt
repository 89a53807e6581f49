package unnamed

import android.text.SpannableString
import android.text.SpannedString

/** Turns the app's display spans into the platform's, for text leaving the app's own views. */
interface SpanTransformer {
    fun toPlatformSpans(s: SpannedString): SpannableString
}
