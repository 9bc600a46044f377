/*
 * Contract taking SetPinParams and producing a flow of SetPinDataModel results.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.SetPinDataModel

interface SetNewPinUseCase : FlowUseCase<SetPinParams, SetPinDataModel>
