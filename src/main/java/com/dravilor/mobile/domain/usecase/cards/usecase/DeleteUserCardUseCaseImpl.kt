package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCase
import javax.inject.Inject

/**
 * Implementation of the [DeleteUserCardUseCase] interface for deleting a user's card.
 *
 * This class handles the business logic for deleting user cards.
 * It communicates with both remote and local data sources to perform the deletion operation
 * and update the cached card data accordingly.
 *
 */
class DeleteUserCardUseCaseImpl @Inject constructor(
    private val cardsRemoteDataSource: UserCardsRemoteDataSource,
    private val cardsLocalDataSource: UserCardsLocalDataSource,
    private val removeCardIdFromFinanceSettingsUseCase: RemoveCardIdFromFinanceSettingsUseCase
) : DeleteUserCardUseCase {

    /**
     * Executes the card deletion operation.
     *
     * This function performs the following steps:
     * 1. Deletes the card through the remote data source
     * 2. Deletes the card from the local cache
     * 3. Removes the card ID from the finance settings
     *
     * @param param The ID of the card to be deleted
     */
    override suspend fun execute(param: Long) {
        // Remote deletion runs first; if it throws, the local cache and finance settings are left
        // unchanged.
        cardsRemoteDataSource.deleteUserCard(cardId = param.toString())
        // The local source takes the numeric ID, while the remote source and finance settings take
        // its string form.
        cardsLocalDataSource.deleteSingleCard(cardId = param)
        // This runs only after both deletions return without throwing.
        removeCardIdFromFinanceSettingsUseCase(param.toString())
    }

}
