/*
 * Pulls the remote user config, brings local stores in line with it and emits the outcome as a
 * Result. Widget settings are seeded with defaults when empty. The personal-account widget is then
 * disabled if the user has no personal accounts. The config JSON is parsed with Gson, and a parse
 * failure emits a failure and writes nothing more. Otherwise banking settings are reconciled, the
 * user config is stored and success is emitted last.
 */
package com.dravilor.mobile.data.remote.config.domain

import android.content.Context
import com.google.gson.GsonBuilder
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConfigsRemoteUseCaseImpl @Inject constructor(
    private val configDataSource: ConfigsRemoteDataSource,
    private val mainScreenWidgetSettingsDbDataSource: MainScreenWidgetSettingsDbDataSource,
    private val myHomeRemoteDataSource: MyHomeRemoteDataSource,
    private val userConfigLocalDataSource: UserConfigLocalDataSourceImpl,
    private val bankingServiceSettingsDbDataSource: BankingServiceSettingsDbDataSource,
    private val homeDefaultListGenerator: HomeDefaultListGenerator,
    private val context: Context,
) : GetConfigsRemoteUseCase {

    override fun execute(param: Unit): Flow<Result<UserConfigModel>> = flow {
        // Called outside any try, so an exception here reaches the flow's collector instead of
        // becoming a Result.failure.
        val userConfigDataModel = configDataSource.getUserConfigDataModel()
        val errorString = context.getString(R.string.something_went_wrong)

        if (mainScreenWidgetSettingsDbDataSource.getMainScreenWidgetSettings().isEmpty()) {
            mainScreenWidgetSettingsDbDataSource.saveMainScreenWidgetSettings(homeDefaultListGenerator.getDefaultList())
        }
        try {
            val personalAccountsModel = myHomeRemoteDataSource.getPersonalAccounts()
            val homeWidgetSettings = mainScreenWidgetSettingsDbDataSource.getMainScreenWidgetSettings()
            // Hide and deactivate the personal account widget when the user has no accounts
            val updatedMainScreenWidgetList: List<MainScreenWidgetConfigModel> = homeWidgetSettings.map { item ->
                if (item.key == HomeWidget.PERSONAL_ACCOUNT.type) {
                    // Example: zero accounts gives isDisabled true and isActive false, while one
                    // or more accounts gives isDisabled false and keeps the stored isActive.
                    val isInvisible = personalAccountsModel.data.isEmpty()
                    item.copy(
                        isDisabled = isInvisible,
                        isActive = if (isInvisible) false else item.isActive
                    )
                } else {
                    item
                }
            }
            mainScreenWidgetSettingsDbDataSource.saveMainScreenWidgetSettings(updatedMainScreenWidgetList)
        } catch (e: Exception) {
            // After this emit the flow still goes on to parse and save the config, so a collector
            // may receive a failure followed by a success.
            emit(Result.failure(Throwable(errorString)))
        }
        // An unparsable config ends the flow after emitting a failure
        val userConfigModel = run {
            val gson = GsonBuilder().create()
            try {
                // A null config string or malformed JSON ends up as null here and takes the
                // failure branch below.
                gson.fromJson(userConfigDataModel?.data?.config, UserConfigModel::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: run {
            emit(Result.failure(Throwable(errorString)))
            return@flow
        }

        // Holds stored settings absent from the new config, for example stored [A, B] against
        // remote [B] leaves {A}.
        val bankingSettings = (bankingServiceSettingsDbDataSource.getBankingSettings()
            ?: emptyList()).subtract(userConfigModel.bankingServiceSettings.orEmpty().toSet())

        // An empty difference means no stored entry was dropped, so the remote list is saved
        // without clearing; otherwise all rows are deleted first so entries such as A are not
        // kept.
        if (bankingSettings.isEmpty()) {
            bankingServiceSettingsDbDataSource.saveBankingSettings(
                userConfigModel.bankingServiceSettings ?: emptyList()
            )
        } else {
            bankingServiceSettingsDbDataSource.deleteAllBankingSettings()
            bankingServiceSettingsDbDataSource.saveBankingSettings(
                userConfigModel.bankingServiceSettings ?: emptyList()
            )
        }

        if (userConfigLocalDataSource.getUserConfig() == null) {
            userConfigLocalDataSource.setUserConfig(userConfigModel)
        } else {
            userConfigLocalDataSource.updateUserConfig(userConfigModel)
        }

        emit(Result.success(userConfigModel))
    }
}
