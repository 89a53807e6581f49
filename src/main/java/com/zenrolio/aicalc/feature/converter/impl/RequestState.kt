package com.zenrolio.aicalc.feature.converter.impl

/** Where the last fetch of the currency rates stands. */
sealed interface RequestState

object Idle : RequestState

object Loading : RequestState

object Success : RequestState

object Failure : RequestState
