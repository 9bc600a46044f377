package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoanProductsUseCaseImpl @Inject constructor(private val loansRemoteDataSource: LoansRemoteDataSource) : GetLoanProductsUseCase {
    override fun execute(param: Unit): Flow<Result<CardsProductsModel>> {
        // Every collection triggers a new getLoanProducts call and exactly one emission.
        return flow {
            val model = loansRemoteDataSource.getLoanProducts()
            // Any other state, including null or different casing, counts as success and emits the
            // model.
            if (model.stateItem == "error") {
                emit(
                    Result.failure(
                        Throwable(
                            model.errorTextItem,
                            Throwable(model.codeItem.toString())
                        )
                    )
                )
            } else {
                emit(Result.success(model))
            }
        }
    }
}
