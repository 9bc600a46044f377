package com.dravilor.mobile.screen.myhome.composeViews

/**
 * Only amount is var; changing it in place alters equals and hashCode.
 */
data class AccountPaymentItemParams(
    val id: String,
    val icon: String,
    val paymentTitle: String,
    val param1: String?,
    val param2: String?,
    val param3: String?,
    val param4: String?,
    val isSelected: Boolean = false,
    var amount: String? = null
)
