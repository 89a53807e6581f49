package com.zenrolio.aicalc.feature.history.ui

/** The history screen: a spinner while loading, then the calculations, newest first. */
data class UiState(
    val isLoading: Boolean,
    val items: List<HistoryItem>,
)
