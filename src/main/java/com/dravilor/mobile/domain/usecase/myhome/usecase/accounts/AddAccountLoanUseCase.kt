/*
 * Use-case contract taking AddAccountLoanUseCaseParam and producing MyHomeModel results through
 * FlowUseCase.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface AddAccountLoanUseCase: FlowUseCase<AddAccountLoanUseCaseParam, MyHomeModel>
