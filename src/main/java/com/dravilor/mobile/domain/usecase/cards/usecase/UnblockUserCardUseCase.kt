/*
 * Declares a flow use case that takes a Long and yields Unit.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase

interface UnblockUserCardUseCase : FlowUseCase<Long, Unit>
