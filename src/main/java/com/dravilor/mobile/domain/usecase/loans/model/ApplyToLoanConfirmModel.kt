/*
 * Wraps optional loan confirmation data in the shared BaseDataModel response shape.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class ApplyToLoanConfirmModel(
    val data: ApplyToLoanConfirmDataModel?
):BaseDataModel()
