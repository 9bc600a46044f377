/*
 * Contract that takes no real input (Unit) and yields a NotificationsCountModel result.
 */
package com.dravilor.mobile.domain.usecase.info.push

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountModel

interface GetNotificationsCountUseCase : FlowUseCase<Unit, NotificationsCountModel>
