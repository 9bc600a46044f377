/*
 * Describes a single wallet account as an immutable value that counts as a UserSource.
 */
package com.dravilor.mobile.domain.usecase.cards.usersourcesmodels

import java.io.Serializable

/**
 * As a data class, equality covers every field, so two wallets that differ only in isLoading are
 * unequal.
 */
data class UserWallet(
    val id: Long,
    val name: String,
    val account: String,
    val balance: Long,
    val accGroupId: Int,
    val dateOpen: String,
    val stateName: String,
    val branch: String,
    val currency: String,
    val dateClose: String,
    val customerName: String,
    val state: Int,
    val sOut: Long,
    val isLoading: Boolean
) : UserSource(), Serializable
