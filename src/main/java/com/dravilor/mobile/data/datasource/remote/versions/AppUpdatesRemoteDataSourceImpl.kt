/*
 * Implements the domain remote data source by calling the updates API and mapping its response to
 * AppUpdateData; exceptions from the call are not caught here.
 */
package com.dravilor.mobile.data.datasource.remote.versions

import com.dravilor.mobile.domain.usecase.versions.AppUpdatesRemoteDataSource
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateData
import javax.inject.Inject

class AppUpdatesRemoteDataSourceImpl @Inject constructor(
    private val appUpdatesApi: AppUpdatesApi
) : AppUpdatesRemoteDataSource {

    override suspend fun getAppUpdates(): AppUpdateData = with(AppUpdatesDtoMapper) {
        appUpdatesApi.getUpdates().toDomain()
    }
}
