/*
 * Use case contract mapping AccountGeneratePMOUseCaseUseCaseParam input to a flow of
 * AccountDataModel results.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel

interface AccountGeneratePMOUseCase :
    FlowUseCase<AccountGeneratePMOUseCaseUseCaseParam, AccountDataModel>
