/*
 * Wraps a list of loan history records as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class LoanHistoryModel(
    val data: List<LoanHistoryItemModel>
): BaseDataModel()
