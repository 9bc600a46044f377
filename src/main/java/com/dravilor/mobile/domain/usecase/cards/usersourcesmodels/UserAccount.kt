/*
 * Holds one account's identifiers, open and close dates, state, currency, amounts and customer
 * name as a kind of UserSource.
 */
package com.dravilor.mobile.domain.usecase.cards.usersourcesmodels

/**
 * As a data class, equality and copy cover every field, including isLoading, so the same account
 * compares unequal while loading differs.
 */
data class UserAccount(
    val id: String,
    val primary: String,
    val accGroupId: Int,
    val dateOpen: String,
    val stateName: String,
    val branch: String,
    val currency: String,
    val dateClose: String,
    val customerName: String,
    val state: Int,
    val sOut: Long,
    val balance: Long,
    val name: String,
    val account: String,
    val isLoading: Boolean,
) : UserSource()
