/*
 * Adds a favorite through FavoriteDataSource and wraps the outcome in a cold flow that emits one
 * Result. The remote call runs only when the flow is collected. An exception thrown by the data
 * source reaches the collector directly and is not wrapped in Result.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteResponseDataModel
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddFavoritesUseCaseImpl @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource,
    private val localDataSource: LocalDataSource,
) : AddFavoritesUseCase {
    override fun execute(param: AddFavoritesUseCaseParams): Flow<Result<AddFavoriteResponseDataModel>> =
        flow {
            val response =
                favoriteDataSource.addFavorites(param.paymentId, param.title, param.icon)

            when (response.stateItem) {
                "error" -> {
                    // The error text becomes the failure's message, and the code, turned into a
                    // string, becomes the message of its cause.
                    emit(Result.failure(Throwable(response.errorTextItem,Throwable(response.codeItem.toString()))))
                }
                else -> {
                    // Any state other than "error" counts as success, and the local
                    // update-favorite flag is set before the data is emitted.
                    localDataSource.setUpdateFavorite(true)
                    emit(Result.success(response.data))
                }

            }
        }
}
