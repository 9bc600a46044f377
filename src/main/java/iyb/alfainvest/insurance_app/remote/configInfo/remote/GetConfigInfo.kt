/*
 * Calls ConfigInfoClient for the config and wraps the outcome in a Resource, so callers get
 * Success with the model or Error with the exception rather than having to catch it themselves.
 */
package iyb.alfainvest.insurance_app.remote.configInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoModel
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient
import kotlin.coroutines.cancellation.CancellationException

class GetConfigInfo constructor(private val client: ConfigInfoClient) {

    suspend fun execute(): Resource<ConfigInfoModel> {
        // Every Exception except coroutine CancellationException is returned as
        // Resource.Error; cancellation is rethrown to the caller.
        return try {

            // The client returns a finished ConfigInfoModel, so this step does no mapping; any
            // failure from the request or the conversion to the model ends up in the catch blocks
            // below.
            val response = client.getConfigInfo()
            Resource.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
