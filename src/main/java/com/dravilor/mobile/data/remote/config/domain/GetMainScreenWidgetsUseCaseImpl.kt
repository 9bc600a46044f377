/*
 * Turns the observed widget settings into home widget screen states and re-emits whenever the
 * observed list changes. Each list is sorted by position, then inactive or disabled entries are
 * dropped. The rest are mapped through HomeWidgetScreenStateFactory, which may return null to skip
 * a config.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenStateFactory
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMainScreenWidgetsUseCaseImpl @Inject constructor(
    private val configDataSource: MainScreenWidgetSettingsDbDataSource,
    private val prefs: Prefs,
) : GetMainScreenWidgetsUseCase {

    override fun execute(param: Unit): Flow<List<HomeWidgetScreenState>> = flow {
        val homeWidgetStateFactory = HomeWidgetScreenStateFactory(prefs)
        configDataSource.observeMainScreenWidgetSettings().collect { listConfigs ->
            if (listConfigs?.isNotEmpty() == true) {
                emit(listConfigs.sortedBy { it.position }
                    .filter { it.isActive && !it.isDisabled }
                    .mapNotNull { homeWidgetStateFactory.create(it) })
            }
        }
    }
}
