/*
 * Wraps one favorite entry, which may be null, as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class FavoriteModel(
    val data: FavoriteDataModel?
) : BaseDataModel()
