/*
 * Describes a survey question with its answer choices, as either a single-choice or a
 * multiple-choice Parcelable variant.
 */
package com.zenrolio.foundation.android.userinteraction.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface Question : Parcelable {
    public val responses: List<Response>
    public val question: CharSequence

    @Parcelize
    public data class SingleResponse(
        override val question: CharSequence,
        override val responses: List<Response>,
    ) : Question {
        init {
            // Duplicate response keys throw IllegalArgumentException on construction;
            // MultiResponse has no such check.
            require(responses.distinctBy { it.key }.size == responses.size) { "Responses must have unique keys" }
        }
    }

    @Parcelize
    public data class MultiResponse(
        override val question: CharSequence,
        override val responses: List<Response>,
    ) : Question
}
