/*
 * Converts domain user-config models into Room entities for local storage; the whole-config mapper
 * delegates its finance settings to the nullable finance-settings mapper.
 */
package com.dravilor.mobile.data.datasource.remote.config.dto

import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel

object UserConfigDtoMapper {
    /**
     * A null receiver still yields an entity, with an empty currency and empty sources, so callers
     * never get a null finance entity.
     */
    fun FinanceSettingsModel?.mapToEntity(): FinanceSettingsEntity = FinanceSettingsEntity(
        currency = this?.selectedCurrency.orEmpty(),
        sources = this?.sources.orEmpty(),
    )

    /**
     * Resolves to the nullable-receiver overload above, so a missing finance settings model is
     * stored as an empty entity.
     */
    fun UserConfigModel.mapToEntity(): UserConfigEntity = UserConfigEntity(
        financeSettings = financeSettings.mapToEntity(),
    )
}
