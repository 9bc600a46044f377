/*
 * Maps a mini card's params into a payment-source row for the card list. The balance is
 * reformatted with space-grouped thousands and the currency. The row is marked Active or Blocked
 * from the card status and the amount to pay. A coloured message is picked from the status alone.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui.model

import com.dravilor.mobile.cardList.shared.MessageStateCards
import com.dravilor.mobile.cardList.shared.PaymentSourceItemParams
import com.dravilor.mobile.cardList.shared.PaymentSourceState
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The message depends only on status, so a VALID card with a short balance shows as Blocked with
 * no message.
 */
fun IpakMiniCardParams.toUiModel(amount: Long, overdraftAllowed: Boolean = false): PaymentSourceItemParams {

    return PaymentSourceItemParams(
        cardId = id,
        cardHolderName = title,
        cardNumber = pan,
        balance = balance.toLongOrNull().orZero().formatAmountWithThousandsSeparator() + " " + currency,
        state = getState(amount, overdraftAllowed),
        stateIcon = cardBlockIcon,
        cardUrl = cardLogoRemote,
        cardName = pattern,
        isFavorite = this.isMain,
        isLoading = isLoading,
        message = getCardBlockMessage(this.state)
    )
}

private fun IpakMiniCardParams.getState(amount: Long, overdraftAllowed: Boolean): PaymentSourceState{
    // VALID, OVERDUE and a missing status can be usable; any other status blocks the row whatever
    // the balance.
    return if (state == UserCardStatus.VALID || state == UserCardStatus.OVERDUE || state == null) {
        // Without overdraft, a balance below the amount blocks the row: balance "5000" with amount
        // 6000 gives Blocked, while equal values stay Active.
        if (overdraftAllowed.not().and(balance.toLongOrNull().orZero() < amount))
            PaymentSourceState.Blocked
        else PaymentSourceState.Active
    } else PaymentSourceState.Blocked
}

// Formats an amount given in tiyins as whole units with space-grouped thousands and two fraction digits
private fun Long.formatAmountWithThousandsSeparator(): String {
    val divider = 100L
    // The remainder keeps the sign of this, so it is made positive before printing: -12345 gives
    // 45.
    var kopeyka = this % divider
    kopeyka = if (kopeyka < 0) kopeyka * -1 else kopeyka
    val kopeykaString = if (kopeyka < 10) "0$kopeyka" else kopeyka.toString()
    // Drops the fraction toward zero: 123456 gives 1234, and -12345 gives -123.
    val whole = if (this > 0) {
        (this - kopeyka) / divider
    } else {
        (this + kopeyka) / divider
    }
    val symbols = DecimalFormatSymbols(Locale.ENGLISH)
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ' '
    // whole has no fraction, so the pattern only groups thousands: 1234 becomes "1 234".
    var amounts = DecimalFormat("###,###.##", symbols).format(whole)
    // A zero fraction is left off, so 100 formats as "1" and 0 as "0".
    if (kopeyka > 0) {
        amounts = if (this > 0) {
            "$amounts.$kopeykaString"
        } else if (whole == 0L && this < 0) {
            "-$amounts.$kopeykaString"
        } else {
            "$amounts.$kopeykaString"
        }
    }
    return amounts
}

/**
 * User and bank blocks share text but differ in colour class; null, VALID and unlisted statuses
 * such as OVERDUE get no message.
 */
private fun getCardBlockMessage(state: UserCardStatus?): MessageStateCards? {
    return when (state) {
        UserCardStatus.VALID -> null
        UserCardStatus.PIN_OUT -> MessageStateCards.WarningMessage(
            R.string.blocked_by_pin_error_message
        )
        UserCardStatus.BLOCKED_BY_USER -> MessageStateCards.BlueMessage(
            R.string.state_is_blocked
        )
        UserCardStatus.BLOCKED_BY_BANK -> MessageStateCards.RedMessage(
            R.string.state_is_blocked
        )
        UserCardStatus.WRONG_CARD -> MessageStateCards.ErrorMessage(
            R.string.state_token_expire
        )
        UserCardStatus.TECHNICAL_PROBLEMS -> MessageStateCards.YellowMessage(
            R.string.state_technical_problems
        )
        UserCardStatus.SMS_NUMBER_NOT_MATCH -> MessageStateCards.RedMessage(
            R.string.state_phone_dont_match
        )
        UserCardStatus.EXPIRED -> MessageStateCards.RedMessage(
            R.string.state_card_expired
        )
        UserCardStatus.SMS_IS_OFF -> MessageStateCards.RedMessage(
            R.string.state_sms_info_is_off
        )
        else -> null

    }
}
