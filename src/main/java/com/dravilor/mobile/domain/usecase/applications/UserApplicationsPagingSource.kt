/*
 * Paging source that loads the user's applications from the remote data source, using integer page
 * keys that start at 0. load turns each response into a Page, an Error or an Invalid result
 * depending on its state string. getRefreshKey picks a key near the current scroll anchor when the
 * list refreshes.
 */
package com.dravilor.mobile.domain.usecase.applications

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

class UserApplicationsPagingSource(
    private val applicationsRemoteDataSource: ApplicationsRemoteDataSource,
    private val loadSize: Int
) : PagingSource<Int, UserApplicationsDataModel>() {
    override fun getRefreshKey(state: PagingState<Int, UserApplicationsDataModel>): Int? {
        // Takes the page closest to the anchor and returns prevKey + 1, or nextKey − 1 if there is
        // no previous key. For example, prevKey 2 gives 3. Returns null when there is no anchor
        // yet.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state
                .closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserApplicationsDataModel> {
        // Remains Invalid when the state is neither "success" nor "error", which tells Paging to
        // replace this source.
        var loadResult: LoadResult<Int, UserApplicationsDataModel> = LoadResult.Invalid()
        return try {
            // The first load has no key, so it starts at page 0.
            val page: Int = params.key ?: 0
            val result: BaseDataModel = applicationsRemoteDataSource.getUserApplications(page = page)

            if (result.stateItem == "success") {
                if (result is UserApplicationsModel) {
                    val data = result.data
                    // Page 0 has no previous key. Page 3, for example, gets prevKey 2.
                    val prevPage = if (page != 0) {
                        params.key?.minus(1)
                    } else {
                        null
                    }
                    val nextPage = if (result.pagination.hasMore) {
                        page + 1
                    } else {
                        null
                    }
                    loadResult = LoadResult.Page(data = data, prevKey = prevPage, nextKey = nextPage)
                } else {
                    loadResult = LoadResult.Error(ClassCastException())
                }
            } else if (result.stateItem == "error") {
                // Code 102 produces an Error with no message or cause. Other codes keep the error
                // text and carry the code in a nested cause.
                loadResult = if (result.codeItem == 102) {
                    LoadResult.Error(Throwable())
                } else {
                    LoadResult.Error(
                        Throwable(
                            result.errorTextItem,
                            Throwable(result.codeItem.toString())
                        )
                    )
                }
            }
            loadResult
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
