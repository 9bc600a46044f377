/*
 * Contract for fetching one home by id, yielding the same model type as creation.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel

interface GetMyHomeByIdUseCase : FlowUseCase<GetMyHomeByIdUseCaseParam, CreateMyHomeModel> {
}
