/*
 * Declares the prepayment use-case contract: a FlowUseCase that takes GetPrepaymentUseCaseParams
 * and yields a Flow of Result-wrapped Confirmation.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import kotlinx.coroutines.flow.Flow

interface GetPrepaymentUseCase : FlowUseCase<GetPrepaymentUseCaseParams, Confirmation> {

    override operator fun invoke(
        param: GetPrepaymentUseCaseParams
    ): Flow<kotlin.Result<Confirmation>> {
        // Delegates unchanged to the FlowUseCase default invoke.
        return super.invoke(param)
    }
}
