/*
 * Sealed Parcelable parent of the feedback stages; it does not store its title id.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcelable
import androidx.annotation.StringRes

sealed class TitledStage(@StringRes stageTitleRes: Int) : Parcelable
