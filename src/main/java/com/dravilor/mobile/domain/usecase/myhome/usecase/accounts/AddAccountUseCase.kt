/*
 * Flow use case contract that takes AddAccountUseCaseParam and yields a MyHomeModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface AddAccountUseCase : FlowUseCase<AddAccountUseCaseParam, MyHomeModel>
