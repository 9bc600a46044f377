/*
 * Wraps a list of UserCardSupplierDetailsDataModel entries as the data of a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserCardSupplierDetailsModel(
        val data: List<UserCardSupplierDetailsDataModel>
) : BaseDataModel()
