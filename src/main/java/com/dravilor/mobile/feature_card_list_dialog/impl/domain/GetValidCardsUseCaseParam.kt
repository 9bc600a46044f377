/*
 * Carries the filter options for a valid-cards query as one immutable value; only isShowOverdue
 * has a default, false.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.domain

import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

data class GetValidCardsUseCaseParam(
    val filterValidity: Boolean,
    val filterExpire: Boolean,
    val cardTypes: List<UserCardVendor>,
    val wallets: List<String>,
    val accounts: List<String>,
    val sourceIdsToHide: List<Long>,
    val isShowOverdue: Boolean = false,
)
