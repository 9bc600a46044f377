/*
 * Declares the use case contract that maps a GetValidCardsUseCaseParam to a List of
 * IpakMiniCardParams through FlowUseCase.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.domain

import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.dravilor.mobile.domain.FlowUseCase

internal interface GetValidCardsUseCase : FlowUseCase<GetValidCardsUseCaseParam, List<IpakMiniCardParams>>
