/*
 * Contract for generating an account from supplier parameters, emitting AccountDataModel results
 * through the shared FlowUseCase interface.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel

interface AccountGenerateUseCase : FlowUseCase<AccountGenerateUseCaseParam, AccountDataModel>
