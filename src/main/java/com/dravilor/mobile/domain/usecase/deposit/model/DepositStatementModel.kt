/*
 * Wraps a deposit's statement entries as a BaseDataModel result.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class DepositStatementModel(
    val data: List<DepositStatementItemModel>
) : BaseDataModel()
