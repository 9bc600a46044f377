/*
 * Pairs a list of favorite entries with its pagination model, as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class FavoritesModel(
    val data: List<FavoriteDataModel>,
    val paginationModel: PaginationModel
): BaseDataModel()
