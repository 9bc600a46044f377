/*
 * Defaults for the turnover slice, computed once when this file's class loads. Today is captured a
 * single time, so Yesterday and DefaultFromDate do not move forward while the process lives.
 */
@file:JvmName("TurnoverSliceImplKt")

package com.dravilor.inquiry.impl.ui.screens.main.slice.turnover

import com.dravilor.inquiry.impl.ui.models.DateRangeOption
import com.dravilor.inquiry.impl.utils.previousDayDate
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureParam

import java.util.Date

val Today = Date()

val Yesterday = Today.previousDayDate

val DefaultDateRangeOption = DateRangeOption.Monthly

val DefaultFromDate = DefaultDateRangeOption.getFromDate(Today)

/**
 * The card list dialog shows only valid, unexpired VISA, MC and CUP cards, and overdraft cards are
 * allowed.
 */
val CardListDialogParam = CardListDialogFeatureParam.Builder()
    .filterValidity(filterValidity = true)
    .filterExpire(filterExpire = true)
    .cardTypes(
        UserCardVendor.VISA,
        UserCardVendor.MC,
        UserCardVendor.CUP,
    )
    .overdraftAllowed(overdraftAllowed = true)
    .build()
