/*
 * Converts the domain's payment sources (cards, wallets and accounts) into the parameter objects
 * read by the card views and the small list item. Each extension fills one target type's
 * constructor by position. It formats the balance with tiyinToSum and fills fields the source
 * lacks with empty strings, zeros or false. The UserSource dispatcher picks the mini mapper by
 * runtime type, and idOrAccount turns a mini params object back into a key string.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.loan.amount.adapter.ItemCardSmallParams
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

import okhttp3.internal.toLongOrDefault

/**
 * Arguments are positional, so their order must match the IpakCardParams constructor exactly, and
 * two swapped Booleans still compile. Any state other than VALID marks the card blocked. The
 * balance counts as valid only when isBalanceValid holds and the state is not
 * SMS_NUMBER_NOT_MATCH. The foreign flag is cleared for CUP cards and the local flag for ATTO
 * cards. A local ATTO card therefore passes false in the first local slot and true in the plain
 * isLocalCard slot.
 */
fun UserCard.mapToIpakCardParams(
    cardsHelper: CardsHelperApi,
    textUtil: TextUtil,
    dateTimeUtil: DateTimeUtil,

    isHidden: Boolean = false
) = IpakCardParams(
    id,
    textUtil.formatCardNumber(pan).orEmpty(),
    dateTimeUtil.formatCardExpirationFromBackendToHumanReadableFormat(expire, true),
    isMain,
    title,
    cardsHelper.getCardLogoByPattern(pattern),
    currency.name,
    cardBackgroundLink,
    cardBankLogoLink,
    textUtil.tiyinToSum(balance, true),
    isVirtual,
    false,
    vendor == UserCardVendor.ATTO,
    false,
    state != UserCardStatus.VALID,
    cardsHelper.getCardBlockMessage(state),
    isForeignCard && vendor != UserCardVendor.CUP,
    false,
    false,
    cardsHelper.getCardBlockIcon(state),
    isLocalCard && vendor != UserCardVendor.ATTO,
    isBalanceValid && state != UserCardStatus.SMS_NUMBER_NOT_MATCH,
    isLocalCard,
    isForeignCard,
    account,
    "",
    isLoading,
    currency == UserCardCurrency.UZS && vendor != UserCardVendor.ATTO,
    currency != UserCardCurrency.UZS,

    isHidden
)

/**
 * A wallet has no PAN, expiry or logo, so those slots get "" and 0, and the title comes from the
 * wallet string resource. Currency here is a plain string compared with "UZS", where cards compare
 * an enum. Branch fills the slot that cards leave as "".
 */
fun UserWallet.mapToIpakCardParams(
    textUtil: TextUtil,
    resUtil: ResUtil,

    isHidden: Boolean = false
) = IpakCardParams(
    id,
    "",
    "",
    false,
    resUtil.getString(R.string.wallet),
    0,
    currency,
    "",
    "",
    textUtil.tiyinToSum(balance, true),
    false,
    true,
    false,
    false,
    false,
    0,
    false,
    false,
    false,
    0,
    false,
    true,
    false,
    false,
    account,
    branch,
    isLoading,
    currency == "UZS",
    currency != "UZS",

    isHidden
)

/**
 * Besides the general blocked flag, the OVERDUE state sets a flag of its own. The final true is
 * passed only by this card mapper; the wallet and account mini mappers pass false there.
 */
fun UserCard.mapToMiniCardParams(
    cardsHelper: CardsHelperApi,
    textUtil: TextUtil,

    isHidden: Boolean = false
) = IpakMiniCardParams(
    id,
    title,
    textUtil.formatShortCardNumber(pan).orEmpty(),
    textUtil.tiyinToSum(balance, true),
    currency.name,
    pattern.uiValue,
    cardsHelper.getCardLogoByPatternForMini(pattern),
    cardBackgroundLinkMini,
    isMain,
    state != UserCardStatus.VALID,
    cardsHelper.getCardBlockMessage(state),
    isBalanceValid && state != UserCardStatus.SMS_NUMBER_NOT_MATCH,
    cardsHelper.getCardBlockIconForMini(state),
    isLocalCard,
    isForeignCard,
    false,
    vendor == UserCardVendor.ATTO,
    state == UserCardStatus.OVERDUE,
    "",

    account,
    false,
    isLoading,
    currency == UserCardCurrency.UZS && vendor != UserCardVendor.ATTO,
    currency != UserCardCurrency.UZS,

    isHidden,

    true
)

