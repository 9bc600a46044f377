/*
 * Models favorites list items, keyed for diffing: a favorite uses its data id, and the single add
 * entry uses the fixed id "add_utility".
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters

import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

sealed class FavoriteInnerListUiState(val id: String) {

    data class Favorite(val data: FavoriteDataModel) : FavoriteInnerListUiState(data.id)
    object AddFavorite : FavoriteInnerListUiState("add_utility")

}
