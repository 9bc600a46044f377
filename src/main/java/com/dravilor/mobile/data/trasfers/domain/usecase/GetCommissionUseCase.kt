/*
 * Declares the commission use-case contract: a FlowUseCase that takes commission params and yields
 * a Flow of Result-wrapped CommissionData.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.data.trasfers.domain.model.CommissionData
import com.dravilor.mobile.domain.FlowUseCase
import kotlinx.coroutines.flow.Flow

interface GetCommissionUseCase : FlowUseCase<GetCommissionUseCaseParams, CommissionData> {

    /**
     * Delegates unchanged to the FlowUseCase default invoke.
     */
    override operator fun invoke(param: GetCommissionUseCaseParams): Flow<kotlin.Result<CommissionData>> {
        return super.invoke(param)
    }
}
