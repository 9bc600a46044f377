/*
 * Contract for creating a home, taking CreateMyHomeParam and yielding CreateMyHomeModel results.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel

interface CreateMyHomeUseCase : FlowUseCase<CreateMyHomeParam, CreateMyHomeModel>
