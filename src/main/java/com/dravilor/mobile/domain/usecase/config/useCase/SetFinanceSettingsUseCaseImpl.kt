/*
 * Replaces the finance settings in the user config, saving locally first and then sending the
 * whole config to the remote source as JSON.
 */
package com.dravilor.mobile.domain.usecase.config.useCase

import com.google.gson.GsonBuilder
import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel

import javax.inject.Inject

class SetFinanceSettingsUseCaseImpl @Inject constructor(
    private val userConfigLocalDataSource: UserConfigLocalDataSource,
    private val configsRemoteDataSource: ConfigsRemoteDataSource
) : SetFinanceSettingsUseCase {

    override suspend fun execute(param: FinanceSettingsModel) {
        val userConfig = userConfigLocalDataSource.getUserConfig()

        // With no stored config, a new one holding only these settings is created via
        // setUserConfig; otherwise the copy goes through updateUserConfig.
        val responseModel = if (userConfig == null) {
            UserConfigModel(
                financeSettings = param
            ).also {
                userConfigLocalDataSource.setUserConfig(it)
            }
        } else {
            userConfig.copy(
                financeSettings = param
            ).also {
                userConfigLocalDataSource.updateUserConfig(it)
            }
        }

        // Default Gson omits null fields, so a new config's JSON has no banking_service_settings
        // key.
        val json = GsonBuilder().create().toJson(responseModel)

        configsRemoteDataSource.setUserConfig(json)
    }
}
