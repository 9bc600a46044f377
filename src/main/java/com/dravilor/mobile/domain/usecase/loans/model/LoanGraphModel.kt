/*
 * Wraps a list of loan schedule entries as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class LoanGraphModel(
    val data: List<LoanGraphDataItemModel>
): BaseDataModel()
