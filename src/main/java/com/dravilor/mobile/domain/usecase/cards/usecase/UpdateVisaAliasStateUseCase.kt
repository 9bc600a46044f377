/*
 * Suspending use case that takes a Long card id and a Boolean alias state.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.SuspendedUseCase

interface UpdateVisaAliasStateUseCase : SuspendedUseCase<Pair<Long, Boolean>, Unit>
