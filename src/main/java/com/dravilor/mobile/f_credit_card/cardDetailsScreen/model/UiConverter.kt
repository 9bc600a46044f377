/*
 * Turns credit-card domain models into the UI states and display strings for the card details
 * screen. Card and cashback mappers pick a UI variant from the model's state enum and pass click
 * callbacks only into the states that show payment buttons. Amounts become text in one of two
 * ways: the thousands-separator helper followed by the currency, or formatWithSpace, which the
 * game cashback, package and history mappers all share. None of the functions keeps state between
 * calls.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.model

import com.velmerix.utils.dateTime.api.DatePattern
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.dravilor.mobile.domain.extension.formatAmountWithThousandsSeparator
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackPaidComponentParam
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGHistoryItemUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGPackageUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.formatDate
import com.dravilor.mobile.i_credit_card.domain.model.AmountModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackState
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditState
import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * onGetLimit reaches only CanRequest, and both payment callbacks reach only InGracePeriod and
 * Overdue; the other states drop them.
 */
fun CreditCardStateModel.toUiModel(
    onGetLimit: () -> Unit,
    onMinPaymentClick: () -> Unit,
    onMaxPaymentClick: () -> Unit
): CreditCardState = when (state) {
    CreditState.PROCESSING -> CreditCardState.Processing

    CreditState.CAN_REQUEST -> CreditCardState.CanRequest(onGetLimit)

    CreditState.NOT_APPROVED -> CreditCardState.NotApproved

    // Progress is spent divided by limit, with a zero limit replaced by 1 to avoid dividing by
    // zero. Spent 2500 of 10000 gives 0.25, but spent 300 with limit 0 gives 300.0, so the value
    // is not capped at 1.
    CreditState.PAID -> CreditCardState.Paid(
        creditLimit = limit.toUiModel(),
        spent = spent.toUiModel(),
        progress = spent.amount.toFloat() / (if (limit.amount == 0L) 1L else limit.amount),
        billingDate = formatDate(nextStatementDate)
    )

    // Uses the same progress rule as Paid, and minPaymentDone is true exactly when the remaining
    // minimal payment amount is zero.
    CreditState.IN_GRACE_PERIOD -> CreditCardState.InGracePeriod(
        creditLimit = limit.toUiModel(),
        spent = spent.toUiModel(),
        progress = spent.amount.toFloat() / (if (limit.amount == 0L) 1L else limit.amount),
        paymentDueDate = formatDate(paymentDueDate),
        minimalPayment = minimalPayment.toUiModel(),
        minPaymentDone = minimalPayment.amount == 0L,
        totalPayment = totalPayment.toUiModel(),
        onMinPaymentClick = onMinPaymentClick,
        onMaxPaymentClick = onMaxPaymentClick
    )

    // Unlike the other payable states, this one carries no limit, spent amount or dates.
    CreditState.OVERDUE -> CreditCardState.Overdue(
        totalPayment = totalPayment.toUiModel(),
        minimalPayment = minimalPayment.toUiModel(),
        minPaymentDone = minimalPayment.amount == 0L,
        onMinPaymentClick = onMinPaymentClick,
        onMaxPaymentClick = onMaxPaymentClick,
    )
}

/**
 * A null state and SOON both map to a banner with state shown.
 */
fun CashbackInfoModel.toUiModel(): CashbackPaidComponentParam = when (state) {
    null -> CashbackPaidComponentParam.Banner(
        withState = true
    )

    CashbackState.ACTIVATE -> CashbackPaidComponentParam.ShouldActivate(balance.toUiModel())

    CashbackState.ACTIVE -> {
        // The stateless banner appears only when both amounts are zero; a zero balance with a
        // nonzero used amount still maps to Active.
        if (balance.amount == 0L && used.amount == 0L) {
            CashbackPaidComponentParam.Banner(
                withState = false
            )
        } else {
            CashbackPaidComponentParam.Active(balance.toUiModel())
        }
    }

    CashbackState.SUSPENDED -> CashbackPaidComponentParam.Suspended(balance.toUiModel())

    CashbackState.DEBIT_ONLY -> CashbackPaidComponentParam.DebitOnly(balance.toUiModel())

    CashbackState.DORMANT -> CashbackPaidComponentParam.Dormant(balance.toUiModel())

    CashbackState.CLOSED -> CashbackPaidComponentParam.Closed(balance.toUiModel())

    CashbackState.SOON -> CashbackPaidComponentParam.Banner(
        withState = true
    )
}

/**
 * The currency is appended as given after a single space.
 */
fun AmountModel.toUiModel(): String {
    return amount.formatAmountWithThousandsSeparator() + " " + currency
}

/**
 * When nextPocket is null, the pocket amount is empty text, isMaxPocket is false and progress is
 * 0, while the bonus text stays null.
 */
fun PUBGCashbackInfoModel.toUiModel(): PUBGCashbackInfoUiModel {
    val currentBalance = balance.formatWithSpace(2)

    val nextAmount = nextPocket?.formatWithSpace().orEmpty()
    val nextBonus = nextPocketBonus?.formatWithSpace()

    // The comparison is inclusive, so a balance exactly equal to minAmount enables top-up.
    val isWithdrawEnabled = balance >= minAmount

    val pocketUid = uid

    val isPocketAchievable = nextPocket?.let {
        balance >= it
    }.orFalse()

    // A balance of 750 against a next pocket of 1000 gives 0.75; the ratio is not clamped, so a
    // balance above the pocket exceeds 1.
    val pocketProgress = nextPocket?.let {
        balance.toFloat() / it
    }.orZero()
    return PUBGCashbackInfoUiModel(
        cashbackAmount = currentBalance,
        pocketAmount = nextAmount,
        bonusPocketAmount = nextBonus,
        uid = pocketUid,
        isMaxPocket = isPocketAchievable,
        progress = pocketProgress,
        isTopUpEnabled = isWithdrawEnabled
    )
}

/**
 * Zero returns "0" before formatting, so 0 with two fraction digits gives "0", not "0.00".
 * Otherwise grouping is a space and the decimal mark is a dot whatever the locale; for example,
 * 1234567.891 with 2 digits gives "1 234 567.89".
 */
fun Number.formatWithSpace(fractionDigits: Int = 0): String {
    if (this.toDouble() == 0.0) return "0"

    val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    }

    val pattern = if (fractionDigits > 0) {
        "#,##0." + "0".repeat(fractionDigits)
    } else {
        "#,##0"
    }

    val formatter = DecimalFormat(pattern, symbols)

    return formatter.format(this)
}

/**
 * A package is enabled when the balance covers its amount, so a balance of 500.0 against an amount
 * of 600 disables it.
 */
fun PUBGPackageModel.toUiModel(balance: Double): PUBGPackageUiModel {
    return PUBGPackageUiModel(
        id = id,
        amount = amount,
        formattedAmount = amount.formatWithSpace(),
        bonus = bonus.formatWithSpace(),
        isEnabled = balance >= amount,
    )
}

fun PUBGHistoryItemModel.toUiModel(
    dateTimeFormattingUtils: DateTimeFormattingUtils
): PUBGHistoryItemUiModel {
    // A missing status falls back to Error, and a missing time yields an empty date string.
    return PUBGHistoryItemUiModel(
        uc = amount.formatWithSpace(),
        uid = uid,
        status = status ?: PUBGHistoryItemModel.Status.Error,
        dateTime = time?.let {
            dateTimeFormattingUtils.formatDate(it, DatePattern.TIME_DAY_MONTH_YEAR_PATTERN)
        }.orEmpty()
    )
}
