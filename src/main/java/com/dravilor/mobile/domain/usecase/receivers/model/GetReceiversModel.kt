/*
 * Wraps one page of receiver items together with paging details, which may be null.
 */
package com.dravilor.mobile.domain.usecase.receivers.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class GetReceiversModel(
    val data: List<ReceiverDataItemModel>,
    val pagination: PaginationDataItemModel?,
) : BaseDataModel()
