/*
 * Converts card data between the domain models and the Room entities. Full and partial card
 * entities are built from UserCardDataModel, the balance partial entity from
 * UserCardBalanceDataModel, and stored entities become UserCard or an id/lastUpdate pair. The full
 * entity starts with fixed balance fields (balance 0, creditLimit -1, state UNDEFINED, lastUpdate
 * 0, isBalanceValid false). The balance partial entity carries exactly those fields, with real
 * values.
 */
package com.dravilor.mobile.data.datasource.local.room.converters

import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardBalancePartialEntity
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardEntity
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardPartialEntity
import com.dravilor.mobile.domain.usecase.cards.model.CardIdWithLastUpdateModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.model.isLocalCard
import com.dravilor.mobile.domain.usecase.cards.model.isForeignCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard

object UserCardsDbMapper {

    /**
     * The pattern takes the first branch that matches, so HUMO with isVirtual must be checked
     * before plain HUMO. Example: vendor HUMO with isVirtual true gives HUMO_VIRTUAL. Vendors with
     * no branch, such as VISA with isVirtual false, keep the model's own pattern.
     */
    fun UserCardDataModel.toUserCardEntity() = UserCardEntity(
        id = id,
        pan = pan,
        expire = expire,
        isMain = isMain,
        title = title,
        pattern = when {
            vendor == UserCardVendor.UZCARD -> UserCardPattern.UZCARD
            vendor == UserCardVendor.HUMO && isVirtual -> UserCardPattern.HUMO_VIRTUAL
            vendor == UserCardVendor.HUMO -> UserCardPattern.HUMO
            vendor == UserCardVendor.VISA && isVirtual -> UserCardPattern.VISA_VIRTUAL
            vendor == UserCardVendor.ATTO -> UserCardPattern.ATTO
            else -> pattern
        },
        currency = currency,
        isVirtual = isVirtual,
        isOwner = isOwner,
        account = account,
        vendor = when {
            // VISA cards in UZS are stored as VISA_SUM. Both when blocks read the receiver's
            // original vendor, so the pattern above still sees VISA, not VISA_SUM.
            vendor == UserCardVendor.VISA && currency == UserCardCurrency.UZS -> UserCardVendor.VISA_SUM
            else -> vendor
        },
        cardBackgroundLink = cover.cardBackground,
        cardBackgroundLinkMini = cover.cardBackgroundMini,
        cardBankLogoLink = cover.bankCardLogo,
        cardBankLogoMiniLink = cover.bankCardLogoMini,
        balance = 0L,
        creditLimit = -1L,
        isLocalCard = this.isLocalCard(),
        isForeignCard = this.isForeignCard(),
        state = UserCardStatus.UNDEFINED,
        hasInfo = hasInfo,
        type = type,
        lastUpdate = 0L,
        isBalanceValid = false,
        isCardLoading = false
    )

    /**
     * Uses the same pattern and vendor rules as toUserCardEntity, so a change to either rule must
     * be made in both. Balance, credit limit, state, lastUpdate and loading flags are left out,
     * and only card metadata is carried.
     */
    fun UserCardDataModel.toUserCardPartialEntity() = UserCardPartialEntity(
        id = id,
        pan = pan,
        expire = expire,
        isMain = isMain,
        title = title,
        pattern = when {
            vendor == UserCardVendor.UZCARD -> UserCardPattern.UZCARD
            vendor == UserCardVendor.HUMO && isVirtual -> UserCardPattern.HUMO_VIRTUAL
            vendor == UserCardVendor.HUMO -> UserCardPattern.HUMO
            vendor == UserCardVendor.VISA && isVirtual -> UserCardPattern.VISA_VIRTUAL
            vendor == UserCardVendor.ATTO -> UserCardPattern.ATTO
            else -> pattern
        },
        currency = currency,
        isVirtual = isVirtual,
        isOwner = isOwner,
        vendor = when {
            vendor == UserCardVendor.VISA && currency == UserCardCurrency.UZS -> UserCardVendor.VISA_SUM
            else -> vendor
        },
        account = account,
        cardBackgroundLink = cover.cardBackground,
        cardBackgroundLinkMini = cover.cardBackgroundMini,
        cardBankLogoLink = cover.bankCardLogo,
        cardBankLogoMiniLink = cover.bankCardLogoMini,
        isLocalCard = isLocalCard(),
        isForeignCard = isForeignCard(),
        type = type,
        hasInfo = hasInfo
    )

    /**
     * lastUpdate is stamped with the current time when the conversion runs, not taken from the
     * model.
     */
    fun UserCardBalanceDataModel.toUserCardBalancePartialEntity() = UserCardBalancePartialEntity(
        cardId = cardId,
        balance = balance,
        creditLimit = creditLimit,
        state = status,
        lastUpdate = System.currentTimeMillis(),
        isBalanceValid = isBalanceValid
    )

    /**
     * The stored vendor comes back unchanged, so a UZS Visa card reads as VISA_SUM here.
     * connectedToAlias is not set by either mapper above, yet it is exposed as
     * isConnectedToVisaAlias.
     */
    fun UserCardEntity.toUserCard() = UserCard(
        id = id,
        pan = pan,
        expire = expire,
        isMain = isMain,
        title = title,
        pattern = pattern,
        currency = currency,
        isVirtual = isVirtual,
        isOwner = isOwner,
        vendor = vendor,
        account = account,
        cardBackgroundLink = cardBackgroundLink,
        cardBackgroundLinkMini = cardBackgroundLinkMini,
        cardBankLogoLink = cardBankLogoLink,
        cardBankLogoMiniLink = cardBankLogoMiniLink,
        balance = balance,
        state = state,
        isConnectedToVisaAlias = connectedToAlias,
        isLocalCard = isLocalCard,
        isForeignCard = isForeignCard,
        isBalanceValid = isBalanceValid,
        isLoading = isCardLoading,
        creditLimit = creditLimit,
        hasInfo = hasInfo,
        type = type
    )

    /**
     * lastUpdate stays 0 for a row written by toUserCardEntity until a balance partial entity has
     * been stored for it.
     */
    fun UserCardEntity.toCardIdWithLastUpdate() = CardIdWithLastUpdateModel(
        cardId = id,
        lastUpdate = lastUpdate
    )
}
