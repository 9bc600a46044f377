/*
 * Keeps the user's configuration in local storage and sends it to the server as a Gson-serialized
 * JSON string inside a UserConfigRequest. Finance settings go through the whole stored user
 * config: the local record is created or updated first, then serialized and sent, with the API
 * call run on Dispatchers.IO and its outcome reduced into one emitted state. Banking settings are
 * saved through their own DB data source and also sent remotely, while widget settings are only
 * saved locally. The card-id helpers read the current finance settings once, edit the source id
 * list and reuse setFinanceSettings.
 */
package com.dravilor.mobile.usecase.userconfig

import com.google.gson.GsonBuilder
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.SafeApiRequest
import com.dravilor.mobile.data.api.coroutine.reduce
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.data.remote.config.data.request.UserConfigRequest
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class UserConfigUseCaseImpl @Inject constructor(
    private val api: UserConfigService,
    private val userConfigLocalDataSource: UserConfigLocalDataSourceImpl,
    private val bankingServiceSettingsDbDataSource: BankingServiceSettingsDbDataSource,
    private val mainScreenWidgetSettingsDbDataSource: MainScreenWidgetSettingsDbDataSource
) : SafeApiRequest(), UserConfigUseCase {

    @Deprecated(
        "Use SetFinanceSettingsUseCase",
        ReplaceWith("SetFinanceSettingsUseCase", "com.dravilor.mobile.domain.usecase.config.useCase")
    )
    override fun setFinanceSettings(model: FinanceSettingsModel): Flow<ResultHandlerState<BaseResponse>> = flow {
        val localUserConfig = userConfigLocalDataSource.getUserConfig()
        // With no stored config, a new one with only financeSettings set is inserted; otherwise
        // the stored config is copied with the new finance settings and updated, so its other
        // fields are kept.
        val userConfig = if (localUserConfig == null) {
            val tempUserConfig = UserConfigModel(financeSettings = model)
            userConfigLocalDataSource.setUserConfig(tempUserConfig)
            tempUserConfig
        } else {
            val tempUserConfig = localUserConfig.copy(financeSettings = model)
            userConfigLocalDataSource.updateUserConfig(tempUserConfig)
            tempUserConfig
        }

        // The whole merged config, not only the finance part, becomes the request payload.
        val session = GsonBuilder().create().toJson(userConfig)
        val request = UserConfigRequest(session)

        val result = withContext(Dispatchers.IO) {
            apiRequest { api.setUserConfig(request) }
        }
        // Unlike the other setters, no Loading state is emitted first, so collectors receive only
        // the reduced result.
        emit(result.reduce())
    }

    override fun setBankingServiceSettings(bankingServiceSettings: List<BankingServiceSettingsModel>): Flow<ResultHandlerState<BaseResponse>> = flow {
        emit(ResultHandlerState.Loading)
        // The local save runs before the network call, so it stays in place even when the request
        // fails.
        bankingServiceSettingsDbDataSource.saveBankingSettings(bankingServiceSettings)

        // Only bankingServiceSettings is filled here; the other fields take the constructor defaults, not
        // the stored values.
        val session = GsonBuilder().create().toJson(UserConfigModel(bankingServiceSettings = bankingServiceSettings))
        val request = UserConfigRequest(session)

        val result = withContext(Dispatchers.IO) {
            apiRequest { api.setUserConfig(request) }
        }
        emit(result.reduce())
    }

    override fun setMainWidgetSettings(mainScreenWidgetConfig: List<MainScreenWidgetConfigModel>): Flow<ResultHandlerState<Unit>> = flow {
        emit(ResultHandlerState.Loading)
        // No server request is made here, so Success follows directly after the local save.
        mainScreenWidgetSettingsDbDataSource.saveMainScreenWidgetSettings(mainScreenWidgetConfig)
        emit(ResultHandlerState.Success(Unit))
    }

    override fun getFinanceSettingsFromLocalDb(): Flow<FinanceSettingsDomain> = flow {
        // Null values from the local stream are dropped, so collectors see only non-null settings,
        // and this flow keeps running as long as the source flow does.
        userConfigLocalDataSource.getFinanceSettings().collect { financeSettings ->
            financeSettings?.let {
                emit(financeSettings)
            }
        }
    }

    @Deprecated(
        "Use RemoveCardIdFromFinanceSettingsUseCase",
        ReplaceWith("RemoveCardIdFromFinanceSettingsUseCase", "com.dravilor.mobile.domain.usecase.config.useCase")
    )
    override suspend fun removeCardIdFromFinanceSettings(uniqueId: String) {
        // take(1) reads only the current settings and then ends collection. With nothing stored,
        // currency and ids are null and a model holding those nulls is still saved and sent.
        // remove drops only the first matching id and leaves the list as it is when the id is
        // absent; the empty collect is what runs the cold flow.
        userConfigLocalDataSource.getFinanceSettings().take(1).collect { financeSettings ->
            val currency = financeSettings?.currency
            val sourceIds = financeSettings?.sourcesIds?.toMutableList()
            sourceIds?.remove(uniqueId)
            setFinanceSettings(FinanceSettingsModel(currency, sourceIds)).collect {}
        }
    }

    override suspend fun addCardIdToFinanceSettings(uniqueId: String) {
        userConfigLocalDataSource.getFinanceSettings().take(1).collect { financeSettings ->
            val currency = financeSettings?.currency
            val sourceIds = financeSettings?.sourcesIds?.toMutableList()
            // add does not check for duplicates, so adding an id that is already present lists it
            // twice, e.g. [a] plus a gives [a, a].
            sourceIds?.add(uniqueId)
            setFinanceSettings(FinanceSettingsModel(currency, sourceIds)).collect {}
        }
    }

    override suspend fun setFinanceSettingsToLocalDbIfNonExist(model: FinanceSettingsModel) {
        // Writes only when no user config is stored; an existing config is left unchanged even if
        // its finance settings differ, and nothing is sent to the server.
        userConfigLocalDataSource.getUserConfig() ?: let {
            val tempUserConfig = UserConfigModel(financeSettings = model)
            userConfigLocalDataSource.setUserConfig(tempUserConfig)
        }
    }
}
