package iyb.alfainvest.insurance_app.remote.configInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient

class GetConfigInfo constructor(private val client: ConfigInfoClient) {

    suspend fun execute(): Resource<ConfigInfoModel> {
        // Every Exception, including coroutine CancellationException, is returned as
        // Resource.Error, so exceptions never reach the caller.
        return try {

            val response = client.getConfigInfo()
            Resource.Success(response)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
