/*
 * Contract for loading one favorite by its Long id as a FavoriteDataModel.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

interface GetFavoriteByIdUseCase : FlowUseCase<Long, FavoriteDataModel>
