/*
 * Converts the user's wallets and cards into PaymentItem entries for the transfer screens, and
 * turns a card-by-phone lookup response into a ReceiverDataModel. Card mapping relies on a
 * CardsHelperApi passed in by the caller for logos and block messages, and on private helpers for
 * state and background. Wallet and receiver mapping need no outside help. Every function is a pure
 * conversion with no shared state.
 */
package com.dravilor.mobile.data.trasfers.data

import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhone
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse
import com.dravilor.mobile.data.trasfers.domain.model.CardState
import com.dravilor.mobile.data.trasfers.domain.model.CardType
import com.dravilor.mobile.data.trasfers.domain.model.ImageResource
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet

/**
 * Every wallet gets the same fixed local drawables for its service icon, bank icon and background,
 * whatever its data; only the account fields, name, balance and currency vary, and the id is
 * turned into a string.
 */
internal fun UserWallet.mapToPaymentItem(): PaymentItem {
    return PaymentItem.Wallet(
        account = account,
        branch = branch,
        id = id.toString(),
        title = name,
        balance = balance.orZero(),
        currency = currency,
        serviceIcon = ImageResource.LocalRes(R.drawable.svg_wallet),
        bankIcon = ImageResource.LocalRes(R.drawable.png_wallet),
        backgroundRes = ImageResource.LocalRes(R.drawable.ic_ipak_yuli_bank_white)
    )
}

/**
 * Currency alone decides the card type: UserCardCurrency.UZS gives CardType.LOCAL and any other
 * currency gives CardType.INTERNATIONAL. The logo comes from the pattern through cardsHelper, the
 * bank icon is always a remote URL, and the background may be null.
 */
internal fun UserCard.mapToPaymentItem(cardsHelper: CardsHelperApi): PaymentItem {
    return PaymentItem.Card(
        isMain = this.isMain,
        pan = pan,
        expirationDate = expire,
        cardState = mapToCardState(cardsHelper),
        cardType = if (currency == UserCardCurrency.UZS) CardType.LOCAL else CardType.INTERNATIONAL,
        id = id.toString(),
        title = title,
        balance = balance.orZero(),
        currency = currency.name,
        serviceIcon = ImageResource.LocalRes(cardsHelper.getCardLogoByPattern(pattern)),
        backgroundRes = getBackgroundImageResource(),
        bankIcon = ImageResource.Url(cardBankLogoLink)
    )
}

/**
 * Only VALID and EXPIRED get their own states; any other status becomes Blocked, carrying the text
 * cardsHelper returns for that status.
 */
private fun UserCard.mapToCardState(cardsHelper: CardsHelperApi): CardState {
    return when (state) {
        UserCardStatus.VALID -> CardState.Valid
        UserCardStatus.EXPIRED -> CardState.Expired
        else -> CardState.Blocked(cardsHelper.getCardBlockMessage(state))
    }
}

// Uses the remote background when provided, otherwise a local one chosen by the card pattern.
private fun UserCard.getBackgroundImageResource(): ImageResource? {
    return if (cardBackgroundLink.isNotEmpty()) ImageResource.Url(cardBackgroundLink)
    else mapCardPatternToCardBackgroundRes(pattern)
}

/**
 * Several patterns share one drawable, and some drawables come from the com.dravilor.app resource
 * class instead of this module's. Any pattern not listed returns null, so the card has no
 * background when there is no remote link either.
 */
private fun mapCardPatternToCardBackgroundRes(pattern: UserCardPattern): ImageResource.LocalRes? {
    return when (pattern) {
        UserCardPattern.UNIONPAY_GOLD, UserCardPattern.UNIONPAY_DUAL_PLATINUM -> ImageResource.LocalRes(R.drawable.up_gold)
        UserCardPattern.UNIONPAY_CLASSIC, UserCardPattern.UNIONPAY_DUAL_CLASSIC -> ImageResource.LocalRes(R.drawable.up_classic)
        UserCardPattern.VISA_INFINITE -> ImageResource.LocalRes(R.drawable.visa_infin)
        UserCardPattern.VISA_VIRTUAL -> ImageResource.LocalRes(com.dravilor.app.R.drawable.background_virtual_fccy)
        UserCardPattern.VISA_START, UserCardPattern.VISA_EXCHANGE -> ImageResource.LocalRes(R.drawable.visa_exchange_green)
        UserCardPattern.UNIONPAY_EXCHANGE -> ImageResource.LocalRes(com.dravilor.app.R.drawable.background_union_pay)
        UserCardPattern.VISA_ELECTRON -> ImageResource.LocalRes(com.dravilor.app.R.drawable.background_visa_electron)
        UserCardPattern.VISA_PLATINUM_LIGHT -> ImageResource.LocalRes(R.drawable.visa_pl_light)
        UserCardPattern.VISA_PLATINUM_BLACK -> ImageResource.LocalRes(com.dravilor.app.R.drawable.background_visa_platinum)
        UserCardPattern.MASTERCARD_BLACK,
        UserCardPattern.MASTERCARD_VIRTUAL -> ImageResource.LocalRes(R.drawable.background_master_dark)
        UserCardPattern.MASTERCARD_LIGHT -> ImageResource.LocalRes(R.drawable.background_master_light)
        else -> null
    }
}

/**
 * A null data field yields a model with null data instead of failing; applyResponseProps is then
 * given the original response.
 */
internal fun CardByPhoneResponse.toReceiverModel(): ReceiverDataModel {
    return ReceiverDataModel(data = data?.mapToDomain()).applyResponseProps(this)
}

/**
 * A missing holder or pan becomes an empty string. The input type is fixed to PHONE_NUMBER because
 * this private mapper is only reached from the card-by-phone response.
 */
private fun CardByPhone.mapToDomain(): ReceiverData {
    return ReceiverData(
        holderName = holder ?: "",
        cardNumber = pan ?: "",
        inputType = InputType.PHONE_NUMBER,
        cardId = cardId.toString()
    )
}
