/*
 * Fetches payment categories from the remote data source and emits exactly one Result for each
 * collection of the cold flow. An "error" state becomes a failure with the error text as its
 * message and the numeric code, as text, as its cause's message.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetCategoriesUseCaseImpl @Inject constructor(
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource
) : GetCategoriesUseCase {

    override fun execute(param: Unit): Flow<Result<List<MyHomeCategoryModel>>> = flow {
        val result = myHomeRemoteDataSource.getPaymentCategories()
        // Only the exact string "error" fails. Any other state, including unexpected ones, is
        // treated as success.
        if (result.stateItem == "error") {
            emit(
                Result.failure(
                    Throwable(
                        result.errorTextItem, Throwable(result.codeItem.toString())
                    )
                )
            )
        } else {
            // Keep only the categories' items that have a positive total
            emit(
                Result.success(result.data.map { data ->
                    data.copy(items = data.items.filter {
                        // The comparison is strict, so a total of 0 is dropped. A category left
                        // with no items is still kept in the list.
                        it.total > 0
                    })
                })
            )
        }
    }
}
