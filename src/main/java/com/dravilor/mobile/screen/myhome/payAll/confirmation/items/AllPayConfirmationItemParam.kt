/*
 * Holds the display strings for one confirmation row, keyed by account id.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation.items

data class AllPayConfirmationItemParam(
    val id: String,
    val icon: String,
    val title: String,
    val typeName: String,
    val value: String,
    val amount: String
)
