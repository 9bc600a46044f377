/*
 * Loads one favorite by id and emits it as a single Result from a cold flow. An "error" state
 * becomes a failure whose message is errorTextItem and whose cause carries codeItem. Otherwise it
 * takes the first data entry and copies its saved parameter values onto the matching parameters of
 * the supplier's first menu before emitting it. An empty data list is emitted as a
 * Resources.NotFoundException failure rather than thrown.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import android.content.res.Resources

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFavoriteByIdUseCaseImpl @Inject constructor(private val myHomeRemoteDataSource: FavoriteDataSource) : GetFavoriteByIdUseCase {


    override fun execute(param: Long): Flow<Result<FavoriteDataModel>> {
        return flow {
            val favoriteModel = myHomeRemoteDataSource.getFavoriteById(param)
            if (favoriteModel.stateItem == "error") {
                emit(
                    Result.failure(
                        Throwable(
                            favoriteModel.errorTextItem,
                            Throwable("${favoriteModel.codeItem}")
                        )
                    )
                )
            } else {
                // Only the first entry is used, and any further entries are ignored.
                val dataModel = favoriteModel.data.firstOrNull()


                if (dataModel != null) {
                    // Parameters are matched by id. A menu parameter with id 7 takes the value of
                    // the first saved parameter with id 7, and menu parameters with no match keep
                    // their value. The menu objects are assigned to in place, so the emitted
                    // dataModel already holds the copied values.
                    val parameters = dataModel.parameters
                    // Fill the supplier's first menu parameters with the saved favorite values
                    dataModel.supplier?.let { supplier ->
                        supplier.menus?.firstOrNull()?.let { menu ->
                            menu.parameters?.forEach { menuParam ->
                                parameters.firstOrNull { it?.id == menuParam.id }?.let { param ->
                                    menuParam.value = param.value
                                }
                            }
                        }
                    }

                    emit(Result.success(dataModel))
                } else emit(Result.failure(Resources.NotFoundException()))


            }
        }
    }

}
