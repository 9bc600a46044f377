/*
 * Loads favorites for the given flag and maps the response state to at most one Result. A state
 * that is neither "success" nor "error" emits nothing, so the flow completes without a value.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetFavoritesResponseUseCaseImpl @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource
) : GetFavoritesResponseUseCase {

    override fun execute(param: Boolean): Flow<Result<FavoritesModel>> = flow {
        val result: BaseDataModel = favoriteDataSource.getFavorites(param)
        if (result.stateItem == "success") {
            // The data source returns the base type, so a success response of another subtype
            // becomes a ClassCastException failure.
            if (result is FavoritesModel) emit(Result.success(result))
            else emit(Result.failure(ClassCastException()))
        } else {
            if (result.stateItem == "error") {
                // Code 102 is reported without message or cause
                if (result.codeItem == 102) {
                    emit(Result.failure(Throwable(null as String?)))
                } else {
                    // Any other code keeps the error text as the message and the code as the
                    // cause's message. For example, code 500 gives a cause with message "500".
                    emit(
                        Result.failure(
                            Throwable(
                                result.errorTextItem, Throwable(result.codeItem.toString())
                            )
                        )
                    )
                }
            }
        }
    }
}
