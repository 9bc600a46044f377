/*
 * Loads loan info from the remote source when the flow is collected, and emits one Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetLoanInfoUseCaseImpl @Inject constructor(private val myHomeRemoteDataSource: MyHomeRemoteDataSource) :
    GetLoanInfoUseCase {

    override fun execute(param: GetLoanInfoUseCaseParam) =
        flow<Result<LoanInfoModel>> {
            // The success value is the whole response object, not a nested data field; its state,
            // error text and code are read through with.
            with(myHomeRemoteDataSource.getLoansInfo(param.loanId, param.loanMfo)) {
                if (stateItem == "error")
                    emit(Result.failure(Throwable(errorTextItem, Throwable("$codeItem"))))
                else
                    emit(Result.success(this))
            }
        }

}
