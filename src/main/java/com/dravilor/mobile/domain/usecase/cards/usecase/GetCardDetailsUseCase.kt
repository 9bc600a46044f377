/*
 * Declares the flow use case contract that takes a Long and yields UserCardDetailsDataModel card
 * details.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel

interface GetCardDetailsUseCase : FlowUseCase<Long, UserCardDetailsDataModel>
