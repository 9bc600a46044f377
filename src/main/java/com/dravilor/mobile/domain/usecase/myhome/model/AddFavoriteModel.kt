/*
 * Response type that pairs BaseDataModel with an AddFavoriteResponseDataModel payload.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class AddFavoriteModel(val data: AddFavoriteResponseDataModel) : BaseDataModel()
