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
 * A card counts as inactive in any state other than VALID. The balance is hidden on an SMS number
 * mismatch. An ATTO card in UZS gets false for both isCardUzs and isCardNotUzs.
 */
fun UserCard.mapToMiniCardParams(
    cardsHelper: CardsHelperApi,
    isHidden: Boolean = false
): IpakMiniCardParams =
    IpakMiniCardParams(
        id = id,
        title = title,
        cardNumber = pan.formatShortCardNumber(),
        cardBalance = this.balance.toString(),
        currencyExchange = currency.name,
        cardsLogo = pattern.uiValue,
        logoResId = cardsHelper.getCardLogoByPatternForMini(pattern),
        backCardLogo = cardBackgroundLinkMini,
        isMain = isMain,
        cardIsNotActive = state != UserCardStatus.VALID,
        message = cardsHelper.getCardBlockMessage(state),
        showBalance = isBalanceValid && state != UserCardStatus.SMS_NUMBER_NOT_MATCH,
        iconResId = getIconByState(),
        status = state,
        isLocalCard = isLocalCard,
        isForeignCard = isForeignCard,
        isMobileWallet = false,
        isAtto = vendor == UserCardVendor.ATTO,
        isOverDude = state == UserCardStatus.OVERDUE,
        number = "",
        cardSource = this.account,
        isAccount = false,
        isMiniLoading = this.isLoading,
        isCardUzs = currency == UserCardCurrency.UZS && vendor != UserCardVendor.ATTO,
        isCardNotUzs = currency != UserCardCurrency.UZS,
        isHidden = isHidden,
        isVisibleShowBalance = true,
    )

/**
 * Wallets have no card number or pattern. The branch goes into number, and UZS is matched by
 * comparing the currency string.
 */
fun UserWallet.mapToMiniCardParams(isHidden: Boolean = false): IpakMiniCardParams =
    IpakMiniCardParams(
        id = this.id,
        title = this.name,
        cardNumber = "",
        cardBalance = this.balance.toString(),
        currencyExchange = this.currency,
        cardsLogo = "",
        logoResId = R.drawable.svg_wallet,
        backCardLogo = "",
        isMain = false,
        cardIsNotActive = false,
        message = 0,
        showBalance = true,
        iconResId = null,
        status = null,
        isLocalCard = false,
        isForeignCard = false,
        isMobileWallet = true,
        isAtto = false,
        isOverDude = false,
        number = this.branch,
        cardSource = this.account,
        isAccount = false,
        isMiniLoading = this.isLoading,
        isCardUzs = this.currency == "UZS",
        isCardNotUzs = this.currency != "UZS",
        isHidden = isHidden,
        isVisibleShowBalance = false,
    )

/**
 * A null receiver and VALID both give no icon. The four PIN, card and SMS problem states share one
 * warning icon. Any state not listed also gives null.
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
 * Keeps only the last four characters, e.g. "8600123412345678" becomes "**** 5678". Strings
 * shorter than four are returned unchanged.
 */
private fun String?.formatShortCardNumber(): String =
    if (this?.length!! >= 4) "**** ${takeLast(4)}" else this

/**
 * A non-numeric primary gives id 0. The branch fills both cardNumber and number.
 */
fun UserAccount.mapToMiniCardParams(isBalanceHidden: Boolean = false): IpakMiniCardParams =
    IpakMiniCardParams(
        id = primary.toLongOrNull() ?: 0L,
        title = account.formatAccountNumberWithStars() ?: "",
        cardNumber = branch,
        cardBalance = this.balance.toString(),
        currencyExchange = this.currency,
        cardsLogo = "",
        logoResId = R.drawable.svg_account,
        backCardLogo = "",
        isMain = false,
        cardIsNotActive = false,
        message = 0,
        showBalance = true,
        iconResId = null,
        status = null,
        isLocalCard = false,
        isForeignCard = false,
        isMobileWallet = false,
        isAtto = false,
        isOverDude = false,
        number = branch,
        cardSource = account,
        isAccount = true,
        isMiniLoading = this.isLoading,
        isCardUzs = this.currency == "UZS",
        isCardNotUzs = this.currency != "UZS",
        isHidden = isBalanceHidden,
        isVisibleShowBalance = false,
    )

/**
 * A 20-character account is split into five space-separated groups of four, e.g.
 * "20208000123456789012" becomes "2020 8000 1234 5678 9012". Other lengths pass through, and null
 * stays null.
 */
private fun String?.formatAccountNumberWithStars(): String? = this?.let {
    if (it.length == 20) it.chunked(4).joinToString(" ") else it
}
