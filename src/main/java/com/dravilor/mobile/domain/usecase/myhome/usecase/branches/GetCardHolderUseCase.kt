/*
 * Declares a flow use case that maps a String argument to card holder data.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel

interface GetCardHolderUseCase : FlowUseCase<String, CardHolderDataModel>
