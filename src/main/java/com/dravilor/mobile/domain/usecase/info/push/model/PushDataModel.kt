/*
 * One push notification: its payload with user id, send date, text and title.
 */
package com.dravilor.mobile.domain.usecase.info.push.model

data class PushDataModel(
    val data: PushDataItemModel,
    val userId: String,
    val sendDate: String,
    val id: String,
    val text: String,
    val title: String,
    val type: String
)
