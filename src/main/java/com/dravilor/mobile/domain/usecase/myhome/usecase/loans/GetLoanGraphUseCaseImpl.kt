/*
 * Fetches loan graph items from the remote source when the flow is collected, and emits them once,
 * wrapped in a Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetLoanGraphUseCaseImpl @Inject constructor(private val myHomeRemoteDataSource: MyHomeRemoteDataSource) :
		GetLoanGraphUseCase {

	override fun execute(param: GetLoanGraphUseCaseParams) = flow<Result<List<LoanGraphDataItemModel?>>> {

		val result = myHomeRemoteDataSource.getLoanGraph(param.customerId, param.loanId, param.loanAmount)
		if (result.stateItem == "error") {
			// The failure message is the error text, and the nested cause holds the code as its
			// message: code 404 gives a cause with message "404".
			emit(Result.failure(Throwable(result.errorTextItem, Throwable("${result.codeItem}"))))
		} else {
			emit(Result.success(result.data))
		}
	}
}
