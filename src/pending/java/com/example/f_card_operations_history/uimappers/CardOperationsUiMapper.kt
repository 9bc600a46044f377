package com.example.f_card_operations_history.uimappers

import com.example.f_card_operations_history.widgets.CardOperationParams
import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil
import com.dravilor.mobile.i_card_operations_history.util.DateUtil

internal fun CardOperationHistoryDataModel.toCardOperationParams(
    textUtil: CommonTextUtil, dateUtil: DateUtil

): CardOperationParams {
    // The amount goes from tiyin to sum with commas, and the time line is hour-minute followed by
    // state.
    return CardOperationParams(
        date = dateUtil.formatCardOperationDate(date),
        time = "${dateUtil.formatInHourAndMinute(time)} $state",
        title = title,
        amount = textUtil.tiyinToSum(amount, addComma = true),
        currencyType = currency,
        icon = iconResourceModel.links.light,
        details = details.map {
            // One highlighted row with an empty title, holding amount plus currency, is always
            // appended last, so details is never empty.
            OperationDetailParam(
                title = it.title,
                value = it.value,
                info = it.info
            )
        } + OperationDetailParam(
            title = "",
            value = "${textUtil.tiyinToSum(amount, addComma = true)} $currency",
            isHighLighted = true
        )
    )
}
