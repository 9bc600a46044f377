/*
 * Declares a flow use case mapping an optional Long to PIN configuration.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigDataModel

interface GetUserCardPinConfigUseCase : FlowUseCase<Long?, UserCardPinConfigDataModel>
