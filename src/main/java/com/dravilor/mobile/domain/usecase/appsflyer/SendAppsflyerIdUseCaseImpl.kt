/*
 * Sends the identifier through the data source unless a stored preference already marks it as
 * sent.
 */
package com.dravilor.mobile.domain.usecase.appsflyer

import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

class SendAppsflyerIdUseCaseImpl @Inject constructor(
    private val prefs: Prefs,
    private val dataSource: SendAppsflyerIdDataSource,
) : SendAppsflyerIdUseCase {
    override suspend fun execute(param: String) {
        if (prefs.isAppsflyerIdSent) {
            return
        }

        // If this throws, the flag below is not set, so a later call tries the send again.
        dataSource.sendAppsflyerId(param)

        prefs.isAppsflyerIdSent = true
    }
}
