/*
 * Persists and reads main screen widget settings through a Room DAO, converting each item between
 * the domain model and its database entity with DbConvertors. Writes convert models to entities
 * before handing them to the DAO, and reads convert entities back. A one-shot read substitutes the
 * generated default list when the store is empty, while the observed stream passes results through
 * unchanged.
 */
package com.dravilor.mobile.data.remote.config.data

import com.dravilor.mobile.data.datasource.local.room.converters.DbConvertors
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainScreenWidgetSettingsDbDataSourceImpl @Inject constructor(
    private val mainScreenWidgetSettingsDao: MainScreenWidgetDao, private val homeDefaultListGenerator: HomeDefaultListGenerator
) : MainScreenWidgetSettingsDbDataSource {

    override suspend fun saveMainScreenWidgetSettings(settings: List<MainScreenWidgetConfigModel>) {
        // Every model is converted first, and the whole list goes to the DAO in a single call.
        mainScreenWidgetSettingsDao.saveMainScreenWidgetSettings(settings.map { with(DbConvertors) { it.toEntity() } })
    }

    override suspend fun updateMainScreenWidgetSettings(settings: MainScreenWidgetConfigModel) {
        mainScreenWidgetSettingsDao.updateMainScreenWidgetSettings(with(DbConvertors) { settings.toEntity() })
    }

    override suspend fun updateMainScreenWidgetSettings(settings: List<MainScreenWidgetConfigModel>) {
        mainScreenWidgetSettingsDao.updateMainScreenWidgetSettings(
            settings.map {
                with(DbConvertors) { it.toEntity() }
            })
    }

    override suspend fun getMainScreenWidgetSettings(): List<MainScreenWidgetConfigModel> {
        // orEmpty turns a null DAO result into an empty list, so both null and empty reach the
        // default fallback below.
        val prefs = mainScreenWidgetSettingsDao.getMainScreenWidgetSettings().orEmpty().map { with(DbConvertors) { it.toDomain() } }
        // Nothing stored yet: fall back to the default widget list
        if (prefs.isEmpty()) {
            return homeDefaultListGenerator.getDefaultList()
        }
        return prefs
    }

    /**
     * Unlike the one-shot read, this stream applies no defaults: a null emission stays null and an
     * empty list stays empty.
     */
    override fun observeMainScreenWidgetSettings(): Flow<List<MainScreenWidgetConfigModel>?> {
        return mainScreenWidgetSettingsDao.observeMainScreenWidgetSettings().map { prefs ->
            prefs?.map { pref -> with(DbConvertors) { pref.toDomain() } }
        }
    }
}