/**
 * Unlike the other card mappers, this one passes pan, expire and balance unformatted, and isOwner
 * fills two slots.
 */
fun UserCard.mapToSItemCardSmallParams(cardsHelper: CardsHelperApi) = ItemCardSmallParams(
    id,
    pan,
    expire,
    isMain,
    title,
    isOwner,
    cardsHelper.getCardLogoByPattern(pattern),
    currency.name,
    cardBackgroundLink,
    cardBankLogoLink,
    balance,
    isBalanceValid && state != UserCardStatus.SMS_NUMBER_NOT_MATCH,
    false,
    state != UserCardStatus.VALID,
    isOwner
)

/**
 * The wallet's account number fills the card-number slot, and branch and account are repeated
 * further down.
 */
fun UserWallet.mapToMiniCardParams(
    textUtil: TextUtil,
    resUtil: ResUtil,

    isHidden: Boolean = false
) = IpakMiniCardParams(
    id,
    resUtil.getString(R.string.wallet),
    account,
    textUtil.tiyinToSum(balance, true),
    currency,
    "",
    R.drawable.svg_wallet,
    "",
    false,
    false,
    0,
    true,
    0,
    false,
    false,
    true,
    false,
    false,
    branch,
    account,
    false,
    isLoading,
    currency == "UZS",
    currency != "UZS",
    isHidden,
    false
)

/**
 * Needs no helpers because every field except id, currency and balance is a constant.
 */
fun UserWallet.mapToItemSmallCardParams() = ItemCardSmallParams(
    id,
    "",
    "",
    false,
    "",
    false,
    0,
    currency,
    "",
    "",
    balance,
    true,
    true,
    false,
    true
)

/**
 * The id is parsed from primary, and any value that does not parse as a Long becomes 0, so "A12"
 * gives id 0.
 */
fun UserAccount.mapToIpakCardParams(
    textUtil: TextUtil,

    isBalanceHidden: Boolean = false
) = IpakCardParams(
    primary.toLongOrDefault(0L),
    "",
    "",
    false,
    name,
    0,
    currency,
    "",
    "",
    textUtil.tiyinToSum(balance, true),
    false,
    false,
    false,
    true,
    false,
    0,
    false,
    false,
    false,
    0,
    false,
    true,
    false,
    false,
    account,
    branch,
    isLoading,
    currency == "UZS",
    currency != "UZS",

    isBalanceHidden
)

/**
 * The title is the account number formatted with stars, and branch appears both as the subtitle
 * and in the later branch slot.
 */
fun UserAccount.mapToMiniCardParams(
    textUtil: TextUtil,

    isBalanceHidden: Boolean = false
) = IpakMiniCardParams(
    primary.toLongOrDefault(0L),
    textUtil.formatAccountNumberWithStars(account).orEmpty(),
    branch,
    textUtil.tiyinToSum(balance, true),
    currency,
    "",
    R.drawable.svg_account,
    "",
    false,
    false,
    0,
    true,
    0,
    false,
    false,
    false,
    false,
    false,
    branch,
    account,
    true,
    isLoading,
    currency == "UZS",
    currency != "UZS",
    isBalanceHidden,
    false
)

/**
 * The when has no else branch, so these four cases cover every UserSource, and null is returned
 * only for UnknownSource.
 */
fun UserSource.mapToMiniCardParams(
    cardsHelper: CardsHelperApi,
    textUtil: TextUtil,
    resUtil: ResUtil
): IpakMiniCardParams? = when (this) {
    is UserCard -> mapToMiniCardParams(cardsHelper, textUtil)
    is UserWallet -> mapToMiniCardParams(textUtil, resUtil)
    is UserAccount -> mapToMiniCardParams(textUtil)
    is UserSource.UnknownSource -> null
}

/**
 * Wallets and accounts are keyed by account number and anything else by its numeric id as text, so
 * a card with id 42 gives "42".
 */
internal fun IpakMiniCardParams.idOrAccount() = if (isWallet) accountNumber
else if (isAccount) accountNumber else id.toString()
