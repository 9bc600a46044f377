/*
 * Loads local or international payment items, chosen by PaymentType, and emits them once as a
 * success Result in a cold flow.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentsUseCaseImpl
@Inject constructor(private val dataSource: TransfersRemoteDataSource) : GetPaymentsUseCase {

    override fun execute(param: PaymentType): Flow<kotlin.Result<List<PaymentItem>>> {
        return flow {
            // The when is an expression over the enum, so adding a PaymentType value requires
            // handling it here.
            val payments = when (param) {
                PaymentType.LOCAL -> dataSource.getLocalPayments()
                PaymentType.INTERNATIONAL -> dataSource.getInternationalPayment()
            }
            // Data-source exceptions are not caught in this flow.
            emit(kotlin.Result.success(payments))
        }
    }
}
