/*
 * Implements domain logout over SessionApi, adding the bearer prefix before the call.
 */
package com.dravilor.mobile.data.datasource.remote.session

import com.dravilor.mobile.data.datasource.remote.session.SessionApi.Companion.toAuthHeader
import com.dravilor.mobile.domain.usecase.session.SessionRemoteDataSource
import javax.inject.Inject

class SessionRemoteDataSourceImpl @Inject constructor(
    private val api: SessionApi
) : SessionRemoteDataSource {

    /**
     * Errors thrown by the suspend API call propagate to the caller uncaught.
     */
    override suspend fun logout(logoutToken: String) {
        api.logout(
            logoutToken = logoutToken.toAuthHeader()
        )
    }
}
