/*
 * Contract for updating an account from UpdateAccountUseCaseParam, returning a MyHomeModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface UpdateAccountUseCase : FlowUseCase<UpdateAccountUseCaseParam, MyHomeModel>
