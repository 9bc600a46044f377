/*
 * Display data for one account payment item, where only amount is mutable and isSelected defaults
 * to false.
 */
package com.dravilor.mobile.screen.myhome.composeViews

data class AccountPaymentItemParams(
    val id: String,
    val icon: String,
    val paymentTitle: String,
    val typeName: String?,
    val value: String?,
    val balance: String?,
    val receiverName: String?,
    val isSelected: Boolean = false,
    var amount: String? = null
)
