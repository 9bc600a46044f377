/*
 * Contract for updating a home from a parameter object, yielding the updated model.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel

interface UpdateMyHomeUseCase :
    FlowUseCase<UpdateMyHomeUseCaseParam, CreateMyHomeModel>
