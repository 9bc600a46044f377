/*
 * Declares the finance, banking service and main screen widget settings operations. The local
 * store is reached through suspend functions and a Flow reader. The remote-style setters return
 * Flows that report progress through ResultHandlerState.
 */
package com.dravilor.mobile.usecase.userconfig

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel

import kotlinx.coroutines.flow.Flow

interface UserConfigUseCase {
    // local db
    suspend fun setFinanceSettingsToLocalDbIfNonExist(model: FinanceSettingsModel)
    suspend fun addCardIdToFinanceSettings(uniqueId: String)
    suspend fun removeCardIdFromFinanceSettings(uniqueId: String)
    /**
     * Returns a Flow instead of a single value, so a collector may receive more than one
     * FinanceSettingsDomain over time.
     */
    fun getFinanceSettingsFromLocalDb(): Flow<FinanceSettingsDomain>

    fun setFinanceSettings(model: FinanceSettingsModel): Flow<ResultHandlerState<BaseResponse>>
    fun setBankingServiceSettings(bankingServiceSettings: List<BankingServiceSettingsModel>): Flow<ResultHandlerState<BaseResponse>>
    /**
     * Unlike the two setters above, its state carries Unit rather than a BaseResponse.
     */
    fun setMainWidgetSettings(mainScreenWidgetConfig: List<MainScreenWidgetConfigModel>): Flow<ResultHandlerState<Unit>>
}
