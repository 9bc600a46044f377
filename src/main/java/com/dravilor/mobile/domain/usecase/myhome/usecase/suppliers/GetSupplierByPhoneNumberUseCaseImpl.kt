/*
 * Fetches one supplier by phone number as a cold, single-value flow. A response whose stateItem is
 * "error" is emitted as a failed Result, and any other response is emitted as a success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSupplierByPhoneNumberUseCaseImpl @Inject constructor(
	private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetSupplierByPhoneNumberUseCase {

	override fun execute(param: String): Flow<Result<SupplierDataModel>> {
		return flow {
			val result = myHomeRemoteDataSource.getSupplierByPhone(param)
			if (result.stateItem == "error") {
				// The error text becomes the Throwable message, and the code, as a string, is
				// attached as its cause.
				emit(Result.failure(Throwable(result.errorTextItem, Throwable(result.codeItem.toString()))))
			} else {
				emit(Result.success(result))
			}
		}
	}
}
