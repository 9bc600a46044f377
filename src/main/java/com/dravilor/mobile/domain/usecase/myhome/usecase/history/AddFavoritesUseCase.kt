/*
 * Contract for adding a favorite: AddFavoritesUseCaseParams in, AddFavoriteResponseDataModel out,
 * via FlowUseCase.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteResponseDataModel

interface AddFavoritesUseCase : FlowUseCase<AddFavoritesUseCaseParams, AddFavoriteResponseDataModel>
