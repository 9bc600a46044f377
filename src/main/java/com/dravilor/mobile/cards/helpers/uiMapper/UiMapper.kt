/*
 * Converts user cards, wallets and accounts into the one parameter type that drives the mini card
 * view, so a single widget can render all three sources. Each mapper fills every field, using
 * empty strings, zero, null or false where a field does not apply to its source. The card mapper
 * also asks the cards helper for logos and block messages, and derives status flags and an icon
 * from the card state. Two small private formatters shorten a card number and group a 20-character
 * account number.
 */
package com.dravilor.mobile.cards.helpers.uiMapper

import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.cards.helpers.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.cardList.shared.R as SharedR

/**
 * Blocking, the overdue flag and balance visibility all come from state: any state other than
 * VALID marks the card blocked, and the balance shows only when it is valid and the state is not
 * SMS_NUMBER_NOT_MATCH. The currency flags do not cover every case for ATTO: an ATTO card in UZS
 * is neither local nor foreign currency.
 */
fun UserCard.mapToMiniCardParams(
    cardsHelper: CardsHelperApi,
    isHidden: Boolean = false
): IpakMiniCardParams =
    IpakMiniCardParams(
        id = id,
        title = title,
        pan = pan.formatShortCardNumber(),
        balance = this.balance.toString(),
        currency = currency.name,
        pattern = pattern.uiValue,
        cardLogoLocal = cardsHelper.getCardLogoByPatternForMini(pattern),
        cardLogoRemote = cardBackgroundLinkMini,
        isMain = isMain,
        isBlocked = state != UserCardStatus.VALID,
        blockMessage = cardsHelper.getCardBlockMessage(state),
        showCardBalance = isBalanceValid && state != UserCardStatus.SMS_NUMBER_NOT_MATCH,
        cardBlockIcon = getIconByState(),
        state = state,
        isLocalCard = isLocalCard,
        isForeignCard = isForeignCard,
        isWallet = false,
        isAtto = vendor == UserCardVendor.ATTO,
        isOverdue = state == UserCardStatus.OVERDUE,
        branch = "",
        accountNumber = this.account,
        isAccount = false,
        isLoading = this.isLoading,
        isLocalCurrency = currency == UserCardCurrency.UZS && vendor != UserCardVendor.ATTO,
        isForeignCurrency = currency != UserCardCurrency.UZS,
        isBalanceHidden = isHidden,
        isCard = true,
    )

/**
 * Wallets carry currency as a plain string, so both currency flags compare against the literal
 * "UZS"; a wallet is never blocked and its balance always shows.
 */
fun UserWallet.mapToMiniCardParams(isHidden: Boolean = false): IpakMiniCardParams =
    IpakMiniCardParams(
        id = this.id,
        title = this.name,
        pan = "",
        balance = this.balance.toString(),
        currency = this.currency,
        pattern = "",
        cardLogoLocal = R.drawable.svg_wallet,
        cardLogoRemote = "",
        isMain = false,
        isBlocked = false,
        blockMessage = 0,
        showCardBalance = true,
        cardBlockIcon = null,
        state = null,
        isLocalCard = false,
        isForeignCard = false,
        isWallet = true,
        isAtto = false,
        isOverdue = false,
        branch = this.branch,
        accountNumber = this.account,
        isAccount = false,
        isLoading = this.isLoading,
        isLocalCurrency = this.currency == "UZS",
        isForeignCurrency = this.currency != "UZS",
        isBalanceHidden = isHidden,
        isCard = false,
    )

/**
 * A null card or null state yields no icon, as does VALID; the four statuses from PIN_OUT to
 * SMS_IS_OFF share one warning icon.
 */
fun UserCard?.getIconByState(): Int? {
    val state = this?.state

    return when (state) {
        UserCardStatus.VALID -> null
        UserCardStatus.OVERDUE -> SharedR.drawable.ic_overdue_icon
        UserCardStatus.EXPIRED -> SharedR.drawable.ic_expired_outlined
        UserCardStatus.BLOCKED_BY_BANK -> SharedR.drawable.ic_locked_outlined
        UserCardStatus.BLOCKED_BY_USER -> SharedR.drawable.ic_freeze_outlined
        UserCardStatus.TECHNICAL_PROBLEMS -> SharedR.drawable.ic_techwork_outlined
        UserCardStatus.PIN_OUT,
        UserCardStatus.WRONG_CARD,
        UserCardStatus.SMS_NUMBER_NOT_MATCH,
        UserCardStatus.SMS_IS_OFF -> SharedR.drawable.ic_warning_outlined

        else -> null
    }
}

/**
 * Keeps only the last four characters behind a mask, e.g. "1234567812345678" becomes "**** 5678";
 * strings shorter than four come back unchanged.
 */
private fun String?.formatShortCardNumber(): String =
    if (this?.length!! >= 4) "**** ${takeLast(4)}" else this

/**
 * The account's primary value becomes the id when it parses as a Long, otherwise 0, and the branch
 * fills both the pan and branch fields.
 */
fun UserAccount.mapToMiniCardParams(isBalanceHidden: Boolean = false): IpakMiniCardParams =
    IpakMiniCardParams(
        id = primary.toLongOrNull() ?: 0L,
        title = account.formatAccountNumberWithStars() ?: "",
        pan = branch,
        balance = this.balance.toString(),
        currency = this.currency,
        pattern = "",
        cardLogoLocal = R.drawable.svg_account,
        cardLogoRemote = "",
        isMain = false,
        isBlocked = false,
        blockMessage = 0,
        showCardBalance = true,
        cardBlockIcon = null,
        state = null,
        isLocalCard = false,
        isForeignCard = false,
        isWallet = false,
        isAtto = false,
        isOverdue = false,
        branch = branch,
        accountNumber = account,
        isAccount = true,
        isLoading = this.isLoading,
        isLocalCurrency = this.currency == "UZS",
        isForeignCurrency = this.currency != "UZS",
        isBalanceHidden = isBalanceHidden,
        isCard = false,
    )

/**
 * A 20-character value is split into five blocks of four joined by spaces; other lengths pass
 * through and null stays null, which the account mapper turns into an empty title.
 */
private fun String?.formatAccountNumberWithStars(): String? = this?.let {
    if (it.length == 20) it.chunked(4).joinToString(" ") else it
}
