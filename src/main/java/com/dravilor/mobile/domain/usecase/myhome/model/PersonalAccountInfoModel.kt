/*
 * Wraps a list of IpakDetailModel entries as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class PersonalAccountInfoModel(
    val data: List<IpakDetailModel>
) : BaseDataModel()
