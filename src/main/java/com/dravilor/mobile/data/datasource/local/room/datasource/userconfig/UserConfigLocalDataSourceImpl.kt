/*
 * Persists and reads the user configuration through a Room DAO. Writes convert the domain model
 * with mapToEntity from UserConfigDtoMapper, while reads convert back with mapToModel and
 * mapToDomain from DbConvertors, so a change to the entity shape must be mirrored in both mapper
 * objects. A missing row reaches callers as null.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.userconfig

import com.dravilor.mobile.data.datasource.local.room.converters.DbConvertors
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao
import com.dravilor.mobile.data.datasource.remote.config.dto.UserConfigDtoMapper
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UserConfigLocalDataSourceImpl @Inject constructor(
    private val userConfigDao: UserConfigDao
) : UserConfigLocalDataSource {

    override suspend fun setUserConfig(userConfigEntity: UserConfigModel) {
        userConfigDao.saveUserConfig(with(UserConfigDtoMapper) { userConfigEntity.mapToEntity() })
    }

    override suspend fun updateUserConfig(userConfigEntity: UserConfigModel) {
        userConfigDao.updateUserConfig(with(UserConfigDtoMapper) { userConfigEntity.mapToEntity() })
    }

    override suspend fun getUserConfig(): UserConfigModel? {
        return userConfigDao.getUserConfig()?.let { with(DbConvertors) { it.mapToModel() } }
    }

    override fun getFinanceSettings(): Flow<FinanceSettingsDomain?> {
        // Each emission from the DAO is mapped separately, and a null entity becomes a null
        // FinanceSettingsDomain instead of being filtered out, so collectors still see that it is
        // absent.
        return userConfigDao.getFinanceSettings().map { entity ->
            entity?.let { with(DbConvertors) { it.mapToDomain() } }
        }
    }

}
