package com.zenrolio.aicalc.feature.main.tabs

import navigation.TabType

/** What the tabs screen shows: the selected tab. */
data class UiState(val tab: TabType)
