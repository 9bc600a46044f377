package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase

/**
 * Represents a use case for blocking a user's card.
 *
 * This interface handles the business logic for blocking user cards.
 *
 */
interface BlockUserCardUseCase: FlowUseCase<Long, Unit>
