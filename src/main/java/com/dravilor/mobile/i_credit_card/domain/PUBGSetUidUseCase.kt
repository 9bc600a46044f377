/*
 * Contract for a result use case that takes a PUBGSetUidParam and produces Unit.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.ResultUseCase

interface PUBGSetUidUseCase : ResultUseCase<PUBGSetUidParam, Unit>
