/*
 * Converts a history response into its domain model, filling in missing numbers and ids and
 * collapsing four wire statuses plus null into three domain statuses.
 */
@file:JvmName("PUBGHistoryItemResponseKt")

package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel

/**
 * A uid of 9876 becomes "9876" and a null uid becomes an empty string; amount goes through orZero.
 */
fun PUBGHistoryItemResponse.toDomain(): PUBGHistoryItemModel = PUBGHistoryItemModel(
    amount = amount.orZero(),
    uid = uid?.toString().orEmpty(),
    time = time,
    status = when (status) {
        // A timed-out entry is shown as pending, not as an error.
        PUBGHistoryItemResponse.Status.Timeout,
        PUBGHistoryItemResponse.Status.Pending -> PUBGHistoryItemModel.Status.Pending

        // A missing or unrecognised status is reported the same way as a refund.
        PUBGHistoryItemResponse.Status.Refunded,
        null -> PUBGHistoryItemModel.Status.Error

        PUBGHistoryItemResponse.Status.Sent -> PUBGHistoryItemModel.Status.Success
    },
)
