/*
 * Turns a domain card operation into display parameters for one row: formatted date, a
 * time-and-state title, amount converted from tiyin to sum, and detail rows ending in a total.
 */
package com.example.f_card_operations_history.uimappers

import com.example.f_card_operations_history.widgets.CardOperationParams
import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil
import com.dravilor.mobile.i_card_operations_history.util.DateUtil

internal fun CardOperationHistoryDataModel.toCardOperationParams(
    textUtil: CommonTextUtil, dateUtil: DateUtil

): CardOperationParams {
    return CardOperationParams(
        date = dateUtil.formatCardOperationDate(date),
        title = "${dateUtil.formatInHourAndMinute(time)} $state",
        subTitle = title,
        amount = textUtil.tiyinToSum(amount, separator = true),
        currency = currency,
        iconLink = iconResourceModel.links.light,
        details = details.map {
            // One total row, holding amount plus currency, is always appended last, so details
            // is never empty.
            OperationDetailParam(
                key = it.title,
                value = it.value,
                infoText = it.info
            )
        } + OperationDetailParam(
            key = "",
            value = "${textUtil.tiyinToSum(amount, separator = true)} $currency",
            isTotal = true
        )
    )
}
