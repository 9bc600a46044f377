/*
 * Declares a flow use case that takes TransferAccountPaymentUseCaseParams and emits
 * AllPaymentsDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel

interface TransferAccountPaymentUseCase : FlowUseCase<TransferAccountPaymentUseCaseParams, AllPaymentsDataModel>
