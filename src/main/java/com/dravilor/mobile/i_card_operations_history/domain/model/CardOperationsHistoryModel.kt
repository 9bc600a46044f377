/*
 * Wraps a list of card operations as the BaseDataModel that CardOperationsPagingSource expects.
 */
package com.dravilor.mobile.i_card_operations_history.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CardOperationsHistoryModel(
    val data: List<CardOperationHistoryDataModel>,
) : BaseDataModel()
