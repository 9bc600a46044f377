/*
 * Builds a paged stream of user applications from the remote data source, making a fresh paging
 * source whenever the pager asks for one.
 */
package com.dravilor.mobile.domain.usecase.applications.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dravilor.mobile.domain.usecase.applications.ApplicationsRemoteDataSource
import com.dravilor.mobile.domain.usecase.applications.UserApplicationsPagingSource
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserApplicationsUseCaseImpl @Inject constructor(
    private val applicationsRemoteDataSource: ApplicationsRemoteDataSource,
) : GetUserApplicationsUseCase {
    /**
     * The Unit param is ignored, and each call builds a new Pager, so collectors of separate calls
     * page independently.
     */
    override fun execute(param: Unit): Flow<PagingData<UserApplicationsDataModel>> {
        // Page size 20 here must match loadSize below; initial key 0 is the first page requested.
        return Pager(PagingConfig(20), 0) {
            // The factory must return a new instance on every call, because a paging source cannot
            // be reused once it is invalidated.
            UserApplicationsPagingSource(
                applicationsRemoteDataSource = applicationsRemoteDataSource,
                loadSize = 20,
            )
        }.flow
    }
}
