/*
 * Use case taking a LogoutReason as input and returning nothing.
 */
package com.dravilor.mobile.domain.usecase.session.usecase

import com.dravilor.mobile.domain.SuspendedUseCase
import com.dravilor.sessionmanager.api.LogoutReason

interface LogoutUseCase : SuspendedUseCase<LogoutReason, Unit>
