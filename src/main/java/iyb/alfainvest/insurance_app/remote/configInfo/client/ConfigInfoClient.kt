/*
 * Declares the suspending source that supplies the app's configuration as a domain
 * ConfigInfoModel.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.client

import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel

interface ConfigInfoClient {
    suspend fun getConfigInfo(): ConfigInfoModel
}
