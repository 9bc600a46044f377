/*
 * Declares a flow use case that turns statement parameters into a list of account statement
 * models.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.accounts.model.AccountStatementDataModel

interface GetAccountStatementUseCase : FlowUseCase<AccountStatementUseCaseParam, List<AccountStatementDataModel>>
