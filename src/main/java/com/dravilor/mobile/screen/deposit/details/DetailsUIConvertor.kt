/*
 * Maps a deposit model into the fixed, ordered list of rows for the deposit details screen. Each
 * row takes its label from a ResUtil string resource and its value from the model or its first
 * account. Copying is turned off for every row.
 */
package com.dravilor.mobile.screen.deposit.details

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil

/**
 * Builds twelve rows in display order. If accounts is empty, the account and branch rows get empty
 * strings, and the start date is formatted from an empty string. The deposit amount uses the first
 * account whose id starts with "20", and the percent amount uses the first whose id starts with
 * "224". For example, ids "20208" and "22409" feed those two rows in turn. With no match, the null
 * balance goes through orZero before tiyinToSum. The frequency row is unitTerm, a space, then
 * unit.
 */
fun DepositDataItemModel.toDetailsUiModel(
    resUtil: ResUtil,
    mDateTimeUtil: DateTimeUtil,
    mTextUtil: TextUtil
): List<DetailsScreenParams> = listOf(
    DetailsScreenParams(
        resUtil.getString(R.string.account),
        accounts.firstOrNull()?.id ?: "",
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.mfo),
        accounts.firstOrNull()?.branch ?: "",
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.id),
        id.toString(),
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.name),
        name,
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.currency),
        currency,
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.interest_rate),
        "$interest %",
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.interest_payment_frequency),
        "${condition.unitTerm} ${condition.unit}",
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.account_open_date),
        dateOpen,
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.starting_date),
        mDateTimeUtil.formatDepositDate(accounts.firstOrNull()?.dateOpen ?: ""),
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.closing_date),
        dateClose,
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.deposit_amount),
        "${mTextUtil.tiyinToSum(accounts.firstOrNull { it.id.startsWith("20") }?.balance.orZero(), true)} $currency",
        canCopy = false
    ),
    DetailsScreenParams(
        resUtil.getString(R.string.percent_amount),
        "${mTextUtil.tiyinToSum(accounts.firstOrNull { it.id.startsWith("224") }?.balance.orZero(), true)} $currency",
        canCopy = false
    )
)
