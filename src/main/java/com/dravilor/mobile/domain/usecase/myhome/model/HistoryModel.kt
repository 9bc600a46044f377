/*
 * Wraps a list of history entries in a kotlinx-serializable BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class HistoryModel(
    val data: List<HistoryDataModel>
) : BaseDataModel()
