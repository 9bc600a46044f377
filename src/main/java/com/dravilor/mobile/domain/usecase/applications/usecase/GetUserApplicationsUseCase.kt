/*
 * Contract for a local flow use case that takes no input and emits paged user application data.
 */
package com.dravilor.mobile.domain.usecase.applications.usecase

import androidx.paging.PagingData
import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel

interface GetUserApplicationsUseCase : LocalFlowUseCase<Unit, PagingData<UserApplicationsDataModel>>
