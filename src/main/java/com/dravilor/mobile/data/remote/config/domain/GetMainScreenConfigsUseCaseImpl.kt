/*
 * Emits one list of main-screen widget configs. The list comes from the settings data source, or
 * from HomeDefaultListGenerator when that source returns null or an empty list, and is sorted by
 * position.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMainScreenConfigsUseCaseImpl @Inject constructor(
    private val configDataSource: MainScreenWidgetSettingsDbDataSource,
    private val homeDefaultListGenerator: HomeDefaultListGenerator,
) : GetMainScreenConfigsUseCase {

    /**
     * The flow emits exactly once and then completes, so it does not pick up later changes to the
     * stored settings.
     */
    override fun execute(param: Unit): Flow<List<MainScreenWidgetConfigModel>> = flow {
        // Falls back to the default widget list when nothing is stored yet
        configDataSource.getMainScreenWidgetSettings()?.takeIf { it.isNotEmpty() }.let { listConfig ->
            emit(
                (listConfig ?: homeDefaultListGenerator.getDefaultList()).sortedBy { it.position },
            )
        }
    }
}
