/*
 * Inputs for AddFavoritesUseCase, passed in this order to FavoriteDataSource.addFavorites.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history

data class AddFavoritesUseCaseParams(
    val paymentId: String,
    val title: String,
    val icon: String
)
