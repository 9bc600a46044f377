/*
 * Wraps exactly one LoanAmountDataModel in a subclass of BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class LoanAmountModel(
    val data: LoanAmountDataModel
) : BaseDataModel()
