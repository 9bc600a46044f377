/*
 * Implements the domain data source by putting the ID into a single-entry map under the
 * "appsflyer_id" key and posting it through SendAppsflyerIdApi. Any exception from the API call
 * reaches the caller, because nothing here catches it.
 */
package com.dravilor.mobile.data.datasource.remote.appsflyer

import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdDataSource

import javax.inject.Inject

class SendAppsflyerIdDataSourceImpl @Inject constructor(
    private val api: SendAppsflyerIdApi
) : SendAppsflyerIdDataSource {

    override suspend fun sendAppsflyerId(appsflyerId: String) {
        val fields = mapOf(APPSFLYER_ID to appsflyerId)
        api.sendAppsflyerId(fields)
    }

    companion object {
        private const val APPSFLYER_ID: String = "appsflyer_id"
    }
}
