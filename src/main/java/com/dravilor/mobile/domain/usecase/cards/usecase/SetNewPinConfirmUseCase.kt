/*
 * Contract taking SetPinConfirmParams and producing a flow of Unit results.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase

interface SetNewPinConfirmUseCase: FlowUseCase<SetPinConfirmParams, Unit>
