/*
 * Serves favorites to the Paging library one server page at a time, keyed by a zero-based page
 * index, with the same filter params sent on every request. A response whose state is "error" and
 * any exception thrown by the data source both become LoadResult.Error.
 */
package com.dravilor.mobile.domain.usecase.favorite

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoriteParams
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

class FavoritePagingSource(
    private val favoriteDataSource: FavoriteDataSource,
    private val param: GetPagedFavoriteParams,
) : PagingSource<Int, FavoriteDataModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FavoriteDataModel> {
        return try {
            val page = params.key ?: 0
            val data = favoriteDataSource.getPagedFavorites(
                param.isHome,
                param.search,
                param.isAutoPay,
                page.toLong()
            )
            if (data.stateItem != "error")
                LoadResult.Page(
                    data = data.data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (data.paginationModel.hasNext.not()) null else page + 1
                )
            else LoadResult.Error(Exception(data.errorTextItem, Throwable("${data.codeItem}")))
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FavoriteDataModel>): Int? {
        // Refresh reloads the page nearest the anchor: its prevKey plus one, or its nextKey minus
        // one when prevKey is null on page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
