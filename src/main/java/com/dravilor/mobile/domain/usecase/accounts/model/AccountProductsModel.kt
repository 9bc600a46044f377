/*
 * Wraps the list of available account products in a BaseDataModel response.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class AccountProductsModel(
    val data: List<AccountProductDataModel>
): BaseDataModel()
