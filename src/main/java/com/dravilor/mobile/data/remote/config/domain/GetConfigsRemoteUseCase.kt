/*
 * Use case contract typed by FlowUseCase with Unit input and UserConfigModel output.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel

interface GetConfigsRemoteUseCase : FlowUseCase<Unit, UserConfigModel>
