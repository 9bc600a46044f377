/*
 * Contract for a flow use case that updates one receiver and returns it.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel

interface UpdateReceiverUseCase : FlowUseCase<UpdateReceiverUseCaseParam, ReceiverDataItemModel>
