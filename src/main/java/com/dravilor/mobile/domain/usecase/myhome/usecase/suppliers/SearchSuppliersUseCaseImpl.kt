/*
 * Searches suppliers by query and home flag, emitting the returned list once per collection.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchSuppliersUseCaseImpl @Inject constructor(
	private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : SearchSuppliersUseCase {

	override fun execute(param: SearchSuppliersUseCaseParam): Flow<Result<List<SupplierModel>>> {
		return flow {
			val result = myHomeRemoteDataSource.searchSuppliers(param.query, param.isHome)
			// There is no state check here, so every returned list, including an empty one, is a
			// success. Only a thrown exception ends the flow with an error.
			emit(Result.success(result))
		}
	}
}
