/*
 * Contract for a flow use case that loads home history for given parameters.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

interface GetHistoryHomeUseCase : FlowUseCase<GetMyHistoryParams, List<HistoryDataModel>>
