package com.zenrolio.aicalc.feature.history.ui

/** One calculation of the history as the list shows it. */
data class HistoryItem(
    val id: Long,
    val expression: CharSequence,
    val result: CharSequence,
    val timestamp: Long,
)
