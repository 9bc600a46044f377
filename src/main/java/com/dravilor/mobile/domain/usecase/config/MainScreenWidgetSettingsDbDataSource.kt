/*
 * Declares local storage for main-screen widget settings, offering a stream plus suspend reads and
 * writes.
 */
package com.dravilor.mobile.domain.usecase.config

import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import kotlinx.coroutines.flow.Flow

interface MainScreenWidgetSettingsDbDataSource {
    fun observeMainScreenWidgetSettings(): Flow<List<MainScreenWidgetConfigModel>?>
    /**
     * Unlike the observed flow, this one-shot read returns a non-null list.
     */
    suspend fun getMainScreenWidgetSettings(): List<MainScreenWidgetConfigModel>
    /**
     * The update method is overloaded to take one model or a list.
     */
    suspend fun updateMainScreenWidgetSettings(settings: MainScreenWidgetConfigModel)
    suspend fun updateMainScreenWidgetSettings(settings: List<MainScreenWidgetConfigModel>)
    suspend fun saveMainScreenWidgetSettings(settings: List<MainScreenWidgetConfigModel>)
}
