/*
 * Remote source for the user applications list: it wraps the page number in a request, calls the
 * API and maps the reply to the domain model.
 */
package com.dravilor.mobile.data.datasource.remote.applications

import com.dravilor.mobile.data.datasource.remote.applications.dto.request.UserApplicationsRequest
import com.dravilor.mobile.domain.usecase.applications.ApplicationsRemoteDataSource
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsModel
import javax.inject.Inject

class ApplicationsRemoteDataSourceImpl @Inject constructor(
    private val applicationsApi: ApplicationsApi
) : ApplicationsRemoteDataSource {

    override suspend fun getUserApplications(page: Int): UserApplicationsModel {
        return with(ApplicationsDtoMapper) {
            applicationsApi.getUserApplications(UserApplicationsRequest(page)).toDomain()
        }
    }
}
