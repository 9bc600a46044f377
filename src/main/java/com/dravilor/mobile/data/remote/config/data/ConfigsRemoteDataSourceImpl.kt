/*
 * Reads and writes the user's config through UserConfigService. Callers get either the raw config
 * text or a mapped domain model.
 */
package com.dravilor.mobile.data.remote.config.data

import com.dravilor.mobile.data.api.coroutine.service.UserConfigService
import com.dravilor.mobile.data.remote.config.data.request.UserConfigRequest
import com.dravilor.mobile.data.remote.config.data.response.toDomain
import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource
import com.dravilor.mobile.domain.usecase.config.model.UserConfigRemoteModel

import javax.inject.Inject

class ConfigsRemoteDataSourceImpl @Inject constructor(
    private val userConfigService: UserConfigService
) : ConfigsRemoteDataSource {
    override suspend fun getUserConfigData(): String {
        // If data or config is missing, the result is an empty string, the same as an empty
        // config.
        return userConfigService.getUserConfigData().data?.config.orEmpty()
    }

    override suspend fun getUserConfigDataModel(): UserConfigRemoteModel {
        return userConfigService.getUserConfigData().toDomain()
    }

    override suspend fun setUserConfig(request: String): String {
        val response = userConfigService
            .setUserConfig(UserConfigRequest(request))

        // The body is read from the Retrofit Response, so a null body, missing data or missing
        // config each yield an empty string.
        return response.body()?.data?.config.orEmpty()
    }

}
