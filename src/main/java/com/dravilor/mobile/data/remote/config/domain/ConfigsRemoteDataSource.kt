/*
 * Declares suspending calls that fetch or send user configuration, either as raw strings or as a
 * parsed remote model.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.domain.usecase.config.model.UserConfigRemoteModel

interface ConfigsRemoteDataSource {
    suspend fun getUserConfigData(): String
    suspend fun setUserConfig(request: String): String

    suspend fun getUserConfigDataModel(): UserConfigRemoteModel
}
