/*
 * Contract for a flow use case with no input and no result value.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase

import com.dravilor.mobile.domain.FlowUseCase

interface GetWalletsForHomeScreenUseCase : FlowUseCase<Unit, Unit>
