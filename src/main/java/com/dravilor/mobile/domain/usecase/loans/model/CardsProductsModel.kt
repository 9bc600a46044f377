/*
 * Wraps a list of card product items in a subclass of BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CardsProductsModel(
    val data: List<CardsProductsDataItemModel>
) : BaseDataModel()
