/*
 * Fetches a transfer commission from the remote data source inside a cold flow. An error state
 * from the response becomes a thrown Throwable, and the payload is emitted as a success Result.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.CommissionData
import com.dravilor.mobile.data.trasfers.domain.model.CommissionDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCommissionUseCaseImpl
@Inject constructor(private val dataSource: TransfersRemoteDataSource) : GetCommissionUseCase {

    override fun execute(param: GetCommissionUseCaseParams): Flow<kotlin.Result<CommissionData>> {
        return flow {
            val commissionData = dataSource.getCommission(
                from = param.from,
                to = param.to,
                amount = param.amount.toString(),
                includeFee = param.includeFee,
                fromBranch = param.fromBranch
            ) as BaseDataModel
            // An "error" state is thrown with the error text as its message and the code, as a
            // string, wrapped as its cause, so nothing is emitted after it.
            if (commissionData.stateItem == "error") throw Throwable(
                message = commissionData.errorTextItem,
                cause = Throwable(commissionData.codeItem.toString())
            )

            val data = (commissionData as CommissionDataModel).data
            // A null payload ends the flow without emitting anything.
            if (data != null) {
                emit(kotlin.Result.success(data))
            }
        }
    }
}
