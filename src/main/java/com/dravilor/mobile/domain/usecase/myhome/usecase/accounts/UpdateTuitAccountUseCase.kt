/*
 * Tuit account update contract: takes UpdateTuitAccountUseCaseParam and yields MyHomeModel results
 * as a flow.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface UpdateTuitAccountUseCase : FlowUseCase<UpdateTuitAccountUseCaseParam, MyHomeModel>
