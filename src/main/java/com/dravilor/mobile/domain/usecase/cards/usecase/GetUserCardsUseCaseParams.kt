/*
 * Carries options for a user-cards request: six vendors by default, Atto excluded, no specific
 * ids, and balances requested unless turned off.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

data class GetUserCardsUseCaseParams(
    val vendors: List<UserCardVendor> = listOf(
        UserCardVendor.UZCARD,
        UserCardVendor.HUMO,
        UserCardVendor.VISA_SUM,
        UserCardVendor.VISA,
        UserCardVendor.MC,
        UserCardVendor.CUP
    ),
    val includeAtto: Boolean = false,
    val ids: List<Long> = emptyList(),
    val requestBalance: Boolean = true,
)
