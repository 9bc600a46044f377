/*
 * Turns the user's cards, wallets and accounts into BalanceSettingSourceParam rows for the balance
 * settings screen. Each mapper takes the caller's unique id, marks the row checked against the
 * selected id list, formats the balance with TextUtil.tiyinToSum and passes the click callback
 * through unchanged. Only cards can come out blocked or with a hidden balance; wallet and account
 * rows are never blocked and always show their balance.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.mapper

import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingSourceParam
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil

/**
 * The extensions are members of this object, so callers must import them from it or call them
 * inside with(BalanceSettingParamsMapper).
 */
object BalanceSettingParamsMapper {
    /**
     * A card row is checked when any selected id contains uniqueId as a substring, so "12" matches
     * a selected "card_12". It is blocked for every state other than VALID, and it shows its
     * balance only when isBalanceValid holds and the state is not SMS_NUMBER_NOT_MATCH. A missing
     * short card number becomes an empty pan.
     */
    fun UserCard.toBalanceSettingParam(
        uniqueId: String,
        selectedSourceIds: List<String>,
        textUtil: TextUtil,
        cardsHelper: CardsHelperApi,
        onClick: () -> Unit,
    ) = BalanceSettingSourceParam(
        identifier = uniqueId,
        title = title,
        pan = textUtil.formatShortCardNumber(pan).orEmpty(),
        balance = textUtil.tiyinToSum(balance, true),
        currency = currency.name,
        cardLogo = cardsHelper.getCardLogoByPatternForMini(pattern),
        isChecked = selectedSourceIds.any { it.contains(uniqueId) },
        isBlocked = state != UserCardStatus.VALID,
        showBalance = isBalanceValid && state != UserCardStatus.SMS_NUMBER_NOT_MATCH,
        onClick = onClick,
    )

    /**
     * Wallet rows use exact list membership for isChecked, take their title from the wallet string
     * resource, leave pan empty and use a fixed wallet logo.
     */
    fun UserWallet.toBalanceSettingParam(
        uniqueId: String,
        selectedSourceIds: List<String>,
        textUtil: TextUtil,
        resUtil: ResUtil,
        onClick: () -> Unit,
    ) = BalanceSettingSourceParam(
        identifier = uniqueId,
        title = resUtil.getString(R.string.wallet),
        pan = "",
        balance = textUtil.tiyinToSum(balance, true),
        currency = currency,
        cardLogo = R.drawable.svg_wallet,
        isChecked = uniqueId in selectedSourceIds,
        isBlocked = false,
        showBalance = true,
        onClick = onClick,
    )

    /**
     * The name is spelled "Settings" and textUtil comes before selectedSourceIds, unlike the other
     * two mappers. The title is the starred account number, or an empty string when formatting
     * returns null, and the pan slot holds the branch.
     */
    fun UserAccount.toBalanceSettingsParam(
        uniqueId: String,
        textUtil: TextUtil,
        selectedSourceIds: List<String>,
        onClick: () -> Unit,
    ) = BalanceSettingSourceParam(
        identifier = uniqueId,
        title = textUtil.formatAccountNumberWithStars(account) ?: "",
        pan = branch,
        balance = textUtil.tiyinToSum(balance, true),
        currency = currency,
        cardLogo = R.drawable.svg_account,
        isChecked = uniqueId in selectedSourceIds,
        isBlocked = false,
        showBalance = true,
        onClick = onClick,
    )
}
