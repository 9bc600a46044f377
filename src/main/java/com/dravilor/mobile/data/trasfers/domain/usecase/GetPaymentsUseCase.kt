/*
 * Declares the payments use-case contract: a FlowUseCase keyed by PaymentType that yields a Flow
 * of Result-wrapped PaymentItem lists.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.domain.FlowUseCase
import kotlinx.coroutines.flow.Flow

interface GetPaymentsUseCase : FlowUseCase<PaymentType, List<PaymentItem>> {

    override operator fun invoke(param: PaymentType): Flow<kotlin.Result<List<PaymentItem>>> {
        return super.invoke(param)
    }
}
