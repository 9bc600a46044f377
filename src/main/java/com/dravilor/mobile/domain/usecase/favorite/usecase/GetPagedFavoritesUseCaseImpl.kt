/*
 * Builds the favorites paging stream: execute wraps a Pager whose factory creates a
 * FavoritePagingSource from the injected data source and the caller's parameters, and returns the
 * Pager's flow of PagingData pages of FavoriteDataModel for the UI to collect.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.favorite.FavoritePagingSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * PagingSource obyektini sozlaydigan va PagingData
 * oqimini qaytatadigan implementatsiyasi [GetPagedFavoritesUseCase].
 * Logikaning asosiy qismini [Pager.flow] ichiga kiritiladi.
 **/
class GetPagedFavoritesUseCaseImpl @Inject constructor(private val api: FavoriteDataSource) :
    GetPagedFavoritesUseCase {

    override fun execute(param: GetPagedFavoriteParams): Flow<PagingData<FavoriteDataModel>> {
        // The factory runs on each invalidation, so every refresh gets a new FavoritePagingSource
        // built with the same params; pages request 10 items.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = {
                FavoritePagingSource(
                    api,
                    param,
                )
            }
        ).flow
    }
}
