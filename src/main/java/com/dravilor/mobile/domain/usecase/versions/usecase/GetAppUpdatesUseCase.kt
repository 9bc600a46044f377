/*
 * Contract for checking updates: takes the device version string and emits an AppUpdateStatus.
 */
package com.dravilor.mobile.domain.usecase.versions.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.versions.model.AppUpdateStatus

interface GetAppUpdatesUseCase : FlowUseCase<String, AppUpdateStatus>
