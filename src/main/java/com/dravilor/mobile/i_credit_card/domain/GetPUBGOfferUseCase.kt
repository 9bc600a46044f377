/*
 * Contract for loading the list of PUBG offers; it takes no input.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.ResultUseCase
import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel

interface GetPUBGOfferUseCase : ResultUseCase<Unit, List<PUBGOfferModel>>
