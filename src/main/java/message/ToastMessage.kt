package message

import androidx.annotation.StringRes

/** A short message for a toast, by its string resource. */
data class ToastMessage(@StringRes val textRes: Int)
