/*
 * Contract for a flow use case that takes no parameter and yields home widget screen states.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState

interface GetMainScreenWidgetsUseCase: LocalFlowUseCase<Unit, List<HomeWidgetScreenState>>
