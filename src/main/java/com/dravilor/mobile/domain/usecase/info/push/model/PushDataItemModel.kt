/*
 * Payload of one push notification, pairing a history record with an application item that may be
 * null.
 */
package com.dravilor.mobile.domain.usecase.info.push.model

import com.dravilor.mobile.domain.usecase.info.common.model.ApplicationDataItem
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

data class PushDataItemModel(
    val id: String,
    val type: String,
    val bill: HistoryDataModel,
    val app: ApplicationDataItem?,
    val image: String,
    val state: String
)
