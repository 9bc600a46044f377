/*
 * Fetches loans remotely and emits one Result: on an "error" state, a failure carrying the error
 * text with the code as its cause's message; otherwise it replaces the local cache with the
 * fetched data and emits the model as a success.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoansUseCaseImpl @Inject constructor(
    private val loansRemoteDataSource: LoansRemoteDataSource,
    private val loansDbDataSource: LoansDbDataSource
) : GetLoansUseCase {
    override fun execute(param: Unit): Flow<Result<LoansModel>> = flow {
        val model = loansRemoteDataSource.getLoans()
        // Replace the cached loans with the freshly loaded ones, unless the server answered an error
        if (model.stateItem != "error") {
            // Deleting before inserting leaves the cache holding only this response's loans, not a
            // merge with older rows.
            loansDbDataSource.deleteAllLoans()
            loansDbDataSource.insertAllLoans(model.data)
        }
        if (model.stateItem == "error") {
            Result.failure(Throwable(message = model.errorTextItem, cause = Throwable(model.codeItem.toString())))
        } else {
            Result.success(model)
        }.let {
            emit(it)
        }
    }
}
