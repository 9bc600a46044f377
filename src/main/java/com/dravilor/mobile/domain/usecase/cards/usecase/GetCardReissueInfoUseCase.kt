/*
 * Declares the flow use case contract that takes a Long and yields CardReissueInfoModel reissue
 * info.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel

interface GetCardReissueInfoUseCase : FlowUseCase<Long, CardReissueInfoModel>
