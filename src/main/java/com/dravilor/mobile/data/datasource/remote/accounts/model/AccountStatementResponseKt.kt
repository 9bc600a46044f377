/*
 * Converts a statement response into its domain model; a null response yields an empty list and
 * empty state.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.accounts.model.AccountStatementModel

fun AccountStatementResponse?.toDomain() = AccountStatementModel(
    this?.data?.map { it.toDomain() }.orEmpty()
).also {
    it.stateItem = this?.state.orEmpty()
    it.errorTextItem = this?.errorText
    it.codeItem = this?.code.orZero()
}
