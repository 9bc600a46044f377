/*
 * Wraps one SmsInfoModel as the data payload of a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class SmsInfoDataModel(
    val data: SmsInfoModel
): BaseDataModel()
