/*
 * Contract for a flow use case that takes no input and yields the main screen widget configs.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel

interface GetMainScreenConfigsUseCase: LocalFlowUseCase<Unit, List<MainScreenWidgetConfigModel>>
