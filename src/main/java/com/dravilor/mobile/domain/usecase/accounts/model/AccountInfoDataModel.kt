/*
 * Wraps a single AccountInfoModel as data in a BaseDataModel response.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class AccountInfoDataModel(
    val data: AccountInfoModel
): BaseDataModel()
