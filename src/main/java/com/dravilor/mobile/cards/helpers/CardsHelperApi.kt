/*
 * Declares lookups from card domain values to Int results: status to a block icon or message,
 * pattern to a logo, both icons in full and mini forms, and vendor to a Boolean NFC check.
 */
package com.dravilor.mobile.cards.helpers

import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor

interface CardsHelperApi {

    fun getCardBlockIcon(state: UserCardStatus): Int

    fun getCardBlockIconForMini(state: UserCardStatus): Int

    fun getCardBlockMessage(state: UserCardStatus): Int

    fun getCardLogoByPattern(visaPattern: UserCardPattern): Int

    fun getCardLogoByPatternForMini(visaPattern: UserCardPattern): Int

    fun isNeedShowNfc(vendorModel: UserCardVendor): Boolean
}
