/*
 * Maps the nullable service response tree to domain models: the response maps its data, which maps
 * each service item, and every step accepts a null receiver. Missing numbers become zero and
 * missing strings become empty, while the error text stays nullable.
 */
@file:JvmName("BankServiceResponseKt")

package com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceDataModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceModel

fun BankServiceResponse?.toDomain() = BankServiceModel(
  data = this?.data.toDomain()
).also {
  it.stateItem = this?.state ?: ""
  it.errorTextItem = this?.errorText
  it.codeItem = this?.code.orZero()
}

/**
 * A null receiver or a null services list gives lastUpdate 0 and an empty list.
 */
fun BankServiceDataResponse?.toDomain(): BankServiceDataModel {
  return BankServiceDataModel(
    lastUpdate = this?.lastUpdate.orZero(),
    services = this?.services?.map { it.toDomain() } ?: emptyList()
  )
}

/**
 * isNew is true only for a raw value of exactly 1, so 0, 2 or null give false. A missing icon maps
 * an empty IconResourceResponse instead.
 */
fun BankServiceItemResponse?.toDomain(): BankServiceItemModel {
  return BankServiceItemModel(
    id = this?.id.orZero(),
    name = this?.name ?: "",
    code	= this?.code ?: "",
    icon = this?.icon?.let { with(MyHomeDtoMapper) { it.toDomain() } } ?: with(MyHomeDtoMapper) { IconResourceResponse().toDomain() },
    action = this?.action ?: "",
    isNew = (this?.isNew == 1),
    ignoreCustomOrder = this?.ignoreCustomOrder.orZero(),
    ignoreDisabled = this?.ignoreDisabled.orZero()
  )
}
