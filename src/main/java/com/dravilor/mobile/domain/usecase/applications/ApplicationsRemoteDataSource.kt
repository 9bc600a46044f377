/*
 * Contract for fetching one page of the user's applications, selected by page number.
 */
package com.dravilor.mobile.domain.usecase.applications

import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsModel

interface ApplicationsRemoteDataSource {
    suspend fun getUserApplications(page: Int): UserApplicationsModel
}
