/*
 * Declares remote user-config access: a raw string read, a parsed nullable model read, and a
 * string-in, string-out write.
 */
package com.dravilor.mobile.domain.usecase.config

import com.dravilor.mobile.domain.usecase.config.model.UserConfigRemoteModel

interface ConfigsRemoteDataSource {
    suspend fun getUserConfigData(): String
    suspend fun getUserConfigDataModel(): UserConfigRemoteModel?
    suspend fun setUserConfig(request: String): String
}
