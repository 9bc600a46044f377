/*
 * Contract for a flow use case that deletes a receiver and returns a receiver list.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel

interface DeleteReceiverUseCase : FlowUseCase<DeleteReceiverUseCaseParam, List<ReceiverDataItemModel>>
