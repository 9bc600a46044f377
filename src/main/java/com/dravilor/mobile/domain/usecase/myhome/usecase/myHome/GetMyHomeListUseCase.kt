/*
 * Contract for a flow use case that takes no input and yields lists of homes.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

interface GetMyHomeListUseCase : FlowUseCase<Unit, List<MyHomeDataModel>>
