/*
 * Contract that maps an Int parameter to a PushModel, wrapped in a Result.
 */
package com.dravilor.mobile.domain.usecase.info.push

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.info.push.model.PushModel

interface GetNotificationsUseCase : FlowUseCase<Int, PushModel>
