package com.dravilor.mobile.domain.usecase.favorite.usecase

import androidx.paging.PagingData

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

/**
 * {@link GetPagedFavoritesUseCaseImpl#execute} tomonidan amalga oshiriladi.
 *
 * Favoritu ma'lumotlari uchun paging ma'lumotlar oqimini
 * (Flow<PagingData>) yaratadigan use case
 **/
interface GetPagedFavoritesUseCase : LocalFlowUseCase<GetPagedFavoriteParams, PagingData<FavoriteDataModel>>
