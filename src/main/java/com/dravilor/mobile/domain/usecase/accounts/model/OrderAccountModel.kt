/*
 * Wraps a single OrderAccountDataModel, not a list, as a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class OrderAccountModel(
    val data: OrderAccountDataModel
) : BaseDataModel()
