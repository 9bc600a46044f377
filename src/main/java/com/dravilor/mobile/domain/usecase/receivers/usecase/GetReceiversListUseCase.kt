/*
 * Contract for a flow use case that fetches one page of receivers.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel

interface GetReceiversListUseCase : FlowUseCase<GetReceiversListUseCaseParam, GetReceiversModel>
