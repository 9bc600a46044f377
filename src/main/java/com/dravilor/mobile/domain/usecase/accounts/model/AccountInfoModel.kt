/*
 * Holds one account's details. Every field, including the dates and the balance, is a non-null
 * String, so any parsing is left to callers.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

data class AccountInfoModel(
    val accGroupId: String,
    val name: String,
    val dateOpen: String,
    val lDate: String,
    val stateName: String,
    val branch: String,
    val currency: String,
    val dateClose: String,
    val id: String,
    val customerName: String,
    val state: String,
    val sOut: String,
    val balance: String,
    val inn: String,
)
