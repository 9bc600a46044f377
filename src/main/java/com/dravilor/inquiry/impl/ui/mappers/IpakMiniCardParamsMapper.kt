/*
 * Converts an optional mini card into the payment source state used by the inquiry screen. A
 * missing card becomes Empty and a blocked card becomes Blocked before any field mapping runs.
 * Only the remaining cards are mapped into display parameters, with missing fields defaulted
 * through orZero, orEmpty and orFalse. A status banner is attached according to the card's state.
 */
package com.dravilor.inquiry.impl.ui.mappers

import com.dravilor.inquiry.impl.ui.components.InquiryPaymentSourceParam
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.PaymentSourceState
import com.dravilor.mobile.cardList.shared.MessageStateCards
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.domain.extension.formatAmountWithThousandsSeparator
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus

internal fun IpakMiniCardParams?.toPaymentSourceState(): PaymentSourceState {
    return if (this == null) {
        PaymentSourceState.Empty
    } else if (this.isBlocked) {
        PaymentSourceState.Blocked
    } else {
        PaymentSourceState.Loaded(this.toUiModel())
    }
}

private fun IpakMiniCardParams?.toUiModel(): InquiryPaymentSourceParam {
    val id = this?.id.orZero()
    val title = this?.title
    val pan = this?.pan.orEmpty()
    // A balance string that is not a whole number, such as 1500.50 or an empty value, yields null
    // from toLongOrNull and falls back through orZero.
    val balance = this?.balance?.toLongOrNull().orZero()
    val postfix = balance.formatAmountWithThousandsSeparator() + " " + this?.currency
    val logoUrl = this?.cardLogoRemote.orEmpty()
    val isMain = this?.isMain.orFalse()
    val isLoading = this?.isLoading.orFalse()
    val blockIcon = this?.cardBlockIcon
    val blockMessage = getCardBlockMessage(this?.state)

    return InquiryPaymentSourceParam(
        cardId = id,
        cardHolderName = title,
        cardNumber = pan,
        balance = postfix,
        stateIcon = blockIcon,
        cardUrl = logoUrl,
        isFavorite = isMain,
        isLoading = isLoading,
        message = blockMessage
    )
}

/**
 * Picks the banner for a card status. Both block states share the same text, but user blocks are
 * blue and bank blocks are red. This R belongs to the shared card list module, so the strings come
 * from that module.
 */
private fun getCardBlockMessage(state: UserCardStatus?): MessageStateCards? {
    // VALID, null and any status not listed here produce no message.
    return when (state) {
        UserCardStatus.VALID -> null
        UserCardStatus.PIN_OUT ->
            MessageStateCards.WarningMessage(R.string.blocked_by_pin_error_message)
        UserCardStatus.BLOCKED_BY_USER ->
            MessageStateCards.BlueMessage(R.string.state_is_blocked)
        UserCardStatus.BLOCKED_BY_BANK ->
            MessageStateCards.RedMessage(R.string.state_is_blocked)
        UserCardStatus.WRONG_CARD ->
            MessageStateCards.ErrorMessage(R.string.state_token_expire)
        UserCardStatus.TECHNICAL_PROBLEMS ->
            MessageStateCards.YellowMessage(R.string.state_technical_problems)
        UserCardStatus.SMS_NUMBER_NOT_MATCH ->
            MessageStateCards.RedMessage(R.string.state_phone_dont_match)
        UserCardStatus.EXPIRED ->
            MessageStateCards.RedMessage(R.string.state_card_expired)
        UserCardStatus.SMS_IS_OFF ->
            MessageStateCards.RedMessage(R.string.state_sms_info_is_off)

        else -> { null }
    }
}
