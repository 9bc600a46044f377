/*
 * Wraps each favorite in a Favorite state and appends one AddFavorite entry, so empty input gives
 * a one-item list.
 */
@file:JvmName("WidgetFavoriteLoadedViewHolderKt")

package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.favorite

import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.FavoriteInnerListUiState

fun List<FavoriteDataModel>.toUiState(): List<FavoriteInnerListUiState> {
    return map(FavoriteInnerListUiState::Favorite) + FavoriteInnerListUiState.AddFavorite
}
