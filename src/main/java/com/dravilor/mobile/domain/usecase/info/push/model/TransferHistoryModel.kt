/*
 * Response wrapper holding the history records; the transfer history use case emits it unchanged
 * on success.
 */
package com.dravilor.mobile.domain.usecase.info.push.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

data class TransferHistoryModel(
    val data: List<HistoryDataModel>
) : BaseDataModel()
