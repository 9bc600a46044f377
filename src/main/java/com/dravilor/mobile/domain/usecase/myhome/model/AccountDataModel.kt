/*
 * Wraps one MyHomeAccountModel as the data of a BaseDataModel response.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class AccountDataModel(val data: MyHomeAccountModel) : BaseDataModel()
