/*
 * Wraps a list of deposit product items in a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class DepositsProductsModel(
    val data: List<DepositsProductsItemModel>
) : BaseDataModel()
