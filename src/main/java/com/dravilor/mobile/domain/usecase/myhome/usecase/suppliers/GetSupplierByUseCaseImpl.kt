/*
 * Looks up one supplier through getSupplierId, mapping a response marked "error" to a failed
 * Result and anything else to a success.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSupplierByUseCaseImpl @Inject constructor(
	private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetSupplierByUseCase {

	override fun execute(param: String): Flow<Result<SupplierDataModel>> {
		return flow {
			// The call runs again on every collection. An exception thrown here reaches the
			// collector directly rather than as a failed Result.
			val result = myHomeRemoteDataSource.getSupplierId(param)
			if (result.stateItem == "error") {
				emit(Result.failure(Throwable(result.errorTextItem, Throwable(result.codeItem.toString()))))
			} else {
				emit(Result.success(result))
			}
		}
	}
}
