/*
 * Contract for loading one page of favorites selected by home, page and auto-pay.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel

interface GetFavoriteByPageUseCase : FlowUseCase<GetFavoriteByPageParam, FavoritesModel>
