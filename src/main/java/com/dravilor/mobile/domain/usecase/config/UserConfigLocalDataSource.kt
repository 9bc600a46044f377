/*
 * Declares local persistence of the user config model through set, get and update suspend calls,
 * plus a finance-settings stream.
 */
package com.dravilor.mobile.domain.usecase.config

import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import kotlinx.coroutines.flow.Flow

interface UserConfigLocalDataSource {

    suspend fun setUserConfig(userConfigEntity: UserConfigModel)

    /**
     * The nullable result means callers must handle an absent config.
     */
    suspend fun getUserConfig(): UserConfigModel?

    suspend fun updateUserConfig(userConfigEntity: UserConfigModel)

    fun getFinanceSettings(): Flow<FinanceSettingsDomain?>

}
