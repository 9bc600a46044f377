package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.domain.FlowUseCase

/**
 * Information about receiver by card/phone number(depends on parameter).
 */
interface GetReceiverUseCase : FlowUseCase<String, ReceiverData>
