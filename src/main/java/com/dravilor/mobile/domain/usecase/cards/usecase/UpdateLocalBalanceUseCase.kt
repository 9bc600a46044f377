/*
 * Declares a suspended use case taking UpdateLocalBalanceUseCaseParam and returning Unit.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.SuspendedUseCase

interface UpdateLocalBalanceUseCase : SuspendedUseCase<UpdateLocalBalanceUseCaseParam, Unit>
