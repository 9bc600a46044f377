/*
 * Declares the suspending call that delivers an appsflyer identifier.
 */
package com.dravilor.mobile.domain.usecase.appsflyer

interface SendAppsflyerIdDataSource {

    suspend fun sendAppsflyerId(appsflyerId: String)
}
