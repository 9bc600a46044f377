/*
 * Contract for a flow use case that turns an OfferCode into String results.
 */
package com.dravilor.mobile.domain.usecase.info.offer

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode

interface GetOfferByCodeUseCase : FlowUseCase<OfferCode, String>
