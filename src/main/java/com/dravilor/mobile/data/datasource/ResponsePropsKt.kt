package com.dravilor.mobile.data.datasource

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

/**
 * Copies state, code and error text of [response] into the domain model and hands the model back.
 */
@JvmName("applyResponsePropsTo")
fun <T : BaseDataModel> T.applyResponseProps(response: BaseResponse?): T = applyResponseProps(this, response)

fun <T : BaseDataModel> applyResponseProps(model: T, response: BaseResponse?): T {
    model.stateItem = response?.state
    model.codeItem = response?.code ?: 0
    model.errorTextItem = response?.errorText
    return model
}
