/*
 * Loads the supplier list for a category and emits it once per collection. A response whose
 * stateItem equals "error" becomes a failure carrying errorTextItem and codeItem.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSuppliersUseCaseImpl @Inject constructor(
	private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetSuppliersUseCase {

	override fun execute(param: GetSuppliersParams): Flow<Result<SuppliersListModel>> {
		return flow {
			val result = myHomeRemoteDataSource.getSuppliers(param.categoryId, param.isHome)
			// The comparison is exact and case-sensitive, so any other state value, including
			// null, counts as success.
			if (result.stateItem == "error") {
				emit(Result.failure(Throwable(result.errorTextItem, Throwable(result.codeItem.toString()))))
			} else {
				emit(Result.success(result))
			}
		}
	}
}
