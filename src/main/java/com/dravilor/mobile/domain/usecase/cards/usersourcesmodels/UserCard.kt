/*
 * Holds one card's data as an immutable value that callers can branch on as a UserSource,
 * alongside UnknownSource. As a data class it compares, hashes and copies by all of its fields,
 * and Serializable lets it be passed through Java serialization.
 */
package com.dravilor.mobile.domain.usecase.cards.usersourcesmodels

import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

import java.io.Serializable

/**
 * balance and creditLimit are plain Long values with no unit fixed here, and nothing ties them to
 * isBalanceValid or isLoading.
 */
data class UserCard(
    val id: Long,
    val pan: String,
    val expire: String,
    val isMain: Boolean,
    val title: String,
    val pattern: UserCardPattern,
    val currency: UserCardCurrency,
    val isVirtual: Boolean,
    val isOwner: Boolean,
    val vendor: UserCardVendor,
    val account: String,
    val cardBackgroundLink: String,
    val cardBackgroundLinkMini: String,
    val cardBankLogoLink: String,
    val cardBankLogoMiniLink: String,
    val balance: Long,
    val creditLimit: Long,
    val state: UserCardStatus,
    val isConnectedToVisaAlias: Boolean,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val isBalanceValid: Boolean,
    val isLoading: Boolean,
    val type: String,
    val hasInfo : Boolean
) : UserSource(), Serializable
