/*
 * Immutable auto-payment settings: an amount, a date kept as plain text, and an enabled flag.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.loans

data class AutoPayEntity (
    val amount: Long,
    val date: String,
    val enable: Boolean
)
