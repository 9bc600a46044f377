/*
 * Maps the order response and its payload into domain models, copying the shared state, error text
 * and code afterwards.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.accounts.model.OrderAccountDataModel
import com.dravilor.mobile.domain.usecase.accounts.model.OrderAccountModel

/**
 * A null payload maps to an empty success string.
 */
fun OrderAccount?.toDomain() = OrderAccountDataModel(
    success = this?.success.orEmpty()
)

fun OrderAccountResponse.toDomain() = OrderAccountModel(
    data = data.toDomain()
).also {
    it.stateItem = this.state.orEmpty()
    it.errorTextItem = this.errorText
    it.codeItem = this.code.orZero()
}
