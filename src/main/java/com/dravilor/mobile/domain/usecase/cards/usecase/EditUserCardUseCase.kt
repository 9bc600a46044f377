package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase

/**
 * Represents a use case for editing a user's card.
 *
 * This interface handles the business logic for editing user cards.
 *
 */
interface EditUserCardUseCase: FlowUseCase<EditUserCardParams, Unit>
