/*
 * Wraps a list of LoanDataModel items in a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class LoansModel(
    val data: List<LoanDataModel>
): BaseDataModel()
