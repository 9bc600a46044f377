/*
 * Wraps a single PreCloseDepositDataModel in a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class PreCloseDepositModel(
    val data: PreCloseDepositDataModel
) : BaseDataModel()
