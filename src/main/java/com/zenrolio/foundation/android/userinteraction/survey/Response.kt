/*
 * One survey answer: the key identifies it, and the text is shown.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Response(
    public val key: String,
    public val text: CharSequence,
) : Parcelable
