package com.zenrolio.aicalc.database.entity

/** One row of the `history` table: a calculation and when it was made. */
data class DatabaseHistoryEntity(
    val id: Long,
    val expression: String,
    val result: String,
    val timestamp: Long,
)
