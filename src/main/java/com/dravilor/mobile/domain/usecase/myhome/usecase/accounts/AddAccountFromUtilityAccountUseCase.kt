/*
 * Use-case contract taking AddAccountFromUtilityAccountUseCaseParam and producing MyHomeModel
 * results through FlowUseCase.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface AddAccountFromUtilityAccountUseCase: FlowUseCase<AddAccountFromUtilityAccountUseCaseParam, MyHomeModel>
