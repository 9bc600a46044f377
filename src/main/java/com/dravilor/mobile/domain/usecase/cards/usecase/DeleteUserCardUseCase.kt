package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.ResultUseCase

/**
 * Represents a use case for deleting a user's card.
 *
 * This interface handles the business logic for deleting user cards.
 *
 */
interface DeleteUserCardUseCase : ResultUseCase<Long, Unit>
