/*
 * Declares the remote source that the update use case fetches AppUpdateData from.
 */
package com.dravilor.mobile.domain.usecase.versions

import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateData

interface AppUpdatesRemoteDataSource {
    suspend fun getAppUpdates(): AppUpdateData
}
